/*
 * Keeps a single process-wide AdManager reachable through a public static field.
 */
package ads;

/**
 * Created once by the first ad screen, Categories or FullScreenAct.
 */
public final class AdManager {
    public static AdManager instance;
}
