/*
 * Handles a variety response for one expanded row. It builds a row header and a row of cells for
 * each variety item and inserts them into the activity's shared rowHeaders and cellRows lists just
 * below that row. Both lists are inserted at the same index, so headers and cells stay aligned.
 * Both table adapters then get the updated lists, and the row's holder shows the collapse icon and
 * hides its spinner.
 */
package app.quametor.ui;

import android.view.View;

import com.android.volley.Response;

import app.quametor.QuameTorPair;
import app.quametor.RowHeaderItem;
import app.quametor.RowViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.brimenia.priceguidechina.models.quametor.QuameTorGrade;
import com.brimenia.priceguidechina.models.quametor.QuameTorItem;
import com.brimenia.priceguidechina.models.quametor.QuameTorPrice;
import com.brimenia.priceguidechina.models.quametor.QuameTorReportVariety;
import com.brimenia.priceguidechina.models.quametor.QuameTorReportVarietyBaseModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Loads the cells for a variety request.
 */
public final class VarietyLoadCallback implements Response.Listener {

    public final QuameTorActivity activity;
    /**
     * Index of the expanded row in activity.rowHeaders and activity.cellRows; the new rows start
     * at rowOffset + 1.
     */
    public final int rowOffset;
    /**
     * Header model of the expanded row; it is marked expanded only after the insert succeeds.
     */
    public final RowHeaderItem rowItem;
    /**
     * Visible holder of that row, whose toggle and progress bar are updated at the end.
     */
    public final RowViewHolder rowHolder;

    public VarietyLoadCallback(final QuameTorActivity activity, final int rowOffset,
                               final RowHeaderItem rowItem, final RowViewHolder rowHolder) {

        this.activity = activity;
        this.rowOffset = rowOffset;
        this.rowItem = rowItem;
        this.rowHolder = rowHolder;
    }

    @Override
    public void onResponse(final Object response) {
        // The response must be a QuameTorReportVarietyBaseModel; any other type throws
        // ClassCastException.
        final QuameTorReportVarietyBaseModel result = (QuameTorReportVarietyBaseModel) response;
        // The variety rows are inserted below the expanded row.
        final int insertPosition = rowOffset + 1;
        final QuameTorReportVariety variety = result.getData().getQuameTorReport();
        final List<RowHeaderItem> varietyHeaders = new ArrayList<>();
        final List<List<QuameTorPair>> varietyCells = new ArrayList<>();

        // Every row gets exactly one cell per entry of variety.getHeaderGrades(), in that order, so all inserted
        // rows keep the table's column count.
        for (int row = 0; row < variety.getItems().size(); row++) {
            final QuameTorItem item = variety.getItems().get(row);
            final List<QuameTorPair> cells = new ArrayList<>();
            // Columns follow the header grade order, not the item's price order. For example,
            // header grades [60, 63, 65] and an item priced only at 63 and 65 give an empty cell,
            // then the 63 cell, then the 65 cell.
            for (int column = 0; column < variety.getHeaderGrades().size(); column++) {
                // Look for the grade of this column.
                boolean found = false;
                final Iterator<QuameTorGrade> grades = item.getPrices().iterator();
                while (grades.hasNext()) {
                    final QuameTorGrade grade = grades.next();
                    if (grade.getGrade() != variety.getHeaderGrades().get(column)) {
                        continue;
                    }
                    final QuameTorPrice price = grade.getPrices().getGradePrice();
                    final QuameTorPrice secondPrice = grade.getPrices().getPlusGradePrice();
                    // The label is the row's position plus one. With rowOffset 4, insertPosition
                    // is 5, so the first variety row is labelled "6". The last flag is true only
                    // when the report has a single grade column.
                    cells.add(new QuameTorPair(String.valueOf(insertPosition + row + 1), price,
                            secondPrice, true, item.isType(), variety.getHeaderGrades().size() == 1));
                    found = true;
                    // Only the first price entry matching the column's grade is used; any later
                    // duplicates are ignored.
                    break;
                }
                // A column with no matching grade still gets a placeholder with an empty label and
                // no prices, so the row width never shrinks.
                if (!found) {
                    // Empty cell.
                    cells.add(new QuameTorPair("", null, null, true, item.isType(),
                            variety.getHeaderGrades().size() == 1));
                }
            }
            varietyCells.add(cells);
            // The header shows the description and suffix joined by a space. The last two flags,
            // true and false, differ from the values the parent rows are created with.
            varietyHeaders.add(new RowHeaderItem(activity, item.getSpecNo(), item.getDescription() + " " + item.getSuffix(),
                    item.getVarietyCount(), item.isCoinfactsAvailable(), true, false));
        }

        // Headers and cells go in at the same index, so row i of rowHeaders still matches row i of
        // cellRows.
        activity.rowHeaders.addAll(insertPosition, varietyHeaders);
        activity.cellRows.addAll(insertPosition, varietyCells);
        // Store the number of variety rows on the expanded row.
        activity.rowHeaders.get(insertPosition - 1).varietyCount = varietyHeaders.size();
        ((RowHeaderRecyclerViewAdapter) activity.tableView.getRowHeaderRecyclerView().getAdapter())
                .setItems(activity.rowHeaders, true);
        ((CellRecyclerViewAdapter) activity.tableView.getCellRecyclerView().getAdapter())
                .setItems(activity.cellRows, true);

        // The toggle switches to the minus icon once the rows are inserted, so the next tap on it
        // collapses the row.
        rowItem.expanded = true;
        rowHolder.varietiesToggle.setVisibility(View.VISIBLE);
        rowHolder.varietiesToggle.setImageDrawable(activity.getResources()
                .getDrawable(R.drawable.ic_minus_box_outline_grey600_24dp));
        // The row's spinner is hidden only here, so it keeps spinning if the response never
        // arrives.
        rowHolder.progressBar.setVisibility(View.GONE);
    }
}
