/*
 * Animates between two ARGB colors. Red, green and blue are blended after removing gamma (raising
 * to 2.2), so midpoints are not too dark, while alpha is blended directly.
 */
package animation;

import android.animation.TypeEvaluator;

import com.google.android.material.animation.AnimationUtils;

public final class ColorEvaluator implements TypeEvaluator<Integer> {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    // Interpolates ARGB colors, blending the color channels in linear (gamma 2.2) space
    @Override // android.animation.TypeEvaluator
    public final Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        // Each channel is shifted down, masked to 0..255 and scaled to 0..1. Alpha stays linear,
        // with no power applied.
        float startA = (startInt >> 24 & 0xff) / 255.0F;
        int endInt = endValue;
        float startR = (float) Math.pow((startInt >> 16 & 0xff) / 255.0F, 2.2);
        float startG = (float) Math.pow((startInt >> 8 & 0xff) / 255.0F, 2.2);
        float startB = (float) Math.pow((startInt & 0xff) / 255.0F, 2.2);
        float endR = (float) Math.pow((endInt >> 16 & 0xff) / 255.0F, 2.2);
        float endG = (float) Math.pow((endInt >> 8 & 0xff) / 255.0F, 2.2);
        float endB = (float) Math.pow((endInt & 0xff) / 255.0F, 2.2);
        float alpha = AnimationUtils.lerp(startA, (endInt >> 24 & 0xff) / 255.0F, fraction);
        float red = AnimationUtils.lerp(startR, endR, fraction);
        float green = AnimationUtils.lerp(startG, endG, fraction);
        float blue = AnimationUtils.lerp(startB, endB, fraction);
        // 0.4545... is 1/2.2, which undoes the earlier power. For example, channel 0 to 255 at
        // fraction 0.5 gives 0.5 linear, then 0.5^(1/2.2) ≈ 0.73, times 255 ≈ 186 rather than 128.
        float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0F;
        float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0F;
        float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0F;
        int alphaBits = Math.round(alpha * 255.0F) << 24;
        // The rounded channels go back into their byte positions. The OR order does not matter
        // because the shifted values never overlap.
        int argb = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | argb;
    }
}
