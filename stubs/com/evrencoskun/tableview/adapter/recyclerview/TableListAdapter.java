package com.evrencoskun.tableview.adapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's list adapter base: the shown items of one of the table's
 * lists, whose views the table adapter makes and fills.
 */
public abstract class TableListAdapter<VH extends RecyclerView.ViewHolder, I> extends RecyclerView.Adapter<VH> {

    public final ExpandableAdapter adapter;
    public List<? extends I> items = new ArrayList<>();

    public TableListAdapter(ExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItems(List<? extends I> items, boolean notify) {
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
