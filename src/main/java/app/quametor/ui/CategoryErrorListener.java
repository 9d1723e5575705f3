package app.quametor.ui;

import android.view.View;

import com.brimenia.priceguidechina.activities.MainActivity;

import app.net.v;

/**
 * Listener class for managing failures when trying to get the list of main menu categories.
 */
public final class CategoryErrorListener implements d.a.b.q.a {

    public final MainActivity activity;

    public CategoryErrorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(v error) {
        d.c.a.i_2.i(activity, "category_fetch_failed");
        // Swaps the spinner for the error view; CategoriesLoadListener reverses both on a later
        // success.
        activity.progressBar.setVisibility(View.GONE);
        activity.networkErrorContainer.setVisibility(View.VISIBLE);
    }
}
