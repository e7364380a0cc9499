/*
 * Logs a consent update failure as a warning with the form error's message and does nothing else;
 * no retry is made.
 */
package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * A failed consent update leaves the consent state as it was; the splash goes on to Start.
 */
public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        Log.w("ConsentManager", "Consent update failed: " + error.getMessage());
    }
}
