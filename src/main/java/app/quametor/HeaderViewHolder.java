/*
 * Holds the views of one grade column header: a container, a grade label and a plus label, looked
 * up once when the holder is created.
 */
package app.quametor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brimenia.priceguidechina.R;

public class HeaderViewHolder extends d.d.a.c.d.g.a {

    public LinearLayout columnContainer;
    public TextView gradeText;
    public TextView plusText;

    public HeaderViewHolder(View itemView) {
        super(itemView);

        columnContainer = itemView.findViewById(R.id.column_container);
        // The adapter binds the grade name here.
        gradeText = itemView.findViewById(R.id.header_grade);
        plusText = itemView.findViewById(R.id.header_plus);
        itemView.findViewById(R.id.column_separator);
    }
}
