/*
 * Opens other apps on behalf of an activity: a feedback email addressed by the device's country,
 * an app's store listing, or another app, which is launched if installed and otherwise shown in
 * the store or on a web page. Each method tries one startActivity and catches
 * ActivityNotFoundException to fall back to a second destination. Analytics events go through
 * Helpers along the way. The constructor stores the same activity in both fields, so strings and
 * intents go through the Context and view lookups through the activity.
 */
package app.quametor.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.brimenia.priceguidechina.R;

import app.dialog.Helpers;

import java.util.Locale;

public class ContactHelper {

    public Context context;
    public AppCompatActivity activity;

    /**
     * The activity must already be created, because its resources and content view are read on
     * every call.
     */
    public ContactHelper(final AppCompatActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    /**
     * Builds a send intent whose recipient, subject and body come from string resources, then
     * shows a chooser so the user picks the mail app.
     */
    public final void sendFeedbackEmail() {

        final Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType(context.getString(R.string.email_type));

        // Only the region part of the default locale is compared with Locale.CHINA's "CN". For
        // example, zh_CN takes the China address and logs the China event, while zh_TW ("TW") or
        // en_US takes the US address.
        if (TextUtils.equals(Locale.getDefault().getCountry(), Locale.CHINA.getCountry())) {
            Helpers.logAnalyticsEvent(context, "menu_feedback_china");
            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    new String[] {context.getString(R.string.contact_email_china)});

        } else {
            Helpers.logAnalyticsEvent(context, "menu_feedback_us");
            emailIntent.putExtra(Intent.EXTRA_EMAIL,
                    new String[] {context.getString(R.string.contact_email_us)});
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject));
        // The email_body_stats format must accept these five arguments in this order: a version
        // string, an int, the SDK level, the device brand and the device name.
        emailIntent.putExtra(Intent.EXTRA_TEXT, String.format(
                activity.getString(R.string.email_body_stats),
                "4.0.1-int", 52,
                Build.VERSION.SDK_INT, Build.BRAND, Build.DEVICE));

        try {
            // The chooser fails only when no app can handle the send type; that case shows a short
            // Snackbar instead of crashing.
            context.startActivity(Intent.createChooser(emailIntent,
                    context.getString(R.string.email_chooser_message)));

        } catch (final ActivityNotFoundException ex) {
            // Make a simple Snackbar error message.

            final View containerParentView = activity.findViewById(android.R.id.content);
            final String text = context.getString(R.string.error);

            Snackbar.make(containerParentView, text, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the app's store listing, market_url followed directly by the package name; without a
     * store app, the given web page opens instead.
     */
    public final void openStoreListing(final String packageName, final int webPageRes) {
        // The store URI is the market_url string with the package name appended directly, so
        // market_url must end where a package name can follow.
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.market_url) + packageName)));
        } catch (final ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(webPageRes))));
        }
    }

    /**
     * Tries three destinations in order: launch the installed app, else its store page, else a web
     * page picked by the device's country. Each step logs its own analytics event.
     */
    public final void openOrInstallApp(final String packageName) {

        final PackageManager packageManager = context.getPackageManager();
        try {
            // Check for the target app.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            // getPackageInfo above throws NameNotFoundException when the package is absent, which
            // jumps straight to the store branch before a launch intent is requested.
            final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
            // NEW_TASK together with CLEAR_TASK starts the target in a fresh task and clears any
            // task it already had, so it opens at its launch screen.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launchIntent);
            // Send an analytics event.
            Helpers.logAnalyticsEvent(context, packageName + "_installed");

        } catch (final PackageManager.NameNotFoundException e) {
            // The target app is not installed. Take the user to the store.
            Helpers.logAnalyticsEvent(context, packageName + "_not_installed");
            // Same store URI as openStoreListing; it fails only when no app handles that URI.
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        context.getString(R.string.market_url) + packageName)));

            } catch (final ActivityNotFoundException anfe) {
                // Take the user to a web page.
                if (TextUtils.equals(Locale.getDefault().getCountry(), Locale.CHINA.getCountry())) {
                    // Same country test as the feedback email: "CN" gets the China apps page,
                    // every other region the US page.
                    Helpers.logAnalyticsEvent(context, "send_to_pcgs_china_site");
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.pcgs_china_apps_url))));

                } else {
                    Helpers.logAnalyticsEvent(context, "send_to_pcgs_us_site");
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.pcgs_us_apps_url))));
                }
            }
        }
    }


}
