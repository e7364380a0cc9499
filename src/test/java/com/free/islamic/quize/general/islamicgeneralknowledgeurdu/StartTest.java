/*
 * Robolectric tests for Start, the home screen: its buttons, banner, review flow, navigation
 * drawer, rate-us fallback, back handling, and the exit bottom sheet with its native ad. start
 * builds the activity and drains due tasks, and settle lets drawer slides finish. tapDrawerItem
 * finds a drawer row by its visible text. exitSheet drains tasks and returns the fragment tagged
 * ActionBottomDialog, failing if it is absent. Most tests read the next started intent, which next
 * removes as it returns it, so each tap is checked before the next one.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.ReviewSuccessListener;
import nativeads.BottomSheetAdListener;
import nativeads.NativeAdBottomSheet;
import nativeads.SheetNativeAdListener;
import review.ReviewHelper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private Start start() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Net.idle(0);
        return start;
    }

    /** Lets the drawer's slide finish: it moves only when the window draws. */
    private void settle(Start start) {
        Net.idle(1000);
        // A 1 by 1 bitmap is enough: only the draw call matters, not the pixels.
        start.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // Runs whatever the draw posted.
        Net.idle(0);
    }

    private Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void tapDrawerItem(Start start, int title) {
        // The menu's rows are taken from the NavigationView's first child, and only TextView rows
        // are compared.
        ViewGroup rows = (ViewGroup) start.navigationView.getChildAt(0);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            // Matching by resource string keeps this working in whatever language the resources
            // resolve to.
            if (row instanceof TextView && ((TextView) row).getText().toString().equals(start.getString(title))) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no drawer row " + start.getString(title));
    }

    private NativeAdBottomSheet exitSheet(Start start) {
        // A fragment commit is carried out by posted work, so this idles before looking the sheet
        // up.
        Net.idle(0);
        Fragment sheet = start.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog");
        assertNotNull("exit sheet not shown", sheet);
        return (NativeAdBottomSheet) sheet;
    }

    @Test
    public void homeButtonsOpenCategoriesAndBookmarks() {
        Start start = start();
        start.findViewById(R.id.btnStart).performClick();
        assertEquals(Categories.class.getName(), next(start).getComponent().getClassName());
        start.findViewById(R.id.BookMarksBTN).performClick();
        assertEquals(BookMarks_Activity.class.getName(), next(start).getComponent().getClassName());
        // A second button also opens bookmarks.
        start.findViewById(R.id.btnBookmark_id).performClick();
        assertEquals(BookMarks_Activity.class.getName(), next(start).getComponent().getClassName());
    }

    @Test
    public void bannerLoadsOnlineAndIsHiddenOffline() {
        Net.online(true);
        Start start = start();
        ViewGroup container = start.findViewById(R.id.ad_view_container);
        assertTrue(container.getChildAt(0) instanceof AdView);
        // the stand-in's load fails, and ShimmerAdListener hides the shimmer
        assertEquals(View.GONE, start.findViewById(R.id.load_banner).getVisibility());

        Net.online(false);
        assertEquals(View.GONE, start().findViewById(R.id.layoutone).getVisibility());
    }

    @Test
    public void reviewFlowLaunchesWithTheReviewInfoReceived() {
        Start start = start();
        Activity[] launchedOn = new Activity[1];
        // Replaces the static review manager with a fake that records which activity the flow
        // launched on, then keeps the fake's own behaviour.
        ReviewHelper.reviewManager = new FakeReviewManager(start) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                launchedOn[0] = activity;
                return super.launchReviewFlow(activity, info);
            }
        };
        // The fake's request returns a completed task, so getResult works at once.
        ReviewInfo info = ReviewHelper.reviewManager.requestReviewFlow().getResult();
        new ReviewSuccessListener(start).onSuccess(info);
        assertSame(start, launchedOn[0]);
        // The failure handler is only expected not to throw.
        new ReviewHelper().onFailure(new RuntimeException("no Play Store"));
    }

    @Test
    public void drawerButtonOpensAndClosesTheDrawer() {
        Start start = start();
        start.drawerButton.performClick();
        settle(start);
        assertTrue(start.drawerLayout.isDrawerOpen(GravityCompat.START));
        // A second tap on the same button closes the drawer.
        start.drawerButton.performClick();
        settle(start);
        assertFalse(start.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsOpenTheirPages() {
        Start start = start();
        tapDrawerItem(start, R.string.nav_bookmarks);
        assertEquals(BookMarks_Activity.class.getName(), next(start).getComponent().getClassName());
        tapDrawerItem(start, R.string.nav_rate_us);
        // Rate us tries the Play Store app's market link first.
        assertEquals("market://details?id=" + start.getPackageName(), next(start).getDataString());
        tapDrawerItem(start, R.string.nav_more_apps);
        // More apps opens the more_app_link string.
        assertEquals(start.getString(R.string.more_app_link), next(start).getDataString());
        tapDrawerItem(start, R.string.nav_privacy_policy);
        assertEquals("https://docs.example/privacy-policy", next(start).getDataString());
        tapDrawerItem(start, R.string.nav_share);
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + start.getPackageName()));
        // The exit row shows the exit sheet, as back does.
        tapDrawerItem(start, R.string.nav_exit);
        exitSheet(start);
    }

    @Test
    public void withNoStoreAppRateUsFallsBackToTheBrowserPage() {
        Start start = start();
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. Only the browser page is registered here, so the market
        // intent fails and the app is expected to retry with the http page.
        shadowOf(start.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        // Any package and class name will do; the ResolveInfo only has to exist.
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(start.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + start.getPackageName())), browser);
        tapDrawerItem(start, R.string.nav_rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=" + start.getPackageName(), next(start).getDataString());
    }

    @Test
    public void backClosesTheOpenDrawerThenShowsTheExitSheet() {
        Start start = start();
        // Opened without animation, so the drawer is open before back is pressed.
        start.drawerLayout.openDrawer(GravityCompat.START, false);
        start.onBackPressed();
        settle(start);
        assertFalse(start.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first back only closes the drawer; no sheet is added.
        assertEquals(null, start.getSupportFragmentManager().findFragmentByTag("ActionBottomDialog"));
        // The second back, with the drawer closed, shows the sheet.
        start.onBackPressed();
        exitSheet(start);
    }

    @Test
    public void exitSheetHidesItsAdAreaAndItsCardFinishesTheApp() {
        Net.online(true);
        Start start = start();
        start.onBackPressed();
        NativeAdBottomSheet sheet = exitSheet(start);
        // Online, the ad is expected to fail, leaving both the native area and its shimmer hidden.
        assertEquals(View.GONE, sheet.nativeContainer.getVisibility());
        assertEquals(View.GONE, sheet.shimmerContainer.getVisibility());
        // The exit card finishes Start.
        sheet.rootView.findViewById(R.id.exitCard).performClick();
        assertTrue(start.isFinishing());
    }

    @Test
    public void anArrivingNativeAdFillsTheExitSheetsTemplate() {
        Net.online(false);
        Start start = start();
        start.onBackPressed();
        NativeAdBottomSheet sheet = exitSheet(start);
        // Only the headline and destroy are overridden; the headline is what the template is
        // checked to show.
        NativeAd ad = new NativeAd() {
            @Override
            public String getHeadline() {
                return "Quran app";
            }

            @Override
            public void destroy() {
            }
        };
        // Delivers the ad, then the load event, straight to the sheet's two listeners, so no load
        // has to run.
        new SheetNativeAdListener(sheet).onNativeAdLoaded(ad);
        new BottomSheetAdListener(sheet, sheet.nativeContainer, sheet.shimmerContainer).onAdLoaded();
        // The template keeps the same NativeAd object, and it is shown while the shimmer hides.
        assertSame(ad, sheet.templateView.nativeAd);
        assertEquals("Quran app", sheet.templateView.headlineView.getText().toString());
        assertEquals(View.VISIBLE, sheet.templateView.getVisibility());
        assertEquals(View.GONE, sheet.shimmerContainer.getVisibility());
    }

    @Test
    public void offlineExitSheetHidesItsAdAreaAfterASecond() {
        Net.online(false);
        Start start = start();
        start.onBackPressed();
        NativeAdBottomSheet sheet = exitSheet(start);
        // Offline, the sheet hides its native area once a second has passed.
        Net.idle(1000);
        assertEquals(View.GONE, sheet.nativeContainer.getVisibility());
    }
}
