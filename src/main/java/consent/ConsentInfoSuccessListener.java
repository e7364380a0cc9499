/*
 * Runs when the consent update succeeds: it reads the shared ConsentManager state and initializes
 * MobileAds with the stored activity at most once per process.
 */
package consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import ads.ConsentManager;

/**
 * After a consent update, starts the ads SDK once per process if ads may now be requested.
 */
public final class ConsentInfoSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Activity activity;

    public ConsentInfoSuccessListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // canRequestAds is checked first so the flag is claimed only when ads may run; getAndSet
        // claims it atomically, so any later caller sees true and skips.
        if (ConsentManager.consentInformation.canRequestAds() && !ConsentManager.initialized.getAndSet(true)) {
            MobileAds.initialize(activity);
        }
    }
}
