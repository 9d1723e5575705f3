/*
 * Handles a failed Volley version check by printing the error's stack trace and still calling
 * showPrivacyDialog, so a network failure skips only the update prompt.
 */
package app.dialog;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VersionCheckErrorListener implements Response.ErrorListener {

    public final Activity activity;
    public final String prefsName;
    public final int version;

    public VersionCheckErrorListener(Activity activity, String prefsName, int version) {
        this.activity = activity;
        this.prefsName = prefsName;
        this.version = version;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        Activity activity = this.activity;
        String prefsName = this.prefsName;
        int version = this.version;
        volleyError.printStackTrace();
        DialogHelpers.showPrivacyDialog(activity, prefsName, version);
    }
}
