/*
 * Application that starts the Mobile Ads SDK and shows an app open ad each time the app returns to
 * the foreground. It observes activities to remember the last one started. It also observes the
 * process lifecycle, whose ON_START hook shows a cached ad or asks the inner AppOpenAdManager to
 * load one. AppOpenLoadCallback and AppOpenFullScreenCallback update the manager's ad, flags and
 * load time as loads and shows finish.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Extension of {@link Application} class that loads and shows App Open ads.
 */
public class MyApplication extends Application
        implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();

        this.registerActivityLifecycleCallbacks(this);
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.getVersion());

        MobileAds.initialize(this, new AdInitializationListener());
        // ProcessLifecycleOwner sends ON_START when the app comes back after all its activities
        // have stopped, not on each screen change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Created in onCreate, which runs before any activity callback that reads it.
        appOpenAdManager = new AppOpenAdManager();

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // While an ad is on screen, newly started activities are not recorded, so currentActivity
        // stays on the screen the ad covers.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Show the ad (if available) when the app moves to foreground.
        AppOpenAdManager manager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        DefaultShowCallback showCallback = new DefaultShowCallback();

        // Checking isShowingAd first makes a repeated ON_START during display do nothing.
        if (manager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            manager.loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            manager.appOpenAd.setFullScreenContentCallback(
                    new AppOpenFullScreenCallback(manager, showCallback, activity));
            // Set before show. AppOpenFullScreenCallback clears it and the ad when the ad is
            // dismissed or fails to show, then loads the next ad.
            manager.isShowingAd = true;
            manager.appOpenAd.show(activity);
        }
    }

    public interface ShowCallback {

    }

    public final class AppOpenAdManager {

        public AppOpenAd appOpenAd = null;
        /**
         * True from a request until AppOpenLoadCallback reports success or failure; it blocks
         * duplicate requests.
         */
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        public long loadTime = 0;

        /**
         * Expired ads are not cleared here; they stay in appOpenAd until a later load replaces
         * them.
         */
        public boolean isAdAvailable() {
            // A loaded ad stays usable for four hours.
            return appOpenAd != null && (new Date()).getTime() - this.loadTime < 14400000L;
        }

        public void loadAd(Activity activity) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }

            // Set before the request, so a call that arrives while the request is pending returns
            // early.
            isLoadingAd = true;
            AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
            AppOpenAd.load(
                    activity, getString(R.string.appopen_ad), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(AppOpenAdManager.this));
        }
    }
}
