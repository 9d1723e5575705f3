/*
 * Handles the privacy dialog's view button. It logs the event and opens the policy URL from
 * resources in a Custom Tab with a white toolbar and page title. It then stores false under the
 * version-specific key, so viewing the policy also stops the prompt for that version.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.brimenia.priceguidechina.R;

public final class PrivacyPolicyListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String prefsName;
    public final int version;

    public PrivacyPolicyListener(Activity activity, String prefsName, int version) {
        this.activity = activity;
        this.prefsName = prefsName;
        this.version = version;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Helpers.logAnalyticsEvent(activity, "view_privacy_policy");
        String policyUrl = activity.getString(R.string.privacy_policy_url);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(activity.getResources().getColor(android.R.color.white));
        builder.setShowTitle(true);
        // The ActivityHolder gives CustomTabsHelper a Holder whose openPage shows the page through
        // an ACTION_VIEW intent.
        CustomTabsHelper.openCustomTab(activity, builder.build(), Uri.parse(policyUrl), new ActivityHolder(activity));
        activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(activity.getString(R.string.privacy_dialog_key, version), false).apply();
    }
}
