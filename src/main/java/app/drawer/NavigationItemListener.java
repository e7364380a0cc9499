/*
 * Handles taps in the drawer menu by routing each item id to an action on the Start activity taken
 * from the drawer's listener. Most branches close the drawer first, then open a store page, link,
 * share sheet, bottom sheet or bookmarks screen. The rate-us and privacy-policy branches prepare a
 * browser fallback intent when their first launch finds no handler. Every path returns false.
 */
package app.drawer;

import utils.AppPreferences;
import nativeads.NativeAdBottomSheet;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.BookMarks_Activity;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;
import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.Start;

public final class NavigationItemListener implements MenuBuilder.Callback{
    public final NavigationDrawerView view;

    public NavigationItemListener(NavigationDrawerView view) {
        this.view = view;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavigationDrawerView.ListenerHolder listener = view.listener;
        if (listener == null) return false;
        // The listener must be a Start.NavigationListener; any other ListenerHolder makes this
        // cast throw ClassCastException.
        Start start = ((Start.NavigationListener) listener).start;
        int itemId = item.getItemId();
        // Assigned only in the two catch blocks, and every other branch returns, so the launch at
        // the end runs only after one of those failures.
        Intent fallback;
        if (itemId == R.id.nav_rateus) {
            start.closeDrawer();
            Intent market = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + start.getPackageName()));
            // The store page opens with no history entry, as a new document in its own task.
            market.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                start.startActivity(market);
                return false;
            } catch (ActivityNotFoundException e) {
                // No store app available: open the store page in a browser
                fallback = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + start.getPackageName()));
            }
        } else if (itemId == R.id.nav_moreapps) {
            start.closeDrawer();
            AppPreferences preferences = start.appPreferences;
            Intent moreApps = new Intent(Intent.ACTION_VIEW);
            // The link comes from string resources and is started from the preferences' context
            // rather than from start, with no fallback if nothing handles it.
            Context context = preferences.context;
            moreApps.setData(Uri.parse(context.getResources().getString(R.string.more_app_link)));
            context.startActivity(moreApps);
            return false;
        } else if (itemId == R.id.nav_PrivacyPolicy) {
            start.closeDrawer();
            try {
                start.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://docs.example/privacy-policy")));
                return false;
            } catch (ActivityNotFoundException e) {
                fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/privacy-policy"));
            }
        } else {
            // Unlike the other items, share closes the drawer after the share call rather than
            // before it.
            if (itemId == R.id.nav_share) {
                AppPreferences.shareApp(start);
                start.closeDrawer();
                return false;
            }
            if (itemId == R.id.nav_exit) {
                start.closeDrawer();
                new NativeAdBottomSheet().show(start.getSupportFragmentManager(), "ActionBottomDialog");
                return false;
            }
            if (itemId == R.id.nav_BookMark) {
                start.closeDrawer();
                start.startActivity(new Intent(start, BookMarks_Activity.class));
            }
            // Bookmarks and any unmatched id end here; an unmatched id does nothing.
            return false;
        }
        // Opens the browser URL prepared by whichever catch block ran.
        start.startActivity(fallback);
        return false;
    }
}
