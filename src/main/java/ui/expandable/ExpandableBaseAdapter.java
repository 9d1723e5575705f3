/*
 * Base for table adapters that hold column header, row header and cell lists and push them to
 * three table-view adapters. Callers must assign adapterHelper, holderHelper and stateHelper
 * before calling setAllItems. That method stores the lists by reference and hands each one to its
 * adapter.
 */
package ui.expandable;

import android.content.Context;
import android.view.View;

import app.ui.table.AdapterCallback;
import app.ui.table.expandable.adapter.AdapterHelper;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;

import java.util.List;

public abstract class ExpandableBaseAdapter<CH, RH ,C> implements ExpandableAdapter {
    //data
    public List<CH> childItems;
    public List<RH> groupItems;
    public List<List<C>> childItemLists;

    public int groupCount;
    public int childCount;

    public AdapterCallback adapterCallback;
    public List<ExpandableDataObserver> listeners;

    public Context context;
    public View rootView;

    public RowHeaderRecyclerViewAdapter holderHelper;
    public AdapterHelper adapterHelper;
    public CellRecyclerViewAdapter stateHelper;

    public ExpandableBaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Shows the given column headers, row headers and cells in the table the adapter is set on.
     */
    public void setAllItems(List<CH> columnItems, List<RH> rowItems, List<List<C>> cellItems) {
        // The lists are stored as given, not copied, so the caller's later changes to them show
        // through these fields.
        childItems = columnItems;
        groupItems = rowItems;
        childItemLists = cellItems;
        // Each helper must be set before this call, or it throws NullPointerException. Columns go
        // to adapterHelper, rows to holderHelper and cells to stateHelper.
        adapterHelper.setItems(columnItems, true);
        holderHelper.setItems(rowItems, true);
        stateHelper.setItems(cellItems, true);
    }
}
