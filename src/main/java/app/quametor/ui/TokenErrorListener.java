package app.quametor.ui;

import com.brimenia.priceguidechina.activities.MainActivity;

import app.net.v;

/**
 * Listener class for managing API token fetch failures.
 */
public final class TokenErrorListener implements d.a.b.q.a {

    public final MainActivity activity;

    public TokenErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(v error) {
        d.c.a.i_2.i(activity, "token_fetch_failed");
        error.printStackTrace();
    }
}
