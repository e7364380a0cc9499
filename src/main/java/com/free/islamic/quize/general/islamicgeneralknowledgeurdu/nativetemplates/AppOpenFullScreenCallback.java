package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ends one display. Both end paths discard the ad, clear the showing flag and start a new load
 * with the same activity.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
public final MyApplication.AppOpenAdManager manager;
public final MyApplication.ShowCallback callback;
public final Activity activity;

/** Called when fullscreen content is dismissed. */
@Override
public void onAdDismissedFullScreenContent() {
        // Set the reference to null so isAdAvailable() returns false.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");

        // null check only
        this.callback.getClass();
        // The reload comes after the ad is cleared, because loadAd returns early while an ad is
        // still available.
        this.manager.loadAd(this.activity);
        }

/** Called when fullscreen content failed to show. */
@Override
public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Set the reference to null so isAdAvailable() returns false.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;

        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        // null check only
        this.callback.getClass();
        this.manager.loadAd(this.activity);
        }

/** Called when fullscreen content is shown. */
@Override
public void onAdShowedFullScreenContent() {
        // No state changes here, since isShowingAd was already set before show().
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
        }

/**
 * The callback must be non-null. Both end paths call getClass() on it and would throw otherwise.
 */
public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager manager, DefaultShowCallback callback, Activity activity) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
        }
        }
