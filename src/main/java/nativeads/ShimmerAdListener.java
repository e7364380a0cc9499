/*
 * Ad listener that only hides the shimmer placeholder once loading ends, whether it succeeds or
 * fails. All other views are left to the caller.
 */
package nativeads;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ShimmerAdListener extends AdListener {

    public final ShimmerFrameLayout shimmer;

    public ShimmerAdListener(ShimmerFrameLayout shimmer) {

        this.shimmer =shimmer;

    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        shimmer.setVisibility(View.GONE);
    }

    /**
     * The impression is passed to super without any local handling.
     */
    public void onAdImpression() {
        super.onAdImpression();
    }

    public void onAdLoaded() {
        super.onAdLoaded();
        shimmer.setVisibility(View.GONE);
    }
}
