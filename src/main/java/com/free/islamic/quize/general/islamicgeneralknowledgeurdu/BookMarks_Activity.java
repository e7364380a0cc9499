/*
 * Shows the saved bookmarks in a list and opens a chosen set of them in FullScreenAct.
 * LoadBookmarksRunnable loads the bookmarks on a single-thread executor with a main-looper
 * handler. That load runs once on creation and again whenever a sticky ItemChangeEvent with action
 * itemChange_BookMarks arrives while the activity is registered, between onStart and onStop. An
 * interstitial ad is requested on creation and kept in interstitialAd. On destroy, the sticky
 * event is removed, and the native ad, the loading dialog and the shimmer are torn down.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.quiz.adapters.BookmarkAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bookmark.Bookmark;

import callbacks.AdapterCallback;

import listeners.ItemChangeEvent;

import nativeads.NetworkCheckBase;
import nativeads.LoadingAdDialog;

import runnables.LoadBookmarksRunnable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import utils.AppPreferences;

public class BookMarks_Activity extends NetworkCheckBase implements AdapterCallback {
    public static final int DEFAULT_INDEX = 0;
    public TextView noItemView;
    public ImageView backButton;
    public ImageView shareButton;
    public RecyclerView recyclerView;
    public List<Bookmark> bookmarks = new ArrayList<>();
    public BookmarkAdapter bookmarkAdapter;
    public InterstitialAd interstitialAd;
    public TemplateView templateView;
    public RelativeLayout nativeLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LoadingAdDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark);


        // Sets the shared static AppPreferences.itemIndex to 1 on every creation of this screen,
        // replacing whatever value another screen left there.
        AppPreferences.itemIndex = 1;
        noItemView = findViewById(R.id.noitemFound);
        backButton = findViewById(R.id.backBTN);
        shareButton = findViewById(R.id.shareApp);
        recyclerView = findViewById(R.id.recylicView);
        // The list starts visible and the empty-state text starts hidden, before any bookmark has
        // loaded.
        noItemView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);


        // The bookmark load runs on its own single-thread executor; the loader is handed this
        // activity, a main-looper handler and the executor itself.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new LoadBookmarksRunnable(this, handler, executor));

        nativeLayout = findViewById(R.id.Laynative);
        templateView = findViewById(R.id.my_template);
        shimmerLayout = findViewById(R.id.load_native);
        loadingDialog = new LoadingAdDialog(this);
        loadInterstitialAd();

        backButton.setOnClickListener(view -> onBackPressed());

        shareButton.setOnClickListener(view -> AppPreferences.shareApp(this));
    }

    @Override
    public void onDestroy() {
        EventBus eventBus = EventBus.getDefault();
        // getStickyEvent returns null when no ItemChangeEvent has been posted as sticky.
        ItemChangeEvent stickyEvent = eventBus.getStickyEvent(ItemChangeEvent.class);

        if (stickyEvent != null) {
            // Removing the sticky event stops EventBus from delivering it again to the next
            // subscriber that registers, which would trigger another reload.
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }

        // The dialog is cancelled only while it is showing, and its text view is then hidden;
        // findViewById on the dialog looks inside the dialog's own layout.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
            TextView loadingTextView = loadingDialog.findViewById(R.id.loading_dialog_tv);
            loadingTextView.setVisibility(View.INVISIBLE);
        }

        // Any exception during ad and shimmer teardown is printed and swallowed, so
        // super.onDestroy below still runs.
        try {
            if (templateView != null && templateView.nativeAd != null) {
                templateView.nativeAd.destroy();
            }

            // stops the shimmer while its animation is still running
            if (shimmerLayout.isShimmerStarted()) {
                shimmerLayout.stopShimmer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Because the subscription is sticky, EventBus delivers the latest ItemChangeEvent as soon as
     * this activity registers, and later posts as they come; all deliveries run on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ItemChangeEvent event) {
        // Only the bookmarks action triggers a reload, and each reload builds a fresh executor and
        // handler the same way onCreate does.
        if (event.action.equals("itemChange_BookMarks")) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new LoadBookmarksRunnable(this, handler, executor));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus eventBus = EventBus.getDefault();
        // The check avoids registering twice, because EventBus throws if the same subscriber
        // registers again.
        if (!eventBus.isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        // Unregistering on every stop means events posted while the screen is hidden stay sticky
        // and arrive on the next onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Start and finishes this screen, instead of returning to whichever
        // screen opened it.
        startActivity(new Intent(this, Start.class));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void openFullScreen(List<Bookmark> categoryModelList) {
        // This is the AdapterCallback entry point. The FromSource value here sends FullScreenAct
        // down its non-Categories branch. The cast throws ClassCastException if the given List
        // implementation is not Serializable.
        Intent intent = new Intent(BookMarks_Activity.this, FullScreenAct.class);
        intent.putExtra("FromSource", "Bookmarked Item");
        intent.putExtra("bookmarkList", (Serializable) categoryModelList);
        startActivity(intent);
    }

    public void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        // Either load outcome dismisses loadingDialog, so the dialog must exist before this call,
        // as it does in onCreate.
        InterstitialAd.load(this, getResources().getString(R.string.InterstitalListing), request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadingDialog.dismiss();
                // A failed load leaves interstitialAd null, so any reader must check it for null.
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                loadingDialog.dismiss();
                BookMarks_Activity.this.interstitialAd = ad;
            }
        });
    }
}
