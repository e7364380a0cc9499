package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class FabShowAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;


    public FabShowAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    /**
     * Clears the bar's T field once the animation ends. getClass() here only null-checks bar.
     */
    public void onAnimationEnd(Animator animator) {
        this.bar.getClass();
        this.bar.T = null;
    }

    public void onAnimationStart(Animator animator) {
        bar.getClass();
    }
}
