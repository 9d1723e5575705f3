/*
 * Dialog button handler that dismisses its dialog and then finishes the held activity, so pressing
 * the button leaves the screen instead of returning to it.
 */
package app.quametor.ui;

import android.content.DialogInterface;

import com.brimenia.priceguidechina.activities.QuameTorActivity;

/**
 * Dismisses the alert dialog and finishes the price guide activity.
 */
public final class DismissAndFinishListener implements DialogInterface.OnClickListener {

    public final QuameTorActivity activity;

    public DismissAndFinishListener(final QuameTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        activity.finish();
    }
}
