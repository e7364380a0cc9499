package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class FabHideAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public FabHideAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    /**
     * Clears the bar's S field once the animation ends. getClass() here only null-checks bar.
     */
    public void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.S = null;
    }

    public void onAnimationStart(Animator animator) {
        bar.getClass();
    }
}
