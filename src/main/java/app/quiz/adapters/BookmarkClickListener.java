/*
 * Opens a tapped bookmark full screen: on click it looks up the holder's current position in the
 * shared list, wraps that one Bookmark in a new list and hands it to the bookmarks activity,
 * directly when offline, or after a one second delay behind the loading dialog when a network is
 * connected.
 */
package app.quiz.adapters;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AdapterCallback;
import runnables.OpenFullScreenRunnable;
import bookmark.Bookmark;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarks_Activity;

import java.util.ArrayList;
import java.util.List;

import nativeads.NetworkCheckBase;

public final class BookmarkClickListener implements View.OnClickListener {

    public final List items;
    public final RecyclerView.ViewHolder viewHolder;
    public final AdapterCallback activity;

    public BookmarkClickListener(RecyclerView.ViewHolder viewHolder,
                                 AdapterCallback activity,
                                 ArrayList items) {
        this.items = items;
        this.viewHolder = viewHolder;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Adapter position of the holder, or -1 when it is not attached to a RecyclerView
        RecyclerView.Adapter<?> owner = viewHolder.getBindingAdapter();
        int adapterPosition = owner == null ? -1 : viewHolder.getAbsoluteAdapterPosition();
        // NO_POSITION is -1, so a tap on a holder that is unbound or has no position yet does
        // nothing.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        Bookmark item = (Bookmark) items.get(adapterPosition);

        ArrayList<Bookmark> bookmarkList = new ArrayList<Bookmark>();
        bookmarkList.add(item);

        BookMarks_Activity bookMarksActivity = (BookMarks_Activity) activity;

        if (NetworkCheckBase.isNetworkConnected(bookMarksActivity)) {
            bookMarksActivity.loadingDialog.show();
            // Handler() uses the looper of the calling thread, here the UI thread that delivers
            // clicks, so the runnable runs there after 1000 ms.
            new Handler().postDelayed(new OpenFullScreenRunnable(bookMarksActivity, bookmarkList), 1000L);
        } else {
            bookMarksActivity.openFullScreen(bookmarkList);
        }
    }
}
