// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no ad network is reached.
// Initialization completes at once; every ad load ends in its failure callback.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Does nothing, where the SDK starts initializing.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, completion comes without any adapter starting or network call.
        post(() -> listener.onInitializationComplete(new InitializationStatus() {
        }));
    }

    public static String getVersion() {
        return "stand-in";
    }

    /** Runs a callback later on the main thread, as the SDK delivers its callbacks. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Delivers the stand-in's answer to a load: no ad. */
    public static void failLoad(AdLoadCallback<?> callback) {
        post(() -> callback.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    /** The same answer for a banner or native load, to the listener set by the time it comes. */
    static void failLoad(java.util.function.Supplier<AdListener> listener) {
        post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(LoadAdError.NO_FILL);
            }
        });
    }
}
