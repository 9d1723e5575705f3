package app.quametor.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener {

    /**
     * Has no fields, so one shared object serves every request.
     */
    public static final ReviewCompleteListener instance = new ReviewCompleteListener();

    @Override
    public final void onComplete(Task task) {
        // The result of the review flow is not used.
    }
}
