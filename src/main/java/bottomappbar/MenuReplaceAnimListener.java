package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;


public final class MenuReplaceAnimListener extends AnimatorListenerAdapter {
     public final BottomAppBar bar;
     public final ActionMenuView menuView;
     public final int gravity;
     public final boolean fabVisible;

    public boolean cancelled;

    public MenuReplaceAnimListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int gravity, boolean fabVisible) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.gravity = gravity;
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
            int pendingMenu = this.bar.a0;
            // An a0 of 0 means no menu is queued. It is reset to 0 before inflating, so a queued
            // menu is applied only once, and menuChanged tells w whether that happened.
            boolean menuChanged = pendingMenu != 0;
            if (pendingMenu != 0) {
                this.bar.a0 = 0;
                this.bar.getMenu().clear();
                this.bar.inflateMenu(pendingMenu);
            }
            this.bar.w(this.menuView, this.gravity, this.fabVisible, menuChanged);
        }
    }
}
