package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's row header list adapter.
 */
public class RowHeaderRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ExpandableAdapter adapter;
    public List<?> items = new ArrayList<>();

    public RowHeaderRecyclerViewAdapter(ExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    public void setItems(List<?> items, boolean notify) {
        this.items = items;
        if (notify) {
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateRowHeaderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindRowHeaderViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
