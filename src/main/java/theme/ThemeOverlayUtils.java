package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] materialThemeOverlayAttrs = {R.attr.materialThemeOverlay};

    // Wraps the context with the materialThemeOverlay style and re-applies the view's own theme on top
    public static Context createOverlayContext(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        int resourceId;
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, materialThemeOverlayAttrs, defStyleAttr, defStyleRes);
        int overlayResId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Skipped when no overlay is given, or when the context is already a ContextThemeWrapper with this same
        // overlay, so wrappers don't nest.
        if (overlayResId != 0 && (!(context instanceof ContextThemeWrapper) || ((ContextThemeWrapper) context).getThemeResId() != overlayResId)) {
            ContextThemeWrapper themedContext = new ContextThemeWrapper(context, overlayResId);
            // Read from the unwrapped context and the view's attributes.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int androidThemeResId = themeArray.getResourceId(0, 0);
            int appThemeResId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // Index 0 wins over R.attr.theme when both are set.
            if (androidThemeResId != 0) {
                resourceId = androidThemeResId;
            } else {
                resourceId = appThemeResId;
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
