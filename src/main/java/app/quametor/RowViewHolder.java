/*
 * Holds the views of one spec row header: the background container, the description label, the
 * variety toggle and a progress bar, each looked up once at creation.
 */
package app.quametor;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brimenia.priceguidechina.R;

public class RowViewHolder extends d.d.a.c.d.g.b_2 {

    public RelativeLayout rowContainer;
    public TextView descriptionText;
    public ImageView varietiesToggle;
    /**
     * Hidden on every bind. VarietyToggleListener shows it in place of the toggle while varieties
     * load.
     */
    public ProgressBar progressBar;

    public RowViewHolder(View itemView) {
        super(itemView);

        rowContainer = itemView.findViewById(R.id.row_container);
        descriptionText = itemView.findViewById(R.id.spec_description);
        varietiesToggle = itemView.findViewById(R.id.varieties_toggle);
        progressBar = itemView.findViewById(R.id.variety_progress);
        itemView.findViewById(R.id.row_separator);
    }
}
