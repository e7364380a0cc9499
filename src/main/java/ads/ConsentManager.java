/*
 * Shares consent state through static fields, so the splash screen and every consent listener read
 * one ConsentInformation and one once-only initialization flag.
 */
package ads;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Consent state shared by the splash screen and its consent listeners.
 */
public final class ConsentManager {
    public static ConsentInformation consentInformation;
    /** Set by whichever caller initializes MobileAds first, so it runs once per process. */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
