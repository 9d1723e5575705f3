package app.quametor.ui;

public final class ReviewCompleteListener implements d.e.a.d.a.h.a {

    /**
     * Has no fields, so one shared object serves every request.
     */
    public static final ReviewCompleteListener instance = new ReviewCompleteListener();

    @Override
    public final void a(d.e.a.d.a.h.r task) {
        // The result of the review flow is not used.
    }
}
