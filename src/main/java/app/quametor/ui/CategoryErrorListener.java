package app.quametor.ui;

import android.view.View;

import com.brimenia.priceguidechina.activities.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.dialog.Helpers;

/**
 * Listener class for managing failures when trying to get the list of main menu categories.
 */
public final class CategoryErrorListener implements Response.ErrorListener {

    public final MainActivity activity;

    public CategoryErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Helpers.logAnalyticsEvent(activity, "category_fetch_failed");
        // Swaps the spinner for the error view; CategoriesLoadListener reverses both on a later
        // success.
        activity.progressBar.setVisibility(View.GONE);
        activity.networkErrorContainer.setVisibility(View.VISIBLE);
    }
}
