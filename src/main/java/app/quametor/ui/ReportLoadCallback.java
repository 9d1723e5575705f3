package app.quametor.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;

import app.quametor.SpecPriceRow;
import app.dialog.Helpers;

import com.google.android.material.tabs.TabLayout;
import com.brimenia.priceguidechina.R;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.brimenia.priceguidechina.models.quametor.QuameTorDataModel;
import com.brimenia.priceguidechina.models.quametor.QuameTorHeader;
import com.brimenia.priceguidechina.models.quametor.QuameTorReport;
import com.brimenia.priceguidechina.models.quametor.QuameTorRowCountItem;

import java.util.List;

/**
 * Fills the price guide table from a report response, or shows a dialog that closes the activity
 * when the report is missing or empty.
 */
public final class ReportLoadCallback implements Response.Listener {

    public final QuameTorActivity activity;
    /**
     * When true, the tabs are left as they are and rows are filtered by activity.searchQuery after
     * loading.
     */
    public final boolean restoreScroll;
    public final int tabPosition;

    public ReportLoadCallback(final QuameTorActivity activity, final boolean restoreScroll,
                              final int tabPosition) {

        this.activity = activity;
        this.restoreScroll = restoreScroll;
        this.tabPosition = tabPosition;
    }

    @Override
    public void onResponse(final Object response) {
        final QuameTorDataModel result = (QuameTorDataModel) response;
        final QuameTorReport report = result.getQuameTorRoot().getReport();
        // Make sure the returned dataset is not empty.
        if (report == null || report.getItems().isEmpty()) {
            // Send an analytics event.
            Helpers.logAnalyticsEvent(activity, "no_prices");
            // Build and show the alert dialog.
            new AlertDialog.Builder(activity)
                    .setTitle("")
                    .setMessage(activity.getString(R.string.no_prices_message))
                    .setPositiveButton(activity.getString(R.string.close),
                            new DismissAndFinishListener(activity))
                    .show();

        } else {

            // Tabs and their listener are built only on a fresh load.
            if (!restoreScroll) {
                // Load the tabs.
                for (final QuameTorRowCountItem data : result.getQuameTorRoot().getQuameTorRowCount().getItems()) {
                    // Add the tab titles to the pending names list.
                    activity.pendingNames.add(data.getPrefix());
                }
                activity.tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
                // Remove any tabs that already exist.
                activity.tabLayout.removeAllTabs();
                // Add a new tab for each tab name in the pending list.
                for (String tabName : activity.pendingNames) {
                    final TabLayout.Tab tab = activity.tabLayout.newTab();
                    tab.setText(tabName);
                    activity.tabLayout.addTab(tab, activity.tabLayout.getTabCount() == 0);
                }
                // Set a new tab listener.
                final TabSelectListener listener = new TabSelectListener(activity, tabPosition);
                activity.tabLayout.addOnTabSelectedListener(listener);
            }

            // With a single grade, its row is added with the true flag; with several grades, every
            // row is added with false.
            if (report.getItems().get(0).getHeaderGrades().size() == 1) {
                // Add the only grade.
                activity.loadedRows.add(new SpecPriceRow(String.valueOf(report.getItems().get(0).getHeaderGrades()
                        .get(0)), true));

            } else {
                // Add the grades that are being viewed.
                for (final Integer grade : report.getItems().get(0).getHeaderGrades()) {
                    // Replace 66 with OMP if this is price mode.
                    if (activity.isPriceMode && grade == 66) {
                        // OMP.
                        activity.loadedRows.add(new SpecPriceRow(activity.getString(R.string.omp),
                                false));
                    } else {
                        // Numeric grade.
                        activity.loadedRows.add(new SpecPriceRow(String.valueOf(grade), false));
                    }
                }
            }

            // Build the grid.
            final List<Integer> requestedGrades;
            final List<QuameTorHeader> header;
            // Both branches use the same requestedGrades; only the header source changes. header
            // must not be empty, because header.get(0) is read below.
            if (report.getItems().get(0).getItems().isEmpty()) {
                // Use the headers nested in the first header.
                requestedGrades = report.getItems().get(0).getHeaderGrades();
                header = report.getItems().get(0).getChildCategories();

            } else {
                // Use the report headers.
                requestedGrades = report.getItems().get(0).getHeaderGrades();
                header = report.getItems();
            }

            // Build the grid and load the table view with data.
            activity.buildGrid(requestedGrades, header.get(0).getItems());
            // The table is shown and the progress bar hidden only on this path; the empty-report
            // path leaves the progress bar visible behind the dialog.
            activity.tableView.setVisibility(View.VISIBLE);
            activity.progressBar.setVisibility(View.GONE);
            activity.tableView.setIgnoreSelectionColors(false);
            // The adapter is attached before setAllItems, so the data goes into the adapter the
            // table now uses.
            activity.tableView.setAdapter(activity.guideHelper);

            // Update the data and add the corner.
            activity.guideHelper.setAllItems(activity.loadedRows,
                    activity.rowHeaders, activity.cellRows);

            // Scroll to two thirds of the columns.
            final int finalPosition = activity.loadedRows.size() * 2 / 3;
            // Integer division rounds down. For example, 9 loaded rows scroll to column 6, and 1
            // row scrolls to column 0.
            activity.tableView.scrollToColumnPosition(finalPosition);

            // End by checking to see if the activity was loaded from a bookmark or search result.
            if (restoreScroll) {
                // Filter any variety rows that match the search value.
                activity.filterRows(activity.searchQuery);
            }
        }
    }
}
