/*
 * Reacts to a failed price-detail request for one row. It shows a long generic error toast, makes
 * the row's variety toggle visible again with the plus icon, and hides the row's progress bar.
 */
package app.quametor.ui;

import android.view.View;
import android.widget.Toast;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import app.quametor.RowViewHolder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listener class for error responses of price guide details.
 */
public final class QuameTorErrorHandler implements Response.ErrorListener {

    public final QuameTorActivity activity;
    /**
     * The row this handler updates; it is fixed when the handler is built.
     */
    public final RowViewHolder binding;

    public QuameTorErrorHandler(QuameTorActivity activity, RowViewHolder binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, activity.getString(R.string.generic_error), Toast.LENGTH_LONG).show();
        binding.varietiesToggle.setVisibility(View.VISIBLE);
        binding.varietiesToggle.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_plus_box_outline_grey600_24dp));
        binding.progressBar.setVisibility(View.GONE);
    }
}
