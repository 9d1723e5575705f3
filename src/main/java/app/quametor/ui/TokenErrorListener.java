/*
 * On a failed token fetch, logs an analytics event and prints the error's stack trace; the screen
 * is left as it is and no retry or category load follows.
 */
package app.quametor.ui;

import com.brimenia.priceguidechina.activities.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialog.Helpers;

/**
 * Listener class for managing API token fetch failures.
 */
public final class TokenErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public TokenErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Helpers.logAnalyticsEvent(activity, "token_fetch_failed");
        error.printStackTrace();
    }
}
