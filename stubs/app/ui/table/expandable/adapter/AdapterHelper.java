package app.ui.table.expandable.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's column header list adapter.
 */
public class AdapterHelper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ExpandableAdapter adapter;
    public List<?> items = new ArrayList<>();

    public AdapterHelper(ExpandableAdapter adapter) {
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
        return adapter.onCreateColumnHeaderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindColumnHeaderViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
