/*
 * Maps positions in this drawer to actions. Positions 1 to 3 open a web page in a custom tab,
 * choosing a China or US address by country code. Positions 5 and 6 log an event and open or
 * install an app, 7 opens the China apps address, 9 sends a feedback email and 10 opens a store
 * listing. Positions 4 and 8, and any other value, do nothing.
 */
package app.quametor.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;

import com.brimenia.priceguidechina.R;

import app.util.text.TextUtils2;
import app.dialog.CustomTabsHelper;
import app.dialog.Helpers;
import d.f.c.Drawer;
import d.f.c.o.j.IDrawerItem;

import java.util.Locale;

/**
 * Clicklistener to determine behaviour of nav menu item clicks.
 */
public final class NavMenuClickListener implements Drawer.OnDrawerItemClickListener {

    /**
     * Source of the context for strings, analytics and intents, and of the activity that hosts
     * custom tabs.
     */
    public final ContactHelper host;

    public NavMenuClickListener(ContactHelper host) {
        this.host = host;
    }

    @Override
    public final boolean onItemClick(View v, int position, IDrawerItem subItem) {
        final int defaultColor = host.context.getResources().getColor(R.color.colorPrimary);
        // One builder serves all three custom-tab cases, and it is built on every click whatever
        // the position.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(defaultColor);
        builder.setShowTitle(true);

        switch (position) {
            case 1:
                // TextUtils.equals accepts null, so a missing country code fails the match with
                // "CN" and selects the US URL; only "CN" selects the China one.
                String pcgsUrl = host.context.getString(TextUtils.equals(TextUtils2.getCountryCode(host.context, "menu_pcgs_home"),
                        Locale.CHINA.getCountry()) ? R.string.pcgs_china_homepage_url : R.string.pcgs_us_homepage_url);
                CustomTabsHelper.openCustomTab(host.activity, builder.build(), Uri.parse(pcgsUrl), null);
                break;
            case 2:
                String popUrl = host.context.getString(TextUtils.equals(TextUtils2.getCountryCode(host.context, "menu_pop"),
                        Locale.CHINA.getCountry()) ? R.string.pop_china_report_url : R.string.pop_us_report_url);
                CustomTabsHelper.openCustomTab(host.activity, builder.build(), Uri.parse(popUrl), null);
                break;
            case 3:
                String submitUrl = host.context.getString(TextUtils.equals(TextUtils2.getCountryCode(host.context, "menu_submit"),
                        Locale.CHINA.getCountry()) ? R.string.submit_china_url : R.string.submit_us_url);
                CustomTabsHelper.openCustomTab(host.activity, builder.build(), Uri.parse(submitUrl), null);
                break;
            case 5:
                Helpers.logAnalyticsEvent(host.context, "menu_cert");
                host.openOrInstallApp(host.context.getString(R.string.certverification_package));
                break;
            case 6:
                Helpers.logAnalyticsEvent(host.context, "menu_photograde_china");
                host.openOrInstallApp(host.context.getString(R.string.photograde_china_package));
                break;
            case 7:
                Helpers.logAnalyticsEvent(host.context, "menu_more_apps_china");
                host.context.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(host.context.getString(R.string.pcgs_china_apps_url))));
                break;
            case 9:
                Helpers.logAnalyticsEvent(host.context, "menu_feedback");
                host.sendFeedbackEmail();
                break;
            case 10:
                Helpers.logAnalyticsEvent(host.context, "menu_rate");
                // The store listing gets the package name plus a resource id, not a string, for
                // the China apps URL.
                host.openStoreListing(host.context.getString(R.string.quametor_china_package), R.string.pcgs_china_apps_url);
                break;
            default:
                break;
        }

        // All positions return false, whether or not they acted.
        return false;
    }
}
