package app.dialog;

import android.app.Activity;

public final class ActivityHolder implements Holder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
