/*
 * Saves a non-empty token from the response in default shared preferences under token_key, then
 * starts loading categories; an empty token skips both steps.
 */
package app.quametor.ui;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.MainActivity;
import com.brimenia.priceguidechina.models.ProxyTokenModel;

import com.android.volley.Response;

import androidx.preference.PreferenceManager;

/**
 * Listener class that stores a received API token and then loads the list of main menu categories.
 */
public final class TokenResponseListener implements Response.Listener {

    public final MainActivity activity;

    public TokenResponseListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        ProxyTokenModel model = (ProxyTokenModel) response;
        if (!model.getToken().isEmpty()) {
            // commit writes synchronously before it returns, so the token is stored before
            // loadCategories is called.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putString(activity.getString(R.string.token_key), model.getToken()).commit();
            activity.loadCategories();
        }
    }
}
