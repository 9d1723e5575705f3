package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's row header list adapter.
 */
public class RowHeaderRecyclerViewAdapter extends TableListAdapter<RecyclerView.ViewHolder, Object> {

    public RowHeaderRecyclerViewAdapter(ExpandableAdapter adapter) {
        super(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateRowHeaderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindRowHeaderViewHolder(holder, items.get(position), position);
    }
}
