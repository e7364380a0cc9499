/*
 * Robolectric tests of the bookmark flow: the stored table and its DAO, the reader's bookmark
 * button, the list screen and its reload on sticky events, ad placeholder rows and the tap paths
 * online and offline. The database singleton, sticky events and layoutMode all live in static
 * fields that outlast a test, so each test starts from a cleared singleton with no sticky events
 * and ends by closing the database and resetting layoutMode. Screens load off the main thread, so
 * helpers wait with Net.until for a field to be set before asserting.
 */
package com.free.islamic.quize.general.islamicgeneralknowledgeurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bookmark.Bookmark;
import bookmark.BookmarkDao;
import listeners.ItemChangeEvent;
import utils.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        // static across tests, while each test has its own files
        DatabaseClass.instance = null;
        // Sticky events left from an earlier test would otherwise trigger reloads here.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void closeDatabase() {
        // Closes the connection before the next test drops the static field.
        if (DatabaseClass.instance != null) {
            DatabaseClass.instance.close();
        }
        // Keeps the placeholder test's mode from changing the row count of other tests.
        AppPreferences.layoutMode = 0;
    }

    private BookmarkDao dao() {
        return DatabaseClass.getInstance(app).bookmarkDao();
    }

    private Bookmark save(String title, int page) {
        Bookmark bookmark = new Bookmark();
        bookmark.mainTitle = title;
        // Stores the drawable id as decimal text, as the reader does; getIdentifier gives 0 for an
        // unknown name.
        bookmark.pageUrl = String.valueOf(app.getResources().getIdentifier("page" + page, "drawable", app.getPackageName()));
        bookmark.currentPageNo = page;
        dao().insert(bookmark);
        return bookmark;
    }

    private BookMarks_Activity list() throws InterruptedException {
        BookMarks_Activity list = Robolectric.buildActivity(BookMarks_Activity.class).setup().get();
        // Once the adapter exists, the block posted by the load has run.
        Net.until(() -> list.bookmarkAdapter != null);
        Net.idle(0);
        return list;
    }

    /**
     * Returns the action of the latest sticky ItemChangeEvent; it throws NullPointerException if
     * none was posted.
     */
    private String stickyAction() {
        return EventBus.getDefault().getStickyEvent(ItemChangeEvent.class).action;
    }

    @Test
    public void storeInsertsCountsDeletesAndKeepsRowsAcrossReopening() {
        save("first", 3);
        save("second", 7);
        String page3 = dao().getAll().get(0).pageUrl;
        // Counts come back as strings: "1" for one match, "0" for none.
        assertEquals("1", dao().getCountByPageUrl(page3));
        assertEquals("0", dao().getCountByPageUrl("no such page"));
        DatabaseClass.instance.close();
        DatabaseClass.instance = null;
        // Dropping the singleton and reopening shows the rows were written to the file, not only
        // held in memory.
        ArrayList<Bookmark> all = dao().getAll();
        assertEquals(2, all.size());
        // getAll returns rows in insertion order here, so index 1 is the second save.
        assertEquals("second", all.get(1).mainTitle);
        assertEquals(7, all.get(1).currentPageNo);
        dao().deleteByKey(all.get(0).key);
        // Deleting the first row by its key removes the only page 3 bookmark.
        assertEquals("0", dao().getCountByPageUrl(page3));
        assertEquals(1, dao().getAll().size());
    }

    @Test(expected = IllegalStateException.class)
    public void aBookmarkTableOfAnotherShapeIsRefused() {
        // A file named DATABASE at version 1 with a different BookmarkTable shape is made before
        // the app opens it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("DATABASE"), null);
        old.execSQL("CREATE TABLE BookmarkTable (`key` INTEGER PRIMARY KEY, title TEXT)");
        old.setVersion(1);
        old.close();
        // The first DAO use opens that file and must throw IllegalStateException instead of
        // reading it.
        dao().getAll();
    }

    @Test
    public void readerSavesTheShownPageOnceAndThenRemovesItFromBookmarks() throws Exception {
        // The asserts below show this reader is on the first page of the btn2 category.
        FullScreenAct reader = ReaderTest.reader();
        reader.bookmarkButton.performClick();
        assertEquals(reader.getString(R.string.bookmark_added), ShadowToast.getTextOfLatestToast());
        assertEquals("itemChange_BookMarks", stickyAction());
        reader.bookmarkButton.performClick();
        // The second tap hits the duplicate check, so the toast changes and nothing is saved.
        assertEquals(reader.getString(R.string.bookmark_exists), ShadowToast.getTextOfLatestToast());
        List<Bookmark> saved = dao().getAll();
        assertEquals(1, saved.size());
        assertEquals(reader.getString(R.string.btn2), saved.get(0).mainTitle);
        assertEquals(String.valueOf(reader.categoryModels.get(0).imageId), saved.get(0).pageUrl);
        // Pager position 0 is saved as page 1.
        assertEquals(1, saved.get(0).currentPageNo);

        // Cleared so the next check sees the removal's own event.
        EventBus.getDefault().removeAllStickyEvents();
        // Reopened in bookmark mode on the saved list, the same button now deletes.
        FullScreenAct bookmarked = open(saved);
        bookmarked.bookmarkButton.performClick();
        assertEquals(reader.getString(R.string.bookmark_removed), ShadowToast.getTextOfLatestToast());
        assertEquals("itemChange_BookMarks", stickyAction());
        assertTrue(dao().getAll().isEmpty());
    }

    private FullScreenAct open(List<Bookmark> bookmarks) throws InterruptedException {
        Intent intent = new Intent(app, FullScreenAct.class);
        // Any FromSource other than "Categories" selects bookmark mode.
        intent.putExtra("FromSource", "Bookmarked Item");
        intent.putExtra("bookmarkList", new ArrayList<>(bookmarks));
        // viewPager is static; clearing it first lets the wait below detect the new reader's
        // pager.
        FullScreenAct.viewPager = null;
        FullScreenAct reader = Robolectric.buildActivity(FullScreenAct.class, intent).setup().get();
        Net.until(() -> FullScreenAct.viewPager != null);
        Net.idle(0);
        return reader;
    }

    @Test
    public void listShowsNoItemUntilABookmarkIsSavedThenItsRow() throws Exception {
        BookMarks_Activity list = list();
        assertEquals(View.VISIBLE, list.noItemView.getVisibility());
        save("Quran", 5);
        // Posted here directly, as BookmarkClickListener does after a save.
        EventBus.getDefault().postSticky(new ItemChangeEvent("itemChange_BookMarks"));
        Net.until(() -> list.bookmarkAdapter.getItemCount() == 1);
        Net.idle(100);
        assertEquals(View.GONE, list.noItemView.getVisibility());
        RecyclerView.ViewHolder row = list.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Quran", ((TextView) row.itemView.findViewById(R.id.subTitalText)).getText().toString());
        // The row shows currentPageNo after a "Page No: " prefix.
        assertEquals("Page No: 5", ((TextView) row.itemView.findViewById(R.id.pagNo)).getText().toString());
    }

    @Test
    public void aChangeWhileTheListIsStoppedReloadsItWhenItStartsAgain() throws Exception {
        ActivityController<BookMarks_Activity> controller = Robolectric.buildActivity(BookMarks_Activity.class).setup();
        BookMarks_Activity list = controller.get();
        Net.until(() -> list.bookmarkAdapter != null);
        controller.pause().stop();
        // Stopping unregisters the list from EventBus, so the event below is not delivered live.
        assertFalse(EventBus.getDefault().isRegistered(list));
        save("Quran", 5);
        EventBus.getDefault().postSticky(new ItemChangeEvent("itemChange_BookMarks"));
        // On restart the list registers again and receives the sticky event, which reloads it.
        controller.restart().resume();
        Net.until(() -> list.bookmarkAdapter.getItemCount() == 1);
    }

    @Test
    public void layoutModeOneInsertsAPlaceholderEveryNineRows() throws Exception {
        for (int page = 1; page <= 20; page++) {
            save("t", page);
        }
        AppPreferences.layoutMode = 1;
        BookMarks_Activity list = list();
        // 20 bookmarks plus 3 placeholders give 23 rows; placeholders sit at 4, 13 and 22, nine
        // apart.
        assertEquals(23, list.bookmarkAdapter.getItemCount());
        // View type 1 is a placeholder row, 0 a bookmark row.
        assertEquals(1, list.bookmarkAdapter.getItemViewType(4));
        assertEquals(1, list.bookmarkAdapter.getItemViewType(13));
        assertEquals(0, list.bookmarkAdapter.getItemViewType(5));
    }

    @Test
    public void tappingARowOpensItInTheReaderAndBackReturnsToTheList() throws Exception {
        // Offline, a tap opens the reader at once, with no loading dialog.
        Net.online(false);
        save("Quran", 5);
        BookMarks_Activity list = list();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals("Bookmarked Item", intent.getStringExtra("FromSource"));
        List<Bookmark> opened = (List<Bookmark>) intent.getSerializableExtra("bookmarkList");
        assertEquals(1, opened.size());

        FullScreenAct reader = open(opened);
        // The label shows the bookmark's saved page number, not the pager position.
        assertEquals("5", reader.pageNumberView.getText().toString());
        assertEquals(Integer.parseInt(opened.get(0).pageUrl), reader.selectedImage);
        // Go-to-page is hidden in bookmark mode.
        assertEquals(View.INVISIBLE, reader.gotoPageButton.getVisibility());
        reader.onBackPressed();
        // Back from the bookmark reader starts the list screen again.
        assertEquals(BookMarks_Activity.class.getName(), shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowTappedWhileTheListIsChangingOpensNothing() throws Exception {
        Net.online(false);
        save("Quran", 5);
        BookMarks_Activity list = list();
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // After a pending data change the row's adapter position is unknown, so its click must
        // open nothing.
        list.bookmarkAdapter.notifyDataSetChanged();
        row.performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void onlineTapOpensTheBookmarkAfterTheLoadingDialog() throws Exception {
        save("Quran", 5);
        BookMarks_Activity list = list();
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Online, the loading dialog shows first and the open is delayed.
        assertTrue(list.loadingDialog.isShowing());
        // Advancing one second runs OpenFullScreenRunnable, which starts the reader.
        Net.idle(1000);
        assertEquals("Bookmarked Item", shadowOf(list).getNextStartedActivity().getStringExtra("FromSource"));
    }

    @Test
    public void shareSharesTheAppAndBackGoesToStart() throws Exception {
        BookMarks_Activity list = list();
        list.shareButton.performClick();
        // Share opens the system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(list).getNextStartedActivity().getAction());
        list.backButton.performClick();
        assertEquals(Start.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Back starts Start and finishes the list screen.
        assertTrue(list.isFinishing());
    }
}
