/*
 * Animator listener tied to one BottomAppBar, fixed at construction, that acts only when an
 * animation starts.
 */
package bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;


public final class BottomBarAnimListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;

    public BottomBarAnimListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    public void onAnimationStart(Animator animator) {
        this.bar.getClass();
        throw null;
    }
}
