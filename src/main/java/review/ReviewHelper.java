/*
 * Keeps the review manager in a static field for ReviewSuccessListener and, as a failure listener,
 * logs the exception as a warning and lets the app continue.
 */
package review;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.play.core.review.ReviewManager;

/**
 * Holds Start's review manager and handles a failed review request: the app goes on without one.
 */
public final class ReviewHelper implements OnFailureListener {
    public static ReviewManager reviewManager;

    @Override
    public void onFailure(Exception e) {
        Log.w("ReviewHelper", "In-app review unavailable", e);
    }
}
