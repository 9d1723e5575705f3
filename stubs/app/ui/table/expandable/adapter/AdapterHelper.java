package app.ui.table.expandable.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.TableListAdapter;

import ui.expandable.ExpandableAdapter;

/**
 * Stand-in for the table library's column header list adapter.
 */
public class AdapterHelper extends TableListAdapter<RecyclerView.ViewHolder, Object> {

    public AdapterHelper(ExpandableAdapter adapter) {
        super(adapter);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateColumnHeaderViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindColumnHeaderViewHolder(holder, items.get(position), position);
    }
}
