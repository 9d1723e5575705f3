package app.category;

import android.content.Context;
import android.view.LayoutInflater;

import app.quametor.QuameTorPair;
import app.quametor.RowHeaderItem;
import app.quametor.SpecPriceRow;

public class InflatingCategoryAdapter extends d.d.a.c.a<SpecPriceRow, RowHeaderItem, QuameTorPair> {
    /**
     * Built once from the constructor's context and kept for reuse.
     */
    public final LayoutInflater inflater;

    public InflatingCategoryAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }
}
