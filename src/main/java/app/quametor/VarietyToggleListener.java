/*
 * Expands or collapses the variety rows under a spec row header. To collapse under
 * QuameTorActivity, it removes varietyCount entries just below the row from the activity's header
 * and cell lists, pushes both lists back into the table's adapters and clears expanded. To expand,
 * it swaps the toggle for a progress bar. Under QuameTorActivity it then posts a GraphQL variety
 * query and hands the result to VarietyLoadCallback, or to QuameTorErrorHandler on error, along
 * with this position and holder.
 */
package app.quametor;

import android.content.Context;
import android.view.View;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerViewAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.RowHeaderRecyclerViewAdapter;
import com.google.gson.Gson;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.brimenia.priceguidechina.models.graphqlVariables.QuameTorVarietyReportVariables;
import com.brimenia.priceguidechina.models.quametor.QuameTorReportVarietyBaseModel;

import app.quametor.ui.QuameTorErrorHandler;
import app.quametor.ui.VarietyLoadCallback;
import app.shared.config.AppSettings;
import app.dialog.Helpers;
import app.network.ApiHelper;

public final class VarietyToggleListener implements View.OnClickListener {
    public final RowViewHolder holder;
    public final RowHeaderItem row;
    public final Context context;
    /**
     * The adapter position captured at bind time. Collapsing relies on it still being the spec
     * row's index.
     */
    public final int position;

    public VarietyToggleListener(RowViewHolder holder, RowHeaderItem row, Context context, int position) {
        this.holder = holder;
        this.row = row;
        this.context = context;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (row.expanded) {
            if (context instanceof QuameTorActivity) {
                QuameTorActivity activity = (QuameTorActivity) context;
                // Variety rows sit directly below the spec row
                int clearedPosition = position + 1;
                // Each removal shifts the next variety row up into the same index. For position 3
                // and varietyCount 2, index 4 is removed twice, taking what were rows 4 and 5.
                // Removing from both lists in step keeps headers and cells aligned.
                for (int i = 0; i < row.varietyCount; i++) {
                    activity.rowHeaders.remove(clearedPosition);
                    activity.cellRows.remove(clearedPosition);
                }
                ((RowHeaderRecyclerViewAdapter) activity.tableView.getRowHeaderRecyclerView().getAdapter()).setItems(activity.rowHeaders, true);
                ((CellRecyclerViewAdapter) activity.tableView.getCellRecyclerView().getAdapter()).setItems(activity.cellRows, true);
                row.expanded = false;
            }
            // The plus icon is set for any host, but rows are removed and the expanded flag
            // cleared only under QuameTorActivity.
            holder.varietiesToggle.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_plus_box_outline_grey600_24dp));
        } else {
            Helpers.logAnalyticsEvent(context, "pg_varieties");
            // This path does not set expanded. It only hides the toggle and shows the progress bar
            // while the request runs.
            holder.varietiesToggle.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
            if (context instanceof QuameTorActivity) {
                QuameTorActivity activity = (QuameTorActivity) context;
                Helpers.logAnalyticsEvent(activity, "pg_show_varieties");
                // The JSON holds the spec number, the saved currency preference (the dollar value
                // if unset) and the app language. It is formatted into the query resource below.
                String variables = new Gson()
                        .toJson(new QuameTorVarietyReportVariables(row.specNo,
                        activity.preferences.getString(activity.getString(R.string.currency_pref_key),
                        activity.getString(R.string.us_dollar_value)), AppSettings.getLanguageCode()));
                ApiHelper.postJson(activity, AppSettings.getAccessToken(), "QuameTorActivity",
                        activity.getString(R.string.price_guide_graphql_url), QuameTorReportVarietyBaseModel.class,
                        activity.getString(R.string.price_guide_variety_report_query, variables),
                        new VarietyLoadCallback(activity, position, row, holder),
                        new QuameTorErrorHandler(activity, holder));
            }
        }
    }
}
