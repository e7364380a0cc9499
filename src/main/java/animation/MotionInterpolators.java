/*
 * Holds one shared instance of each of five standard easing curves, from the platform and
 * AndroidX, as static fields. Callers can pass the same interpolator object to many animations
 * instead of allocating one each time.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class MotionInterpolators {
    /**
     * Built with no argument, so it uses the default factor 1.0: a curve that starts fast and
     * slows steadily to the end.
     */
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final FastOutSlowInInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final FastOutLinearInInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final LinearOutSlowInInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
}
