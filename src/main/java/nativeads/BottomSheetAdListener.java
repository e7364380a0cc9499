/*
 * Ad listener for the bottom sheet that switches from the shimmer placeholder to the ad container
 * when loading succeeds, or hides both on failure.
 */
package nativeads;

import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.google.android.gms.ads.LoadAdError;

public final class BottomSheetAdListener extends com.google.android.gms.ads.AdListener {
    public final NativeAdBottomSheet sheet;
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmer;

    public BottomSheetAdListener(NativeAdBottomSheet nativeAdBottomSheet, RelativeLayout relativeLayout, ShimmerFrameLayout load) {
        this.sheet = nativeAdBottomSheet;
        this.container = relativeLayout;
        this.shimmer = load;
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the template view is still looked up from rootView, so sheet.templateView is
        // non-null afterwards even though no ad was bound.
        this.sheet.templateView = this.sheet.rootView.findViewById(R.id.my_template);
        this.container.setVisibility(View.GONE);
        this.shimmer.setVisibility(View.GONE);
        // super is called last, after the views are updated.
        super.onAdFailedToLoad(loadAdError);
    }


    public void onAdLoaded() {
        this.container.setVisibility(View.VISIBLE);
        this.shimmer.setVisibility(View.GONE);

        // templateView must already be assigned here, either by
        // SheetNativeAdListener.onNativeAdLoaded or by an earlier failure, or this call throws a
        // NullPointerException.
        this.sheet.templateView.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }
}
