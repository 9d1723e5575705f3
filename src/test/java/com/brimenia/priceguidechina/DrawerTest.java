/*
 * Checks MainActivity's navigation drawer: which entries appear for a China or a US default
 * Locale, which intent each entry starts, and how an app entry opens the installed app, the store
 * or a web page. It also checks the message shown when no mail app exists, and that Back first
 * closes an open drawer and then finishes. Helpers lay out the drawer list, gather its texts
 * depth-first and click an item, returning the next started intent.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Job 4: the drawer's menu by country, each item's action, and Back closing the open drawer or
 * else leaving.
 */
public class DrawerTest extends AppTestBase {

    /**
     * Captured when the test instance is built, before any test changes the default, so
     * restoreLocale can put it back for later tests.
     */
    public final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    public static RecyclerView drawerList(MainActivity activity) {
        RecyclerView list = activity.drawer.a.w;
        // An exact tall layout lets the list bind views for its items. An unbound position would
        // give a null holder, and the click would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 4000);
        return list;
    }

    /**
     * Walks depth-first in child order. A TextView adds its text, a ViewGroup recurses, and any
     * other view adds nothing. The same list comes back for chaining.
     */
    public static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Clicks the item at the position and gives the activity that it started. */
    public static Intent click(MainActivity activity, int position) {
        drawerList(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // The condition is already true, so waitFor only idles the main looper once, letting the
        // click's posted work run.
        waitFor(() -> true);
        // Robolectric pops the oldest recorded started intent, so each click must start one or the
        // result is null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void chinaMenuItemsOpenChinaPagesAndApps() {
        Locale.setDefault(Locale.CHINA);
        MainActivity activity = StartTest.start();
        // China shows ten texts; the US list adds two more app entries after Photograde.
        assertEquals(List.of("General", "Website", "Population report", "Submit coins", "Other apps",
                "Cert Verification", "Photograde", "More apps", "Feedback", "Rate this app"),
                texts(drawerList(activity), new ArrayList<>()));
        // Positions 0 and 4, which hold General and Other apps, are never clicked.
        assertEquals("https://www.example.cn/", click(activity, 1).getDataString());
        assertEquals("https://www.example.cn/pop", click(activity, 2).getDataString());
        assertEquals("https://www.example.cn/submit", click(activity, 3).getDataString());
        assertEquals("market://details?id=com.brimenia.certverification", click(activity, 5).getDataString());
        assertEquals("market://details?id=com.brimenia.photogradechina", click(activity, 6).getDataString());
        assertEquals("https://www.example.cn/apps", click(activity, 7).getDataString());
        // Feedback is text index 8 but sits at position 9, so one item before it adds no text. The
        // started intent wraps the mail intent in EXTRA_INTENT.
        Intent mail = click(activity, 9).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback-china@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("market://details?id=com.brimenia.priceguidechina", click(activity, 10).getDataString());
    }

    @Test
    public void otherMenuItemsOpenUsPagesAndApps() {
        Locale.setDefault(Locale.US);
        MainActivity activity = StartTest.start();
        // The same shift applies here: Feedback is text index 10 but sits at position 11.
        assertEquals(List.of("General", "Website", "Population report", "Submit coins", "Other apps",
                "Cert Verification", "Photograde", "CoinFacts", "Set Registry", "More apps", "Feedback",
                "Rate this app"), texts(drawerList(activity), new ArrayList<>()));
        Intent tab = click(activity, 1);
        assertEquals("https://www.example.com/", tab.getDataString());
        // The session extra shows that the website opened through a CustomTabsIntent.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals("https://www.example.com/pop", click(activity, 2).getDataString());
        assertEquals("https://www.example.com/submit", click(activity, 3).getDataString());
        assertEquals("market://details?id=com.brimenia.certverification", click(activity, 5).getDataString());
        assertEquals("market://details?id=com.brimenia.photogradechina", click(activity, 6).getDataString());
        assertEquals("market://details?id=com.brimenia.coinfacts", click(activity, 7).getDataString());
        assertEquals("market://details?id=com.brimenia.setregistry", click(activity, 8).getDataString());
        // More apps opens the developer's web store page instead of a market URI.
        assertEquals("https://play.example.com/store/apps/developer?id=Brimenia", click(activity, 9).getDataString());
        Intent mail = click(activity, 11).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("market://details?id=com.brimenia.priceguidechina", click(activity, 12).getDataString());
    }

    @Test
    public void installedAppOpensElseStoreElseWebPage() {
        Locale.setDefault(Locale.US);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.brimenia.coinfacts";
        // Registers the package and a MAIN/LAUNCHER resolve for it, so that app's launch intent
        // resolves to this component.
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = info.packageName;
        launcher.activityInfo.name = info.packageName + ".Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName), launcher);
        MainActivity activity = StartTest.start();
        // Position 7, the first US-only app entry, now starts the installed package instead of its
        // store page.
        assertEquals("com.brimenia.coinfacts", click(activity, 7).getComponent().getPackageName());

        // From here on, starting an intent that nothing resolves throws. The uninstalled app at
        // position 8 and the rate entry at 12 therefore cannot use their market URIs and end on
        // the web page that the browser resolves.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/apps")), browser);
        assertEquals("https://www.example.com/apps", click(activity, 8).getDataString());
        assertEquals("https://www.example.com/apps", click(activity, 12).getDataString());
    }

    @Test
    public void feedbackWithoutMailAppShowsSnackbar() {
        Locale.setDefault(Locale.US);
        MainActivity activity = StartTest.start();
        // With activities checked and no mail handler registered, the feedback click cannot start
        // anything, and the message appears in a TextView under the content view.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(activity, 11);
        assertTrue(texts(activity.findViewById(android.R.id.content), new ArrayList<>()).contains("No mail app is installed."));
    }

    @Test
    public void backClosesOpenDrawerElseLeaves() {
        MainActivity activity = StartTest.start();
        // Passing false opens the drawer without animation, so one idle is enough for isDrawerOpen
        // to report true.
        activity.drawer.a.h.openDrawer(Gravity.START, false);
        waitFor(() -> true);
        assertTrue(activity.drawer.a.h.isDrawerOpen(Gravity.START));
        activity.onBackPressed();
        // Closing is animated, so the test keeps idling the looper until the drawer reports
        // closed.
        waitFor(() -> !activity.drawer.a.h.isDrawerOpen(Gravity.START));
        assertFalse(activity.drawer.a.h.isDrawerOpen(Gravity.START));
        // With the drawer closed, Back takes the default path and finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
