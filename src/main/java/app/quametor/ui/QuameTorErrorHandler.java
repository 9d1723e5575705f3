package app.quametor.ui;

import android.view.View;
import android.widget.Toast;

import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import app.quametor.RowViewHolder;
import app.net.v;

/**
 * Listener class for error responses of price guide details.
 */
public final class QuameTorErrorHandler implements d.a.b.q.a {

    public final QuameTorActivity activity;
    public final RowViewHolder binding;

    public QuameTorErrorHandler(QuameTorActivity activity, RowViewHolder binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void a(v error) {
        Toast.makeText(activity, activity.getString(R.string.generic_error), Toast.LENGTH_LONG).show();
        // Puts the row back to its add icon and hides progress, undoing the loading display.
        binding.addIcon.setVisibility(View.VISIBLE);
        binding.addIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_plus_box_outline_grey600_24dp));
        binding.progressView.setVisibility(View.GONE);
    }
}
