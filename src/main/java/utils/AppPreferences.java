/*
 * Holds static values shared by the screens and a static share action; an instance only keeps a
 * Context.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.R;

/**
 * App-wide state shared by the screens, and the share-the-app action.
 */
public class AppPreferences {
    /**
     * Row layout of the bookmark list: 1 inserts native-ad placeholder rows, 3 shows bookmark rows
     * only.
     */
    public static int layoutMode;
    public static int itemIndex;
    public final Context context;

    public AppPreferences(Context context) {
        this.context = context;
    }

    // Opens the chooser with the app's store link
    public static void shareApp(Activity activity) {
        // ACTION_SEND with text/plain lets any text-sharing app appear in the chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // The link is built from the running package name, so it follows the app's id without a
        // stored constant.
        intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
        // createChooser shows the system picker every time instead of reusing a default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
