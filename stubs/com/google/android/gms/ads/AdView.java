// Stand-in for the Google Mobile Ads SDK (see MobileAds): a banner view that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Unlike the SDK, which throws on a second set, this can be reset.
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The load fails later on the main thread, reaching the listener set by then. */
    public void loadAd(AdRequest request) {
        MobileAds.failLoad(() -> adListener);
    }
}
