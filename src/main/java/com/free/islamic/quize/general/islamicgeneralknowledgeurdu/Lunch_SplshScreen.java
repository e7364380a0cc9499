/*
 * Splash screen that asks the User Messaging Platform for an updated consent status, with
 * ConsentInfoSuccessListener and ConsentInfoFailureListener taking the asynchronous result. The
 * consent information object is stored in ConsentManager's static field, and the Mobile Ads SDK is
 * initialised at most once while ConsentManager.initialized stays true. A handler post on each
 * resume opens Start after 4000 ms.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

import nativeads.NetworkCheckBase;

import ads.ConsentManager;

import consent.ConsentInfoSuccessListener;
import handlers.ConsentInfoFailureListener;

public class Lunch_SplshScreen extends NetworkCheckBase {

    public static final int splashDelay = 0;

    Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.setTagForUnderAgeOfConsent(false);
        ConsentRequestParameters requestParameters = builder.build();
        ConsentManager.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentManager.consentInformation.requestConsentInfoUpdate(this, requestParameters, new ConsentInfoSuccessListener(this), new ConsentInfoFailureListener());
        // canRequestAds here reflects consent stored earlier, because the update requested just
        // above completes asynchronously. getAndSet(true) lets only the first caller run
        // MobileAds.initialize.
        if (ConsentManager.consentInformation.canRequestAds() && !ConsentManager.initialized.getAndSet(true)) {
            MobileAds.initialize(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message on this handler, not just the
        // launch runnable.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each resume posts a launch of Start after 4000 ms; leaving first cancels it, and the
        // launch closes the splash.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Lunch_SplshScreen.this.startActivity(new Intent(Lunch_SplshScreen.this, Start.class));
                finish();
            }
        }, 4000);

    }
}
