/*
 * Handles the privacy dialog's close button. It logs the dismissal, stores false under the
 * version-specific key so showPrivacyDialog skips the prompt for that version from then on, and
 * closes the dialog.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.brimenia.priceguidechina.R;

public final class PrivacyDeclineListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String prefsName;
    public final int version;

    public PrivacyDeclineListener(Activity activity, String prefsName, int version) {
        this.activity = activity;
        this.prefsName = prefsName;
        this.version = version;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        String prefsName = this.prefsName;
        int version = this.version;
        Helpers.logAnalyticsEvent(activity, "dismiss_privacy_policy");
        // apply writes to disk in the background, so a call made right after already reads false
        // from memory even if the file is not yet written.
        activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(activity.getString(R.string.privacy_dialog_key, version), false).apply();
        dialogInterface.dismiss();
    }
}
