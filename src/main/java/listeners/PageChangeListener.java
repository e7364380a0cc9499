/*
 * Runs on each pager selection and writes currentPage, selectedImage and the page label into
 * FullScreenAct, where BookmarkClickListener reads them later.
 */
package listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.FullScreenAct;

import bookmark.Bookmark;

/**
 * Keeps the reader's current page and its drawable id, and shows the page number.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final FullScreenAct activity;

    public PageChangeListener(FullScreenAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPage = position;
        if (activity.fromSource.equals("Categories")) {
            activity.selectedImage = activity.categoryModels.get(position).imageId;
            // Category pages show pager position plus one, e.g. position 0 shows 1.
            activity.pageNumberView.setText(String.valueOf(position + 1));
        } else {
            Bookmark bookmark = activity.bookmarks.get(position);
            // pageUrl holds the drawable id as decimal text; non-numeric text would throw
            // NumberFormatException here.
            activity.selectedImage = Integer.parseInt(bookmark.pageUrl);
            // Shows the saved page number rather than the pager position.
            activity.pageNumberView.setText(String.valueOf(bookmark.currentPageNo));
        }
    }
}
