package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Shared static instances, created once when the class loads. Every caller gets the same object.
 */
public final class MotionInterpolators {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final c1.b_2 fastOutSlowInInterpolator = new c1.b_2();
    public static final c1.c_2 fastOutLinearInInterpolator = new c1.c_2();
    public static final c1.a_2 linearOutSlowInInterpolator = new c1.a_2();
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
}
