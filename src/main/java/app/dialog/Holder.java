/*
 * Callback that CustomTabsHelper gives the activity and URI when nothing resolves the tab.
 */
package app.dialog;

import android.app.Activity;
import android.net.Uri;

/**
 * Opens a page when no app takes the custom tab.
 */
public interface Holder {
    void openPage(Activity activity, Uri uri);
}
