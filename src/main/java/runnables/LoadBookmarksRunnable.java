/*
 * Splits one bookmark load across two threads: run queries the database on the executor's thread,
 * then posts a block to the handler that fills BookMarks_Activity's fields and views. The posted
 * block replaces the list, adapter and visibilities each time, so every load starts from the rows
 * saved at that moment.
 */
package runnables;

import android.os.Handler;
import android.view.View;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarkModel.DatabaseClass;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarks_Activity;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import app.quiz.adapters.BookmarkAdapter;
import bookmark.Bookmark;

/**
 * Reads every bookmark on the executor's thread, then shows them on the main thread through
 * BookmarkAdapter, or the "no item" text when there are none. The executor is shut down after
 * this one load.
 */
public final class LoadBookmarksRunnable implements Runnable {
    public final BookMarks_Activity activity;
    public final Handler handler;
    public final ExecutorService executor;

    public LoadBookmarksRunnable(BookMarks_Activity activity, Handler handler, ExecutorService executor) {
        this.activity = activity;
        this.handler = handler;
        this.executor = executor;
    }

    @Override
    public void run() {
        ArrayList<Bookmark> saved = DatabaseClass.getInstance(activity).bookmarkDao().getAll();
        // shutdown does not stop this running task, so the post below still happens; later
        // submissions to this executor are refused.
        executor.shutdown();
        // Views and screen fields are touched only inside the posted block, on the handler's
        // thread.
        handler.post(() -> {
            activity.bookmarks = saved;
            boolean empty = saved.isEmpty();
            // Exactly one of the "no item" text and the list is visible.
            activity.noItemView.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            activity.bookmarkAdapter = new BookmarkAdapter(activity, activity);
            // Rows are added before the adapter is attached, and the ad placeholders are inserted
            // only after that.
            activity.bookmarkAdapter.items.addAll(saved);
            activity.recyclerView.setAdapter(activity.bookmarkAdapter);
            activity.bookmarkAdapter.insertAdPlaceholders();
        });
    }
}
