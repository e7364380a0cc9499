/*
 * Full-screen callback for app-open ads. It keeps AppOpenManager's static isShowingAd flag in step
 * with what is on screen, and after a dismissal it drops the used ad and requests a new one.
 */
package nativeads;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.AppOpenManager;
import com.google.android.gms.ads.AdError;

public final class AppOpenCallback extends com.google.android.gms.ads.FullScreenContentCallback {

    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    public void onAdDismissedFullScreenContent() {
        // The used ad is cleared before loadAd, so the manager holds no stale ad when the next
        // request starts.
        this.manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        this.manager.loadAd();
    }

    /**
     * A failed show changes nothing, so appOpenAd stays set and isShowingAd keeps its value.
     */
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }
}
