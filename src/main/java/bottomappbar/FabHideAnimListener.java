/*
 * Animator listener that makes the bar drop its mode animator reference when an animation
 * finishes, so a finished animator is not kept.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class FabHideAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public FabHideAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    /**
     * Clears the bar's mode animator once the animation ends.
     */
    public void onAnimationEnd(Animator animator) {
        this.bar.modeAnimator = null;
    }

    public void onAnimationStart(Animator animator) {
        // getClass() runs only as a null check on bar, and its result is discarded.
        bar.getClass();
    }
}
