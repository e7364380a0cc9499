/*
 * Home screen with a navigation drawer, a start button leading to Categories, two bookmark
 * shortcuts and a collapsible banner ad shown when online. On creation it requests a Play in-app
 * review flow, with ReviewSuccessListener and ReviewHelper taking the result, and hands drawer
 * item selection to NavigationListener. Back closes an open drawer first; otherwise it shows
 * NativeAdBottomSheet. Through the ExitListener callback onExitClick, this activity and those
 * below it with the same affinity are finished. onResume switches immersive mode on or off by
 * connectivity.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;

import nativeads.NetworkCheckBase;
import nativeads.NativeAdBottomSheet;
import nativeads.ShimmerAdListener;

import review.ReviewHelper;
import ads.ReviewSuccessListener;

import app.drawer.NavigationDrawerView;

import utils.AppPreferences;

public class Start extends NetworkCheckBase implements View.OnClickListener, NativeAdBottomSheet.ExitListener {
    public static final int defaultIndex = 0;
    public DrawerLayout drawerLayout;
    public ImageView drawerButton;
    public ImageView bookmarkButton;
    public ImageView homeBookmarkButton;
    public NavigationDrawerView navigationView;
    public AppPreferences appPreferences;


    @Override
    public void onBackPressed() {

        // open state of the start drawer
        boolean drawerOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
        if (drawerOpen) {
            drawerLayout.closeDrawers();
        } else {
            closeDrawer();
            // Each back press with the drawer closed shows a new bottom sheet instance under this
            // tag.
            new NativeAdBottomSheet().show(getSupportFragmentManager(), "ActionBottomDialog");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        appPreferences = new AppPreferences(Start.this);
        // requestWindowFeature has to come before setContentView, or the framework throws
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_drawer);


        // The review manager is kept in ReviewHelper's static field, where it outlives this
        // method.
        ReviewHelper.reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> task = ReviewHelper.reviewManager.requestReviewFlow();
        task.addOnSuccessListener(new ReviewSuccessListener(this));
        task.addOnFailureListener(new ReviewHelper());


        ImageView startButton = findViewById(R.id.btnStart);
        startButton.setOnClickListener(this);

        drawerLayout = findViewById(R.id.drawer_layout);
        drawerButton = findViewById(R.id.btn_drawer_id);
        bookmarkButton = findViewById(R.id.BookMarksBTN);
        homeBookmarkButton = findViewById(R.id.btnBookmark_id);
        navigationView = findViewById(R.id.nav_view);

        FrameLayout bannerAdContainer = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.load_banner);
        RelativeLayout backgroundLayout = findViewById(R.id.layoutone);

        String bannerId = getResources().getString(R.string.BannerIdBookmark);
        if (isNetworkConnected(this)) {
            AdView adView = new AdView(this);
            bannerAdContainer.setVisibility(View.VISIBLE);
            bannerAdContainer.removeAllViews();
            Bundle extras = new Bundle();
            // The collapsible extra set to bottom asks AdMob for a collapsible banner anchored at
            // the bottom edge.
            extras.putString("collapsible", "bottom");
            AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            adView.setAdUnitId(bannerId);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            float density = metrics.density;
            // Width in dp: with containerWidth 0 and a 720 px screen at density 2.0, 720 / 2.0
            // gives 360.
            float containerWidth = bannerAdContainer.getWidth();
            // falls back to the screen width while the container is not laid out yet
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density)));
            adView.loadAd(request);
            adView.setAdListener(new ShimmerAdListener(shimmerLayout));
            // The AdView fills the container and is aligned to the container's bottom.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bannerAdContainer.addView(adView, params);
        } else {
            // Offline, the banner background layout is hidden and no ad is requested.
            backgroundLayout.setVisibility(View.GONE);
        }

        drawerButton.setOnClickListener(view -> {
            boolean isOpen = drawerLayout.isDrawerOpen(GravityCompat.START);
            if (isOpen) {
                drawerLayout.closeDrawers();
            } else {
                // Tapping crashes with an IllegalArgumentException when the lookup finds no
                // start-gravity drawer, so activity_main_drawer must keep one.
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        bookmarkButton.setOnClickListener(view -> {
            startActivity(new Intent(Start.this, BookMarks_Activity.class));
        });
        // Both bookmark buttons open the same bookmarks screen.
        homeBookmarkButton.setOnClickListener(view -> {
            startActivity(new Intent(Start.this, BookMarks_Activity.class));
        });

        // Drawer selections reach this activity through the NavigationListener that wraps it.
        navigationView.setNavigationItemSelectedListener(new NavigationListener(this));

    }

    @Override
    public void onResume() {
        if (isNetworkConnected(this)) {
            // Hides the system bars while online; 0 restores them when offline.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(0);
        }
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        // Only btnStart registers this listener here, so any other id does nothing.
        if (v.getId() == R.id.btnStart) {
            startActivity(new Intent(getApplicationContext(), Categories.class));
        }
    }

    /**
     * Closes the start drawer at once, without animation, and does nothing when it is already
     * closed.
     */
    public void closeDrawer() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START, false);
        }
    }

    @Override
    public void onExitClick() {
        // finishAffinity finishes this activity and every activity below it in the task that
        // shares its affinity.
        finishAffinity();
    }

    /**
     * Start's listener on the drawer: NavigationItemListener reaches Start through it.
     */
    public static final class NavigationListener implements NavigationDrawerView.ListenerHolder {
        /**
         * Strong back-reference, so the listener keeps this Start instance reachable for as long
         * as the drawer holds the listener.
         */
        public final Start start;

        public NavigationListener(Start start) {
            this.start = start;
        }
    }

}
