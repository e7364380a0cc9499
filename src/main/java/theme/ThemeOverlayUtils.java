package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {16842752, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context with the materialThemeOverlay style and re-applies the view's own theme on top
    public static Context createOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int resourceId;
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int resourceId2 = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skipped when no overlay is given, or when the context is already a ContextThemeWrapper with this same
        // overlay, so wrappers don't nest.
        if (resourceId2 != 0 && (!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != resourceId2)) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, resourceId2);
            // Read from the unwrapped context and the view's attributes.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId3 = obtainStyledAttributes.getResourceId(0, 0);
            int resourceId4 = obtainStyledAttributes.getResourceId(1, 0);
            obtainStyledAttributes.recycle();
            // Index 0 wins over R.attr.theme when both are set.
            if (resourceId3 != 0) {
                resourceId = resourceId3;
            } else {
                resourceId = resourceId4;
            }
            if (resourceId != 0) {
                // force=true lets the view's own theme override the overlay's values.
                themedContext.getTheme().applyStyle(resourceId, true);
            }
            return themedContext;
        }
        return context;
    }
}
