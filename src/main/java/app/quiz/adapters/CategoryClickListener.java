package app.quiz.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import models.CategoryModel;
import nativeads.NetworkCheckBase;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Opens the category at the bound position. Online, this goes through the interstitial path after
 * a one-second delay. Offline, pages are built on a worker thread and the reader opens from the
 * main thread.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A new single-thread executor is created on every click. Only the offline branch uses it,
        // and shuts it down once its one task is handed over.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        if (NetworkCheckBase.isNetworkConnected(adapter.context)) {
            CategoryAdapter.progressDialog.show();
            new Handler().postDelayed(new InterstitialRunnable(this), 1000L);
        } else {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    final ArrayList<CategoryModel> pages;
                    // One build at a time on the shared adapter, and each tap keeps its own list.
                    synchronized (adapter) {
                        CategoryAdapter.loadCategory(adapter, position);
                        pages = adapter.pages;
                    }

                    // The built list is handed back to the main looper before the activity is
                    // started.
                    mainHandler.post(new Runnable() {
                        @Override
                        public final void run() {
                            CategoryAdapter.openFullScreen(adapter, pages);
                        }
                    });
                }
            });
            executor.shutdown();
        }
    }
}
