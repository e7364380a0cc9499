/*
 * Handles the reader's bookmark button using FullScreenAct fields that PageChangeListener keeps
 * current: fromSource picks the mode, while selectedImage and currentPage identify the shown page.
 * Saving checks the DAO count first, so a page is stored once. Removal deletes the bookmark at the
 * current pager position by its key. Both changes end with the same sticky event and a toast.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

import org.greenrobot.eventbus.EventBus;

import bookmark.Bookmark;
import bookmark.BookmarkDao;

/**
 * The reader's bookmark button. In "Categories" mode it saves the shown page unless it is saved
 * already; otherwise it removes the shown bookmark. A change is posted as a sticky ItemChangeEvent.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final FullScreenAct activity;

    public BookmarkClickListener(FullScreenAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BookmarkDao dao = DatabaseClass.getInstance(activity).bookmarkDao();
        int message;
        if (activity.fromSource.equals("Categories")) {
            // The page is known by its drawable id, written as decimal text.
            String pageUrl = String.valueOf(activity.selectedImage);
            // The count comes back as text; anything but "0" means the page is saved, and the
            // early return posts no event, so the toast is the only effect.
            if (!"0".equals(dao.getCountByPageUrl(pageUrl))) {
                Toast.makeText(activity, R.string.bookmark_exists, Toast.LENGTH_SHORT).show();
                return;
            }
            Bookmark bookmark = new Bookmark();
            bookmark.mainTitle = activity.categoryTitle;
            bookmark.pageUrl = pageUrl;
            // Stored one-based: pager position 0 is saved as page 1.
            bookmark.currentPageNo = activity.currentPage + 1;
            dao.insert(bookmark);
            message = R.string.bookmark_added;
        } else {
            // In bookmark mode the pager pages are the bookmarks themselves, so currentPage
            // indexes activity.bookmarks directly.
            dao.deleteByKey(activity.bookmarks.get(activity.currentPage).key);
            message = R.string.bookmark_removed;
        }
        // Sticky, so a bookmark list that is stopped gets the event when it registers again, as
        // BookmarksTest shows.
        EventBus.getDefault().postSticky(new ItemChangeEvent("itemChange_BookMarks"));
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
