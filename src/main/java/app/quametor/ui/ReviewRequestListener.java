/*
 * Launches the in-app review flow once the request for review info finishes successfully. The
 * launch result goes to a shared listener that does nothing with it, and a failed request ends
 * here without any action.
 */
package app.quametor.ui;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Complete listener for instantiation of review request.
 */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {

    public final QuameTorActivity activity;
    public final ReviewManager reviewManager;

    public ReviewRequestListener(QuameTorActivity activity, ReviewManager reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // Reading getResult on a failed Task throws, so the result is read only inside this check.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            ReviewCompleteListener listener = ReviewCompleteListener.instance;
            reviewManager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener(listener);
        }
    }
}
