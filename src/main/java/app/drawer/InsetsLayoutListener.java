/*
 * Reacts to each global layout pass of a NavigationDrawerView by checking whether the drawer sits
 * at the very top of the screen. It updates the insets helper's top padding only when that state
 * changes, then toggles the top and bottom inset foregrounds. The bottom foreground depends on the
 * hosting activity, found by unwrapping the context, and is left as it was when no activity is
 * found.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.ViewTreeObserver;

public final class InsetsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationDrawerView view;

    public InsetsLayoutListener(NavigationDrawerView view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        NavigationDrawerView d = view;
        d.getLocationOnScreen(d.location);
        var atTop = d.location[1] == 0;
        var insetsHelper = d.insetsHelper;

        if (insetsHelper.atTop != atTop) {
            insetsHelper.atTop = atTop;
            // Top padding applies only when the container is empty and the drawer is at the top;
            // for example, a topPadding of 48 gives 48, otherwise 0, and the existing bottom
            // padding is kept.
            int top = insetsHelper.container.getChildCount() == 0 && insetsHelper.atTop ? insetsHelper.topPadding : 0;
            insetsHelper.contentView.setPadding(0, top, 0, insetsHelper.contentView.getPaddingBottom());
        }

        d.setDrawTopInsetForeground(atTop && d.drawTopInset);

        Activity activity = null;

        // Unwrap the context until the hosting activity is found
        Context context = d.getContext();
        // The loop stops at the first Activity, or when the context is no longer a ContextWrapper,
        // in which case activity stays null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        if (activity != null) {
            // The drawer reaches the bottom when its height equals the content view's height, and
            // the navigation bar is drawn when its colour has a non-zero alpha.
            var isDrawerAtBottom = activity
                .findViewById(android.R.id.content).getHeight() == d.getHeight();
            var isNavigationBarDrawn = Color.alpha(activity
                .getWindow().getNavigationBarColor()) != 0;
            d.setDrawBottomInsetForeground(isDrawerAtBottom
                && isNavigationBarDrawn && d.drawBottomInset);
        }
    }
}
