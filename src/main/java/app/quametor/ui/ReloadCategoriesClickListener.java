package app.quametor.ui;

import android.view.View;

import com.brimenia.priceguidechina.activities.MainActivity;

import app.dialog.Helpers;

/**
 * Click listener class to try again to fetch the list of main menu categories.
 */
public final class ReloadCategoriesClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ReloadCategoriesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Logs the retry, then loads again; CategoriesLoadListener hides the error container on
        // success.
        Helpers.logAnalyticsEvent(activity, "reload_categories");
        activity.loadCategories();
    }
}
