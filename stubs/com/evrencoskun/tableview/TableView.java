package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;

import app.ui.table.AdapterCallback;
import app.ui.table.expandable.adapter.AdapterHelper;
import ui.expandable.ExpandableBaseAdapter;

/**
 * Stand-in for the table library's table view: a corner, a column-header row, a row-header
 * column and a cell grid. The headers and cells scroll sideways together, the row headers and the
 * cells up and down together.
 */
public class TableView extends LinearLayout implements AdapterCallback {

    public final FrameLayout corner;
    public final RecyclerView columnHeaderRecyclerView;
    public final RecyclerView rowHeaderRecyclerView;
    public final RecyclerView cellRecyclerView;
    public final HorizontalScrollView horizontalScroll;
    public boolean ignoreSelectionColors;
    public boolean syncing;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LinearLayout left = new LinearLayout(context);
        left.setOrientation(VERTICAL);
        corner = new FrameLayout(context);
        left.addView(corner);
        rowHeaderRecyclerView = list(context, RecyclerView.VERTICAL);
        left.addView(rowHeaderRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1F));
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // Sideways scrolling here is one HorizontalScrollView around the headers and the cells,
        // unlike the library, which keeps the column header and each cell row as separate
        // RecyclerViews kept in step by scroll listeners.
        horizontalScroll = new HorizontalScrollView(context);
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(VERTICAL);
        columnHeaderRecyclerView = list(context, RecyclerView.HORIZONTAL);
        right.addView(columnHeaderRecyclerView);
        cellRecyclerView = list(context, RecyclerView.VERTICAL);
        right.addView(cellRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, 0, 1F));
        horizontalScroll.addView(right, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(horizontalScroll, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1F));

        follow(rowHeaderRecyclerView, cellRecyclerView);
        follow(cellRecyclerView, rowHeaderRecyclerView);
    }

    public static RecyclerView list(Context context, int orientation) {
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        return list;
    }

    /**
     * Scrolls the other list up or down by as much as the first one moves.
     */
    public void follow(RecyclerView first, final RecyclerView other) {
        first.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!syncing && dy != 0) {
                    syncing = true;
                    other.scrollBy(0, dy);
                    syncing = false;
                }
            }
        });
    }

    public RecyclerView getRowHeaderRecyclerView() {
        return rowHeaderRecyclerView;
    }

    public RecyclerView getCellRecyclerView() {
        return cellRecyclerView;
    }

    /**
     * Only stores the flag and nothing in this stub reads it, whereas the library checks it to
     * skip recoloring selected rows and cells.
     */
    public void setIgnoreSelectionColors(boolean ignore) {
        ignoreSelectionColors = ignore;
    }

    /**
     * Connects the adapter: the corner view and the three lists' adapters.
     */
    public void setAdapter(ExpandableBaseAdapter adapter) {
        adapter.adapterCallback = this;
        adapter.adapterHelper = new AdapterHelper(adapter);
        adapter.holderHelper = new RowHeaderRecyclerViewAdapter(adapter);
        adapter.stateHelper = new CellRecyclerViewAdapter(adapter);
        columnHeaderRecyclerView.setAdapter(adapter.adapterHelper);
        rowHeaderRecyclerView.setAdapter(adapter.holderHelper);
        cellRecyclerView.setAdapter(adapter.stateHelper);
        corner.removeAllViews();
        adapter.rootView = adapter.onCreateCornerView(corner);
        corner.addView(adapter.rootView);
    }

    /**
     * Scrolls sideways so that the column's left edge shows first.
     */
    public void scrollToColumnPosition(final int column) {
        // Does nothing when the header has no view at that position and moves only the outer
        // scroll, unlike the library, which scrolls its own lists to the position.
        post(() -> {
            View header = columnHeaderRecyclerView.getLayoutManager().findViewByPosition(column);
            if (header != null) {
                horizontalScroll.scrollTo(header.getLeft(), 0);
            }
        });
    }
}
