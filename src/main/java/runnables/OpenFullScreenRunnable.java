/*
 * Closes the loading dialog, then either opens the bookmarks straight away or shows the screen's
 * interstitial with a callback that opens them when it is dismissed. The ad is read into a local
 * first, so the callback and show use one instance even if the field changes meanwhile.
 */
package runnables;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarks_Activity;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.List;

import bookmark.Bookmark;

/**
 * Runs one second after an online tap on a bookmark. If an interstitial is loaded, the bookmark
 * opens when that ad is dismissed, and a new ad is loaded. Otherwise it opens at once.
 */
public final class OpenFullScreenRunnable implements Runnable {
    public final BookMarks_Activity activity;
    public final List<Bookmark> bookmarks;

    public OpenFullScreenRunnable(BookMarks_Activity activity, List<Bookmark> bookmarks) {
        this.activity = activity;
        this.bookmarks = bookmarks;
    }

    @Override
    public void run() {
        activity.loadingDialog.dismiss();
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd == null) {
            activity.openFullScreen(bookmarks);
            return;
        }
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.openFullScreen(bookmarks);
                // The shown ad is cleared from the field and a new load starts, so this instance
                // is not shown again from here.
                activity.interstitialAd = null;
                activity.loadInterstitialAd();
            }
        });
        interstitialAd.show(activity);
    }
}
