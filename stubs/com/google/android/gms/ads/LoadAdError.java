// Stand-in for the Google Mobile Ads SDK (see MobileAds).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Code 3 is the SDK's "no fill": the request went through and no ad came back. */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No ad: the ads stand-in serves none");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
