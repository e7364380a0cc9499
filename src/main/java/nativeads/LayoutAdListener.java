/*
 * Ad listener for a layout that already holds its template view. A load reveals the container and
 * template and hides the shimmer, while a failure hides both container and shimmer.
 */
package nativeads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.TemplateView;
import com.google.android.gms.ads.LoadAdError;

public final class LayoutAdListener extends com.google.android.gms.ads.AdListener {
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmer;
    public final TemplateView templateView;

    public LayoutAdListener(RelativeLayout relativeLayout, ShimmerFrameLayout load, TemplateView my_template) {
        this.container = relativeLayout;
        this.shimmer = load;
        this.templateView = my_template;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The template view is left untouched on failure, because the hidden container already
        // covers it.
        this.container.setVisibility(View.GONE);
        this.shimmer.setVisibility(View.GONE);
        super.onAdFailedToLoad(loadAdError);
    }

    public void onAdLoaded() {
        this.container.setVisibility(View.VISIBLE);
        this.shimmer.setVisibility(View.GONE);
        // Unlike BottomSheetAdListener, the template view comes in through the constructor, so no
        // lookup is needed before it is shown.
        this.templateView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
