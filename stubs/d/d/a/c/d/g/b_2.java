package d.d.a.c.d.g;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the table library's row header holder base.
 */
public class b_2 extends RecyclerView.ViewHolder {

    public b_2(View itemView) {
        super(itemView);
    }
}
