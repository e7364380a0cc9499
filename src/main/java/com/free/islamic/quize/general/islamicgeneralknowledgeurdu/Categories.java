/*
 * Lists the quiz categories from the categori_name string array through CategoryAdapter, with
 * buttons to Start and to BookMarks_Activity. A native ad is requested through AdLoader only when
 * NetworkCheckBase reports a connection. TemplateNativeAdListener receives the ad for
 * templateView, and LayoutAdListener gets the layout, shimmer and template. When offline, the ad
 * area is hidden instead. onPause cancels the adapter's static progressDialog.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

import activity.MenuActivity;

import app.quiz.adapters.CategoryAdapter;

import nativeads.LayoutAdListener;
import nativeads.NetworkCheckBase;
import nativeads.TemplateNativeAdListener;
import ads.AdManager;

public class Categories extends MenuActivity {
    public RecyclerView categoriesList;
    public ImageView backButton;
    public ImageView bookmarksButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories);

        setTitle("اسلامک جنرل نالج    ");

        Context context = getApplicationContext();
        categoriesList = findViewById(R.id.list_item);
        String[] titleArray = context.getResources().getStringArray(R.array.categori_name);

        CategoryAdapter categoryAdapter = new CategoryAdapter(Categories.this, titleArray);
        categoriesList.setAdapter(categoryAdapter);

        TemplateView templateView = findViewById(R.id.my_template);
        ShimmerFrameLayout shimmerLayout = findViewById(R.id.load_native);
        RelativeLayout nativeLayout = findViewById(R.id.Laynative);

        // The shared AdManager singleton is created here only if no earlier screen has created it.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager();
        }
        String nativeAdId = getResources().getString(R.string.NativeListingScreen);
        if (NetworkCheckBase.isNetworkConnected(this)) {
            new AdLoader.Builder(this, nativeAdId).forNativeAd(new TemplateNativeAdListener(templateView))
                    .withAdListener(new LayoutAdListener(nativeLayout, shimmerLayout, templateView)).build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            // Offline, the whole native ad area is removed from layout and no request is made.
            nativeLayout.setVisibility(View.GONE);
        }

        backButton = findViewById(R.id.btn_back_id);
        bookmarksButton = findViewById(R.id.BookMarksBTN);

        // The back button and system back both launch Start without finishing this activity, so
        // this instance stays on the back stack beneath it.
        backButton.setOnClickListener(view -> startActivity(new Intent(Categories.this, Start.class)));

        bookmarksButton.setOnClickListener(view -> startActivity(new Intent(Categories.this, BookMarks_Activity.class)));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Start.class));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the static dialog held by CategoryAdapter; this depends on
        // CategoryAdapter.progressDialog being set before this screen first pauses.
        CategoryAdapter.progressDialog.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
