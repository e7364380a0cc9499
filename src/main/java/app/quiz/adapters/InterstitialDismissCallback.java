/*
 * Opens the tapped category once the user closes the interstitial: it rebuilds the page list for
 * the listener's position, launches the full screen viewer, drops the used ad and requests a fresh
 * one for the next tap.
 */
package app.quiz.adapters;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialRunnable runnable;

    public InterstitialDismissCallback(InterstitialRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        CategoryAdapter.loadCategory(runnable.listener.adapter, runnable.listener.position);
        CategoryAdapter.openFullScreen(runnable.listener.adapter, runnable.listener.adapter.pages);
        // An interstitial is shown only once, so the field is cleared before the next load.
        runnable.listener.adapter.interstitialAd = null;
        runnable.listener.adapter.loadInterstitial();
    }
}
