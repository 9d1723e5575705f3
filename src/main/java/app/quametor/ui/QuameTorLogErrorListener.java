package app.quametor.ui;

import app.net.v;

/**
 * Error listener whose failures are ignored.
 */
public final class QuameTorLogErrorListener implements d.a.b.q.a {

    /**
     * Has no fields, so one shared object serves every request.
     */
    public static final QuameTorLogErrorListener instance = new QuameTorLogErrorListener();

    @Override
    public final void a(v error) {
        // Failures are ignored.
    }
}
