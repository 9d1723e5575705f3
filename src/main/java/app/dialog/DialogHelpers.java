/*
 * Builds the two startup dialogs: a privacy prompt that keeps appearing until a per-version
 * preference flag turns false, and an update prompt whose buttons hand off to the download and
 * dismiss listeners. Both update buttons end by calling showPrivacyDialog, so the privacy prompt
 * follows the update prompt.
 */
package app.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brimenia.priceguidechina.R;

public abstract class DialogHelpers {

    /**
     * The flag key is privacy_dialog_key formatted with version, so each version has its own flag.
     * A missing key reads as true, which shows the dialog, and nothing is shown while the activity
     * is finishing.
     */
    public static void showPrivacyDialog(Activity activity, String prefsName, int version) {
        // check if privacy policy needs to be shown
        if (activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(activity.getString(R.string.privacy_dialog_key, version), true) && !activity.isFinishing()) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, 5);
            alertDialogBuilder.create();
            alertDialogBuilder.setTitle(activity.getString(R.string.privacy_policy_title));
            alertDialogBuilder.setMessage(activity.getString(R.string.privacy_policy_message));
            // Cancelling with back runs neither listener, so the flag stays true and the prompt
            // returns on the next call.
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(activity.getString(R.string.action_view), new PrivacyPolicyListener(activity, prefsName, version));
            alertDialogBuilder.setNegativeButton(activity.getString(R.string.close), new PrivacyDeclineListener(activity, prefsName, version));
            alertDialogBuilder.show();
        }
    }

    public static void showUpdateDialog(Activity activity, String url, String prefsName, int version) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.update_dialog_title));
        alertDialog.setMessage(activity.getString(R.string.update_dialog_message));
        alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.close), new UpdateDismissListener(activity, prefsName, version, alertDialog));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.update_dialog_action), new DownloadUpdateListener(activity, url, prefsName, version));
        alertDialog.show();
    }
}
