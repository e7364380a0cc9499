/*
 * Completion listener that MyApplication passes to MobileAds.initialize; it ignores the reported
 * initialization status.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitializationListener implements OnInitializationCompleteListener {
    /** Called when the Mobile Ads SDK initialization is complete. */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {}
}
