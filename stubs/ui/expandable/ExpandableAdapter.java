package ui.expandable;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the table library's adapter contract: the views of the corner, the column
 * headers, the row headers and the cells, made and filled by the table's lists.
 */
public interface ExpandableAdapter {

    View onCreateCornerView(ViewGroup parent);

    RecyclerView.ViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent);

    void onBindColumnHeaderViewHolder(RecyclerView.ViewHolder holder, Object column, int columnPosition);

    RecyclerView.ViewHolder onCreateRowHeaderViewHolder(ViewGroup parent);

    void onBindRowHeaderViewHolder(RecyclerView.ViewHolder holder, Object row, int rowPosition);

    RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent);

    void onBindCellViewHolder(RecyclerView.ViewHolder holder, Object cell, int columnPosition, int rowPosition);
}
