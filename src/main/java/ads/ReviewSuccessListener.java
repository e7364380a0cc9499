/*
 * Receives the result of a review-info request and hands it, with the Start screen kept at
 * construction, to the review manager held by ReviewHelper.
 */
package ads;

import com.free.islamic.quize.general.islamicgeneralknowledgeurdu.Start;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.review.ReviewInfo;

import review.ReviewHelper;

/**
 * Launches the in-app review flow on Start with the ReviewInfo that the request returned.
 */
public final class ReviewSuccessListener implements OnSuccessListener<ReviewInfo> {
    public final Start start;

    public ReviewSuccessListener(Start start) {
        this.start = start;
    }

    @Override
    public void onSuccess(ReviewInfo reviewInfo) {
        // ReviewHelper.reviewManager is static and must be set before this runs, or the call
        // throws NullPointerException.
        ReviewHelper.reviewManager.launchReviewFlow(start, reviewInfo);
    }
}
