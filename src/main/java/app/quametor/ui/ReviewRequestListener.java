package app.quametor.ui;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import java.util.concurrent.Executor;

/**
 * Complete listener for instantiation of review request.
 */
public final class ReviewRequestListener implements d.e.a.d.a.h.a {

    public final QuameTorActivity activity;
    public final d.e.a.d.a.f.c_2 reviewManager;

    public ReviewRequestListener(QuameTorActivity activity, d.e.a.d.a.f.c_2 reviewManager) {
        this.activity = activity;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void a(d.e.a.d.a.h.r task) {
        // Only a successful request opens the review flow; a failed one is dropped without notice.
        if (task.e()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.d();
            Activity activity = this.activity;
            d.e.a.d.a.f.c_2 reviewManager = this.reviewManager;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            int decorView;
            // The current system UI visibility flags go to the dialog activity as window_flags.
            decorView = activity.getWindow().getDecorView().getWindowSystemUiVisibility();
            intent.putExtra("window_flags", decorView);
            d.e.a.d.a.h.n taskSource = new d.e.a.d.a.h.n<>();
            // taskSource is handed to the receiver; its task is the one the completion listener is
            // added to below.
            intent.putExtra("result_receiver", new d.e.a.d.a.f.b_2(reviewManager.b, taskSource));
            activity.startActivity(intent);
            // The task parameter is reused to hold the review flow's own task.
            task = taskSource.a;
            ReviewCompleteListener listener = ReviewCompleteListener.instance;
            Executor executor = d.e.a.d.a.h.e_2.a;
            task.b.a(new d.e.a.d.a.h.g_2<>(executor, listener));
            task.c();
        }
    }
}
