package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ads.ConsentManager;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void splashAsksForConsentAndOpensStartAfterFourSeconds() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Lunch_SplshScreen.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(Lunch_SplshScreen.class, launch).setup();
        assertTrue(ConsentManager.consentInformation.canRequestAds());
        assertTrue(ConsentManager.initialized.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Start.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
