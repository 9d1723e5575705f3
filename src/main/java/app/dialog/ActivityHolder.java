/*
 * Wraps an Activity as a Holder whose openPage hands a Uri to the system in an ACTION_VIEW intent,
 * started from the activity passed to the call.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class ActivityHolder implements Holder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    /**
     * Opens the page in whatever app views it.
     */
    @Override
    public void openPage(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
