/*
 * Opens a URI in a custom tab, or passes it to a Holder when one is given and no installed
 * activity resolves the tab's intent. With a null Holder the resolve check is skipped and
 * launchUrl always runs.
 */
package app.dialog;

import android.app.Activity;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Opens web pages in a custom tab.
 */
public final class CustomTabsHelper {

    /**
     * Opens the page in a custom tab; when a fallback is given and no app takes the page, the
     * fallback opens it instead.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri, Holder fallback) {
        // setData changes customTabsIntent.intent itself, so that intent keeps this URI after the
        // check whichever branch runs.
        if (fallback != null && activity.getPackageManager()
                .resolveActivity(customTabsIntent.intent.setData(uri), 0) == null) {
            fallback.openPage(activity, uri);
        } else {
            customTabsIntent.launchUrl(activity, uri);
        }
    }
}
