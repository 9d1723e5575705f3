/*
 * Plain holder for one price-table row header: the spec number, its label, its variety count, an
 * availability flag, whether it is a variety and whether it is expanded. The constructor stores
 * each value as given, and all fields stay public and mutable, so expanded can be flipped later.
 */
package app.quametor;

import android.content.Context;

/**
 * One row header of the price table: a spec's label and its variety state.
 */
public class RowHeaderItem {

    public String specNo;
    public String label;
    public int varietyCount;
    public boolean coinFactsAvailable;
    public boolean isVariety;
    public boolean expanded;

    public RowHeaderItem(Context context, String specNo, String label, int varietyCount,
                         boolean coinFactsAvailable, boolean isVariety, boolean expanded) {
        this.specNo = specNo;
        this.label = label;
        this.varietyCount = varietyCount;
        this.coinFactsAvailable = coinFactsAvailable;
        this.isVariety = isVariety;
        this.expanded = expanded;
    }
}
