/*
 * Carries one action string; receivers compare it to decide whether to reload.
 */
package listeners;

/**
 * Posted sticky on EventBus when the bookmarks change; BookMarks_Activity reloads on
 * "itemChange_BookMarks".
 */
public final class ItemChangeEvent {
    public final String action;

    public ItemChangeEvent(String action) {
        this.action = action;
    }
}
