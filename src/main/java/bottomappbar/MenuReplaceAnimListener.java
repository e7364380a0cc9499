package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


public final class MenuReplaceAnimListener extends AnimatorListenerAdapter {
     public final BottomAppBar bar;
     public final ActionMenuView menuView;
     public final int fabAlignmentMode;
     public final boolean fabVisible;

    public boolean cancelled;

    public MenuReplaceAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int fabAlignmentMode, boolean fabVisible) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.fabAlignmentMode = fabAlignmentMode;
        this.fabVisible = fabVisible;
    }

    /**
     * Animator calls onAnimationEnd after onAnimationCancel as well. This flag stops a cancelled
     * run from changing the menu.
     */
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    public void onAnimationEnd(Animator animator) {
        if (!this.cancelled) {
            // Inflate a pending menu, if one was queued during the animation
            int pendingMenu = this.bar.pendingMenuResId;
            // A pendingMenuResId of 0 means no menu is queued. It is reset to 0 before inflating, so a
            // queued menu is applied once; menuChanged tells translateActionMenuView whether it was.
            boolean menuChanged = pendingMenu != 0;
            if (pendingMenu != 0) {
                this.bar.pendingMenuResId = 0;
                this.bar.getMenu().clear();
                this.bar.inflateMenu(pendingMenu);
            }
            this.bar.translateActionMenuView(this.menuView, this.fabAlignmentMode, this.fabVisible, menuChanged);
        }
    }
}
