/*
 * Static helpers the activity tests share. online sets what the active network reports, before an
 * activity is built. until and idle drive Robolectric's paused main looper, so posted work and
 * worker results reach the tests.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Test helpers: the device's network, and the main thread's clock. */
final class Net {
    /** Online is a Wi-Fi network; offline is a network with no transport. */
    static void online(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Fresh capabilities carry no transport, so offline needs nothing added.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Runs the main thread until a worker thread's result has reached it. */
    static void until(BooleanSupplier done) throws InterruptedException {
        boolean reached = done.getAsBoolean();
        // At most 500 rounds of about 10 ms each, roughly five seconds, before the AssertionError.
        for (int i = 0; i < 500 && !reached; i++) {
            // a real wait: Robolectric's clock stands still for Thread.sleep in the sandbox
            new CountDownLatch(1).await(10, TimeUnit.MILLISECONDS);
            idle(0);
            reached = done.getAsBoolean();
        }
        if (!reached) {
            throw new AssertionError("timed out");
        }
    }

    static void idle(long millis) {
        // Advances the paused clock by millis and runs each task due by then; with 0 it runs only
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
