package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Writes results into the manager given at construction. Both outcomes clear isLoadingAd, so a
 * later loadAd can proceed.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdManager manager;

    /**
     * Called when an app open ad has loaded.
     *
     * @param ad the loaded app open ad.
     */
    @Override
    public void onAdLoaded(AppOpenAd ad) {
        this.manager.appOpenAd = ad;
        this.manager.isLoadingAd = false;
        // Starts the four-hour freshness window that isAdAvailable checks.
        this.manager.loadTime = (new Date()).getTime();

        Log.d("AppOpenAdManager", "onAdLoaded.");
    }

    /**
     * Called when an app open ad has failed to load.
     *
     * @param loadAdError the error.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        this.manager.isLoadingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.getMessage());
    }

    public AppOpenLoadCallback(MyApplication.AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }
}
