/*
 * Checks the launcher splash and the consent listeners, which share ConsentManager's static
 * consentInformation and initialized flag. The flag is cleared before each check because statics
 * outlive a single test.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.ConsentManager;
import consent.ConsentInfoSuccessListener;
import handlers.ConsentInfoFailureListener;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashAsksForConsentAndOpensStartAfterFourSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Lunch_SplshScreen.class.getName(), launch.getComponent().getClassName());
        ConsentManager.initialized.set(false);
        Robolectric.buildActivity(Lunch_SplshScreen.class, launch).setup();
        assertTrue(ConsentManager.consentInformation.canRequestAds());
        assertTrue(ConsentManager.initialized.get());

        // At 3900 ms nothing has opened, and after another 200 ms (4100 in all) Start has, so the
        // delay lies between the two, at about four seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        // Read from the application, whose shadow records starts made from any context.
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Start.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aConsentUpdateStartsAdsWhenTheSplashCouldNot() {
        // A fresh consent information object, so this check does not depend on the splash test.
        ConsentManager.consentInformation = UserMessagingPlatform.getConsentInformation(RuntimeEnvironment.getApplication());
        ConsentManager.initialized.set(false);
        // With the flag false, a successful update must set it.
        new ConsentInfoSuccessListener(Robolectric.buildActivity(Activity.class).get()).onConsentInfoUpdateSuccess();
        assertTrue(ConsentManager.initialized.get());
        // The failure path is only expected not to throw.
        new ConsentInfoFailureListener().onConsentInfoUpdateFailure(new FormError("offline"));
    }
}
