/*
 * Loads and shows app open ads for whichever activity most recently started or resumed. onStart,
 * an ON_START lifecycle hook, shows appOpenAd if no ad is marked as showing and the cached one is
 * under four hours old. Otherwise it requests a new ad through loadCallback. Both loading and
 * showing use currentActivity, so it must be non-null when onStart runs.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import nativeads.AppOpenCallback;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;

    /**
     * Milliseconds since the epoch of the last successful load; 0 until then.
     */
    public long loadTime = 0;

    // Keep track of the current Activity.
    public Activity currentActivity;

    /**
     * Static, so all instances share one flag; onStart shows an ad only while it is false.
     */
    public static boolean isShowingAd = false;

    /**
     * Requests a portrait ad with the unit id from R.string.appopen_ad unless a fresh ad is
     * already cached.
     */
    public  void loadAd() {
        // Do not load ad if there is an unused ad or one is already loading.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Stamping the time along with the ad lets isAdAvailable measure the ad's
                        // age from this load.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(currentActivity, currentActivity.getString(R.string.appopen_ad), request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    /**
     * Example: with loadTime 1,000,000 the ad is available at 14,000,000 (a gap of 13,000,000) but
     * not at 15,500,000 (a gap of 14,500,000).
     */
    public boolean isAdAvailable() {
        // A loaded ad stays usable for four hours.
        return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }

    public AppOpenManager() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            final AppOpenCallback fullScreenContentCallback = new AppOpenCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }
///////////////////////////////////////////// Activity Override ///////////////////////////////////////////////


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that is not the current activity.
        currentActivity = null;
    }


}
