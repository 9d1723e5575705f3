package app.quametor.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener whose failures are ignored.
 */
public final class QuameTorLogErrorListener implements Response.ErrorListener {

    /**
     * Has no fields, so one shared object serves every request.
     */
    public static final QuameTorLogErrorListener instance = new QuameTorLogErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Failures are ignored.
    }
}
