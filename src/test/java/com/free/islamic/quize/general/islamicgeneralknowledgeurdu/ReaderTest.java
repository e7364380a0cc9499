/*
 * Robolectric tests for FullScreenAct, the page reader, opened with the same two extras Categories
 * sends for row 1 and its nine pages. reader builds those pages through
 * CategoryAdapter.loadCategory and clears the static viewPager. It then builds the activity and
 * waits in real time until the pager is set again, since the tests read the pager after setup. The
 * tests drive the arrows, the go-to-page dialog, sharing and the banner.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import app.quiz.adapters.CategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /** Opens row 1's pages (33 to 41) as Categories does. */
    static FullScreenAct reader() throws InterruptedException {
        Categories categories = Robolectric.buildActivity(Categories.class).setup().get();
        CategoryAdapter adapter = (CategoryAdapter) categories.categoriesList.getAdapter();
        // Fills adapter.pages for row 1 with no tap, dialog or ad in between.
        CategoryAdapter.loadCategory(adapter, 1);
        Intent intent = new Intent(categories, FullScreenAct.class);
        intent.putExtra("FromSource", "Categories");
        intent.putExtra("selected_ModelList", adapter.pages);
        FullScreenAct.viewPager = null; // static: a reader of an earlier test may have left it
        FullScreenAct reader = Robolectric.buildActivity(FullScreenAct.class, intent).setup().get();
        // The pager appears only after setup returns, so this polls with real waits instead of
        // idling once.
        Net.until(() -> FullScreenAct.viewPager != null);
        Net.idle(0);
        return reader;
    }

    private String pageNumber(FullScreenAct reader) {
        return reader.pageNumberView.getText().toString();
    }

    private void goTo(FullScreenAct reader, String page) {
        reader.gotoPageButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0)).setText(page);
        // The entry is read on the positive click, and idle(0) runs anything that click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Net.idle(0);
    }

    @Test
    public void readerShowsTheCategoryPagesAndTheArrowsStepThroughThem() throws Exception {
        FullScreenAct reader = reader();
        assertEquals(9, FullScreenAct.viewPager.getAdapter().getItemCount());
        assertEquals(reader.getString(R.string.btn2), reader.categoryTitle);
        // Page numbers are 1-based: item 0 shows 1.
        assertEquals("1", pageNumber(reader));
        assertEquals(reader.categoryModels.get(0).imageId, reader.selectedImage);
        assertEquals(reader.categoryModels.get(8).imageId, FullScreenAct.pageIds[8]);
        // The left arrow moves forward, from item 0 to item 1 (shown as 2), and the right arrow
        // moves back; idle(1000) lets each move finish.
        reader.leftButton.performClick();
        Net.idle(1000);
        assertEquals(1, reader.currentPage);
        assertEquals("2", pageNumber(reader));
        reader.rightButton.performClick();
        Net.idle(1000);
        assertEquals(0, reader.currentPage);
        reader.homeButton.performClick();
        assertEquals(Categories.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        // Back both opens Categories and finishes the reader.
        reader.onBackPressed();
        assertEquals(Categories.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void goToPageMovesWithinTheCategoryAndRefusesOtherEntries() throws Exception {
        FullScreenAct reader = reader();
        // Entry 5 lands on item 4.
        goTo(reader, "5");
        assertEquals(4, FullScreenAct.viewPager.getCurrentItem());
        // 10 is past the nine pages, 0 is below page 1, and the empty entry is no number; each
        // must leave item 4 in place and toast invalid_page filled with 9.
        for (String wrong : new String[] {"10", "0", ""}) {
            // Cleared so that the toast checked comes from this entry.
            ShadowToast.reset();
            goTo(reader, wrong);
            assertEquals(4, FullScreenAct.viewPager.getCurrentItem());
            assertEquals(reader.getString(R.string.invalid_page, 9), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareSendsTheShownPageAsAJpegWithThisAppsLink() throws Exception {
        FullScreenAct reader = reader();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Captures the bytes the app writes into the image it inserts, expected at id 1 under the
        // external images URI.
        shadowOf(reader.getContentResolver()).registerOutputStream(
                Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), saved);
        reader.findViewById(R.id.btn_share_id).performClick();
        // FF D8 opens every JPEG file, so the page was written as JPEG.
        assertEquals((byte) 0xFF, saved.toByteArray()[0]);
        assertEquals((byte) 0xD8, saved.toByteArray()[1]);
        Intent chooser = shadowOf(reader).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(reader.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text must hold the Play details link for this package, followed by a newline.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + reader.getPackageName() + "\n"));
    }

    @Test
    public void bannerLoadsOnlineAndIsHiddenOffline() throws Exception {
        FullScreenAct reader = reader();
        // Online, the banner container's first child is an AdView, and its placeholder is gone
        // once the load ends.
        assertTrue(((ViewGroup) reader.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, reader.findViewById(R.id.load_banner).getVisibility());
        // Offline applies to the reader built next, which hides layoutone.
        Net.online(false);
        assertEquals(View.GONE, reader().findViewById(R.id.layoutone).getVisibility());
    }
}
