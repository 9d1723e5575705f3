/*
 * Reads the values that API requests send: the access token from the default shared preferences
 * under the token_key string, and the language of the default Locale.
 */
package app.shared.config;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.brimenia.priceguidechina.R;

import java.util.Locale;

/**
 * The settings the API requests carry: the stored API token and the language asked for.
 */
public final class AppSettings {

    /** The application's context, set when the first screen is created. */
    public static Context context;

    /**
     * The token TokenResponseListener stored, or an empty one before that.
     */
    public static String getAccessToken() {
        // context must be set before this runs. When no token is stored, the result is the empty
        // string.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(context.getString(R.string.token_key), "");
    }

    public static String getLanguageCode() {
        // For example, Locale.CHINA as the default gives "zh".
        return Locale.getDefault().getLanguage();
    }
}
