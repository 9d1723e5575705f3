/*
 * Turns a successful category response into the main screen's list. It hides the progress bar and
 * the network-error view, builds an adapter over the top category's child categories, attaches it
 * to the recycler view and then shows that view.
 */
package app.quametor.ui;

import android.view.View;

import com.android.volley.Response;

import com.brimenia.priceguidechina.activities.MainActivity;
import com.brimenia.priceguidechina.models.category.CategoryDataModel;

import app.category.CategoryAdapter;

/**
 * Listener class for managing API responses of main menu category lists.
 */
public final class CategoriesLoadListener implements Response.Listener {

    public final MainActivity activity;

    public CategoriesLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // A response of any other type throws ClassCastException here.
        CategoryDataModel model = (CategoryDataModel) response;
        activity.progressBar.setVisibility(View.GONE);
        activity.networkErrorContainer.setVisibility(View.GONE);
        CategoryAdapter categoryAdapter = new CategoryAdapter(activity, model.getData().getCategory().getChildCategories(), false);
        activity.categoryRecyclerView.setAdapter(categoryAdapter);
        activity.categoryRecyclerView.setVisibility(View.VISIBLE);
    }
}
