/*
 * Handles the update dialog's close button. It logs the event, shows the privacy prompt, then
 * dismisses the dialog stored at construction, which showUpdateDialog sets to the dialog that owns
 * this button.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public final class UpdateDismissListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String prefsName;
    public final int version;
    public final AlertDialog dialog;

    public UpdateDismissListener(Activity activity, String prefsName, int version, AlertDialog dialog) {
        this.activity = activity;
        this.prefsName = prefsName;
        this.version = version;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        String prefsName = this.prefsName;
        int version = this.version;
        AlertDialog ad = this.dialog;
        Helpers.logAnalyticsEvent(activity, "dismiss_update");
        // The privacy dialog opens before the update dialog is dismissed. It shows nothing if its
        // flag is already false or the activity is finishing.
        DialogHelpers.showPrivacyDialog(activity, prefsName, version);
        ad.dismiss();
    }
}
