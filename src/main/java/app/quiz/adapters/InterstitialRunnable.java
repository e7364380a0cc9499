/*
 * Runs one second after an online category tap and checks whether an interstitial is loaded at
 * that moment: if so it shows it and opens the pages only on dismissal, otherwise it opens them at
 * once.
 */
package app.quiz.adapters;

import android.app.Activity;

public final class InterstitialRunnable implements Runnable {
    public final CategoryClickListener listener;

    public InterstitialRunnable(CategoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.adapter.interstitialAd != null) {
            // The adapter's context is cast to Activity, so this branch needs an adapter built
            // with an Activity.
            listener.adapter.interstitialAd.show((Activity) listener.adapter.context);
            listener.adapter.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));
        } else {
            CategoryAdapter.loadCategory(listener.adapter, listener.position);
            CategoryAdapter.openFullScreen(listener.adapter, listener.adapter.pages);
        }
    }
}
