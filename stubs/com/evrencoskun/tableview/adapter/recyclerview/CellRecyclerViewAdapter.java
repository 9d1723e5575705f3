package com.evrencoskun.tableview.adapter.recyclerview;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's cell list adapter: one line of cells a row.
 */
public class CellRecyclerViewAdapter extends TableListAdapter<CellRecyclerViewAdapter.RowHolder, List<?>> {

    public CellRecyclerViewAdapter(ExpandableAdapter adapter) {
        super(adapter);
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row is a plain horizontal LinearLayout of cell holders, unlike the library, which
        // gives each row its own horizontal RecyclerView, so cells here are never recycled between
        // rows.
        LinearLayout line = new LinearLayout(parent.getContext());
        line.setOrientation(LinearLayout.HORIZONTAL);
        return new RowHolder(line);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        List<?> row = items.get(position);
        while (holder.cells.size() < row.size()) {
            RecyclerView.ViewHolder cell = adapter.onCreateCellViewHolder(holder.line);
            holder.cells.add(cell);
            holder.line.addView(cell.itemView);
        }
        for (int column = 0; column < holder.cells.size(); column++) {
            RecyclerView.ViewHolder cell = holder.cells.get(column);
            cell.itemView.setVisibility(column < row.size() ? android.view.View.VISIBLE : android.view.View.GONE);
            if (column < row.size()) {
                adapter.onBindCellViewHolder(cell, row.get(column), column, position);
            }
        }
    }

    /**
     * A row's line of cell holders.
     */
    public static class RowHolder extends RecyclerView.ViewHolder {
        public final LinearLayout line;
        public final List<RecyclerView.ViewHolder> cells = new ArrayList<>();

        public RowHolder(LinearLayout line) {
            super(line);
            this.line = line;
        }
    }
}
