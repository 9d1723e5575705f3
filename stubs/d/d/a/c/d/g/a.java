package d.d.a.c.d.g;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the table library's column header holder base.
 */
public class a extends RecyclerView.ViewHolder {

    public a(View itemView) {
        super(itemView);
    }
}
