/*
 * Handles a choice in the currency dialog. The picked position selects a currency value, which is
 * saved in preferences, logged, shown as the menu item title and used to reload price data for the
 * selected tab.
 */
package app.quametor.ui;

import android.content.DialogInterface;
import android.view.MenuItem;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import app.dialog.Helpers;

/**
 * Click listener used within price guide price currency dialog.
 */
public final class CurrencyDialogClickListener implements DialogInterface.OnClickListener {

    public final QuameTorActivity activity;
    public final MenuItem menuItem;

    public CurrencyDialogClickListener(QuameTorActivity activity, MenuItem menuItem) {
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Position 2 takes the third entry of currency_values, so the dialog's items must be in
        // the same order as that array.
        String currencyPref = activity.getResources().getStringArray(R.array.currency_values)[which];
        activity.preferences.edit().putString(activity.getString(R.string.currency_pref_key), currencyPref).apply();
        Helpers.logAnalyticsEvent(activity, "pg_currency_" + currencyPref);
        menuItem.setTitle(currencyPref);
        // Falls back to 0 when the intent carries no categoryId.
        int categoryId = activity.getIntent().getIntExtra("categoryId", 0);
        activity.loadQuameTor(categoryId, activity.pendingNames.get(activity.tabLayout.getSelectedTabPosition()), currencyPref, true);
        dialog.dismiss();
    }
}
