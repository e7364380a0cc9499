/*
 * Animator listener that makes the bar drop its menu animator reference when an animation
 * finishes, so a finished animator is not kept.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class FabShowAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;


    public FabShowAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    /**
     * Clears the bar's menu animator once the animation ends.
     */
    public void onAnimationEnd(Animator animator) {
        this.bar.menuAnimator = null;
    }

    public void onAnimationStart(Animator animator) {
        // getClass() runs only as a null check on bar, and its result is discarded.
        bar.getClass();
    }
}
