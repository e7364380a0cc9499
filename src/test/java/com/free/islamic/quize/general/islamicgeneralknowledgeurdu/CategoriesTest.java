/*
 * Robolectric tests for the Categories list. Each test sets the network with Net.online before
 * building the activity, taps the row at adapter position 1, and checks that the page reader opens
 * with that row's nine pages. Three tap paths are covered. Offline, the pages are built on a
 * worker thread and polled for with Net.until. Online, a static loading dialog shows first. With a
 * preloaded interstitial, the ad must close before the pages open. assertOpensRowOne holds the one
 * result all three paths share, and the remaining tests cover the navigation buttons and the
 * native ad area.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.quiz.adapters.CategoryAdapter;
import models.CategoryModel;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
    /** An interstitial that records being shown and the callback it got. */
    static final class LoadedInterstitial extends InterstitialAd {
        /**
         * The callback the adapter registers; the test calls it itself to act out the user closing
         * the ad.
         */
        FullScreenContentCallback callback;
        /**
         * Set instead of displaying anything, so the test can see that the adapter chose the ad.
         */
        boolean shown;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown = true;
        }
    }

    private Categories categories() {
        // setup runs create, start and resume; idle(0) then runs main-thread tasks already due
        // without moving the clock, so work posted during start-up is done.
        Categories categories = Robolectric.buildActivity(Categories.class).setup().get();
        Net.idle(0);
        return categories;
    }

    private void tapRow(Categories categories, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and this
        // line then throws.
        categories.categoriesList.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private void assertOpensRowOne(Intent intent) {
        assertEquals(FullScreenAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("Categories", intent.getStringExtra("FromSource"));
        ArrayList<CategoryModel> pages = (ArrayList<CategoryModel>) intent.getSerializableExtra("selected_ModelList");
        assertEquals(9, pages.size());
        Activity any = Robolectric.buildActivity(Activity.class).get();
        // Ids are looked up by drawable name, so row 1 must map to page33 first and page41 ninth,
        // nine pages in all.
        assertEquals(any.getResources().getIdentifier("page33", "drawable", any.getPackageName()), pages.get(0).imageId);
        assertEquals(any.getResources().getIdentifier("page41", "drawable", any.getPackageName()), pages.get(8).imageId);
        assertEquals(any.getString(R.string.btn2), pages.get(0).name);
    }

    @Test
    public void offlineTapBuildsTheRowsPagesOnAWorkerAndOpensThem() throws Exception {
        Net.online(false);
        Categories categories = categories();
        assertEquals(21, categories.categoriesList.getAdapter().getItemCount());
        tapRow(categories, 1);
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent from the poll that found it.
        Net.until(() -> (opened[0] = shadowOf(categories).getNextStartedActivity()) != null);
        assertOpensRowOne(opened[0]);
    }

    @Test
    public void onlineTapShowsTheLoadingDialogThenOpensThePages() {
        Net.online(true);
        Categories categories = categories();
        tapRow(categories, 1);
        assertTrue(CategoryAdapter.progressDialog.isShowing());
        // Moves the clock one second, so tasks the tap posted with delays up to that long get to
        // run.
        Net.idle(1000);
        assertOpensRowOne(shadowOf(categories).getNextStartedActivity());
        // Pausing is expected to dismiss the shared dialog.
        categories.onPause();
        assertFalse(CategoryAdapter.progressDialog.isShowing());
    }

    @Test
    public void aLoadedInterstitialIsShownAndThePagesOpenWhenItCloses() {
        Net.online(true);
        Categories categories = categories();
        CategoryAdapter adapter = (CategoryAdapter) categories.categoriesList.getAdapter();
        LoadedInterstitial ad = new LoadedInterstitial();
        // Set before the tap so the adapter finds an ad ready to show.
        adapter.interstitialAd = ad;
        tapRow(categories, 1);
        Net.idle(1000);
        assertTrue(ad.shown);
        assertNull(shadowOf(categories).getNextStartedActivity());
        // Only this dismissal opens the pages, after which the adapter drops its ad.
        ad.callback.onAdDismissedFullScreenContent();
        assertOpensRowOne(shadowOf(categories).getNextStartedActivity());
        assertNull(adapter.interstitialAd);
    }

    @Test
    public void buttonsAndBackLeaveForStartAndBookmarks() {
        Categories categories = categories();
        categories.backButton.performClick();
        assertEquals(Start.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        categories.bookmarksButton.performClick();
        assertEquals(BookMarks_Activity.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
        categories.onBackPressed();
        assertEquals(Start.class.getName(), shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdAreaIsHiddenOfflineAndWhenTheLoadFails() {
        Net.online(false);
        // Offline, the native area is hidden at once; online, the load is expected to fail and
        // hide both the area and its loading placeholder within 100 ms.
        assertEquals(View.GONE, categories().findViewById(R.id.Laynative).getVisibility());
        Net.online(true);
        Categories categories = categories();
        Net.idle(100);
        assertEquals(View.GONE, categories.findViewById(R.id.Laynative).getVisibility());
        assertEquals(View.GONE, categories.findViewById(R.id.load_native).getVisibility());
    }
}
