package app.quametor.ui;

import com.google.android.material.tabs.TabLayout;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import app.dialog.Helpers;

/**
 * Listens for tab selections on the tab layout and loads new data.
 */
public class TabSelectListener implements TabLayout.OnTabSelectedListener {

    public final QuameTorActivity activity;
    /**
     * Passed unchanged to every loadQuameTor call, whichever tab is selected.
     */
    public final int tabPosition;

    public TabSelectListener(final QuameTorActivity activity, final int tabPosition) {
        this.activity = activity;
        this.tabPosition = tabPosition;
    }

    /**
     * pendingNames must have an entry at the tab's index, or get throws. The currency falls back
     * to the US dollar value when no preference is stored.
     */
    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        Helpers.logAnalyticsEvent(activity, "switch_tabs");
        // Get the name from the pending list.
        final int position = tab.getPosition();
        final String tabName = activity.pendingNames.get(position);
        // Load a new price guide.
        activity.loadQuameTor(tabPosition, tabName, activity.preferences.getString(
                activity.getString(R.string.currency_pref_key), activity.getString(
                        R.string.us_dollar_value)), true);
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {

    }
}
