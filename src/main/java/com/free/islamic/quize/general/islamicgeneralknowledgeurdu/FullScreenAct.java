/*
 * Shows a swipeable, mirrored sequence of images, either a category's pages or bookmarked pages,
 * chosen by the FromSource extra. onCreate wires the buttons and a banner ad. A single-thread
 * executor then reads the intent extras into categoryModels or bookmarks and fills the static
 * pageIds array. A main-thread post then creates the ViewPager2 adapter and attaches
 * PageChangeListener and BookmarkClickListener. fromSource, pageIds and viewPager are set only by
 * that background work and the post, so onBackPressed and the arrow buttons need that work to have
 * run first.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import listeners.BookmarkClickListener;
import listeners.GotoPageListener;
import listeners.PageChangeListener;

import app.quiz.adapters.FullScreenImageAdapter;
import app.quiz.adapters.FullScreenPageAdapter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import bookmark.Bookmark;

import models.CategoryModel;

import nativeads.NetworkCheckBase;

import nativeads.ShimmerAdListener;
import ads.AdManager;

public class FullScreenAct extends NetworkCheckBase implements View.OnClickListener {
    /**
     * This is the drawable resource id that the share button decodes; it stays 0 until something
     * assigns it.
     */
    public int selectedImage;
    public int currentPage;
    public String fromSource;
    public ArrayList<CategoryModel> categoryModels = new ArrayList<>();
    public ArrayList<Bookmark> bookmarks = new ArrayList<>();
    public String categoryTitle;
    /**
     * Holds one image resource id per page, in display order, rebuilt on every onCreate. Being
     * static, it is overwritten by the latest instance.
     */
    public static int[] pageIds;
    public ImageView rightButton;
    public ImageView leftButton;
    public ImageView homeButton;
    public ImageView bookmarkButton;
    public static ViewPager2 viewPager;
    public TextView pageNumberView;
    public AppCompatButton gotoPageButton;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_back_id) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_share_id) {
            // Decodes selectedImage and inserts it into MediaStore images. The returned content
            // URI is shared, with the app name as subject and a store link built from the package
            // name as text.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectedImage);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n");
            startActivity(Intent.createChooser(intent, "Share via"));
        } else if (view.getId() == R.id.btn_aero_left) {
            // The pager is mirrored by setRotationY(180), so the left arrow steps forward (+1) and
            // the right arrow steps back. ViewPager2 clamps the index, so -1 on the first page
            // stays at 0.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else if (view.getId() == R.id.btn_aero_right) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else if (view.getId() == R.id.btn_aero_home) {
            // Home opens Categories without finishing this screen.
            startActivity(new Intent(FullScreenAct.this, Categories.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);


        bookmarkButton = findViewById(R.id.BookMark);
        ImageView shareButton = findViewById(R.id.btn_share_id);
        ImageView backButton = findViewById(R.id.btn_back_id);
        leftButton = findViewById(R.id.btn_aero_left);
        rightButton = findViewById(R.id.btn_aero_right);
        homeButton = findViewById(R.id.btn_aero_home);
        pageNumberView = findViewById(R.id.tv_PageNo);

        backButton.setOnClickListener(this);
        // Until the posted setup replaces it with BookmarkClickListener, this listener gets
        // bookmark taps, and onClick has no branch for that id, so such taps do nothing.
        bookmarkButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);

        gotoPageButton = findViewById(R.id.gotopage);
        gotoPageButton.setOnClickListener(new GotoPageListener(this));

        FrameLayout bannerContainer = findViewById(R.id.ad_view_container);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.load_banner);
        RelativeLayout nativeLayout = findViewById(R.id.layoutone);

        // Creates the shared AdManager singleton only if it does not exist yet.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        String bannerId = getResources().getString(R.string.BannerIdBookmark);
        if (isNetworkConnected(this)) {
            AdView adView = new AdView(this);
            adView.setAdUnitId(bannerId);
            // The container is cleared so that the new AdView is its only child.
            bannerContainer.removeAllViews();
            bannerContainer.addView(adView);
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            defaultDisplay.getMetrics(metrics);
            float density = metrics.density;
            // Width in dp: with containerWidth 0 and a 1080 px screen at density 2.75, 1080 / 2.75
            // = 392.7, which the int cast turns into 392.
            float containerWidth = bannerContainer.getWidth();
            // falls back to the screen width while the container is not laid out yet
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density)));
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new ShimmerAdListener(shimmerLayout));
        } else {
            // Offline, the banner area is hidden and no ad is requested.
            nativeLayout.setVisibility(View.GONE);
        }

        // Intent extras are read off the main thread, and views are touched in handler posts.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            fromSource = getIntent().getStringExtra("FromSource");
            // Any value other than Categories, including Bookmarked Item from BookMarks_Activity,
            // takes the bookmark branch.
            if (fromSource.equals("Categories")) {
                Bundle bundle = getIntent().getExtras();
                categoryModels = (ArrayList<CategoryModel>) bundle.getSerializable("selected_ModelList");
                Log.d("comingListItem", "LoadDataOnBackGround: " + categoryModels);
                // The title is read from the first model, so this branch needs at least one entry
                // in the list.
                categoryTitle = categoryModels.get(0).name;
                pageIds = new int[categoryModels.size()];

                for (int i = 0; i < categoryModels.size(); i++) {
                    CategoryModel cs = categoryModels.get(i);
                    pageIds[i] = cs.imageId;
                }

            } else {
                Bundle bundle = getIntent().getExtras();
                bookmarks = (ArrayList<Bookmark>) bundle.getSerializable("bookmarkList");

                // The received list is reversed in place, so pages show in the opposite order to
                // the one the sender passed; pageIds is built after this and follows the reversed
                // order.
                Collections.reverse(bookmarks);
                // Goto-page is hidden for bookmarks, and the change is posted because views may
                // only be touched on the main thread.
                handler.post(() -> gotoPageButton.setVisibility(View.INVISIBLE));
                pageIds = new int[bookmarks.size()];

                for (int i = 0; i < bookmarks.size(); i++) {
                    Bookmark cs = bookmarks.get(i);
                    // Each pageUrl must hold a resource id as decimal text; anything else makes
                    // parseInt throw NumberFormatException on the worker thread.
                    pageIds[i] = Integer.parseInt(cs.pageUrl);
                }
            }

            // Update the UI on the main thread
            handler.post(() -> {
                viewPager = findViewById(R.id.viewpager2);
                RecyclerView.Adapter<?> adapter;
                // The adapter type follows the same source test as the branch above, so
                // categoryModels or bookmarks is already filled when this post runs.
                if (fromSource.equals("Categories")) {
                    adapter = new FullScreenPageAdapter(FullScreenAct.this, categoryModels);
                } else {
                    adapter = new FullScreenImageAdapter(FullScreenAct.this, bookmarks);
                }
                viewPager.setAdapter(adapter);

                FullScreenAct.viewPager.setRotationY(180);

                viewPager.registerOnPageChangeCallback(new PageChangeListener(FullScreenAct.this));
                // This replaces the activity itself as the bookmark button's listener, now that
                // the adapter and page data exist.
                bookmarkButton.setOnClickListener(new BookmarkClickListener(FullScreenAct.this));
            });
        });
        // shutdown lets the task already submitted finish and accepts no new tasks, so the worker
        // thread ends after the one load.
        executor.shutdown();
    }

    @Override
    public void onBackPressed() {
        // Goes back to the screen that matches the source and finishes this one; fromSource must
        // already have been read by the worker.
        if (fromSource.equals("Categories")) {
            startActivity(new Intent(this, Categories.class));
        } else {
            startActivity(new Intent(this, BookMarks_Activity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
