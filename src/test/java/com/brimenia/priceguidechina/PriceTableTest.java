/*
 * Drives QuameTorActivity against the report data for categories 2664 and 2665. It checks tabs,
 * grade column headers, price rows, tab switching, a currency change, search, the empty-report
 * dialog and Up. Helpers build the activity from an intent, wait until tableView turns visible,
 * lay the table out at 1080 by 4000 pixels, and read headers, rows and tabs back as strings.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.activities.QuameTorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 6 to 9 and 15: the price table's report, tabs, columns, rows and prices, another tab, the
 * currency, the search, the empty report and Up.
 */
public class PriceTableTest extends AppTestBase {

    public static ActivityController<QuameTorActivity> controller(int categoryId, boolean priceMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuameTorActivity.class)
                .putExtra("categoryId", categoryId).putExtra("categoryName", "Gold Pandas").putExtra("isprc", priceMode);
        return Robolectric.buildActivity(QuameTorActivity.class, intent).setup();
    }

    public static QuameTorActivity open(int categoryId, boolean priceMode) {
        return controller(categoryId, priceMode).get();
    }

    public static QuameTorActivity loaded(int categoryId, boolean priceMode) {
        QuameTorActivity activity = open(categoryId, priceMode);
        // tableView turning VISIBLE is the signal that the report has loaded.
        waitFor(() -> activity.tableView.getVisibility() == View.VISIBLE);
        return activity;
    }

    public static void layout(QuameTorActivity activity) {
        // The fixed layout has to run before children are read, because RecyclerView binds only
        // the rows and columns that fit.
        activity.tableView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        activity.tableView.layout(0, 0, 1080, 4000);
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static List<String> columns(QuameTorActivity activity) {
        layout(activity);
        RecyclerView headers = activity.tableView.columnHeaderRecyclerView;
        List<String> columns = new ArrayList<>();
        for (int i = 0; i < headers.getChildCount(); i++) {
            columns.add(text(headers.getChildAt(i), R.id.header_grade));
        }
        return columns;
    }

    /** Each row: its label, then each cell's grade and plus-grade prices. */
    public static List<String> rows(QuameTorActivity activity) {
        layout(activity);
        RecyclerView headers = activity.tableView.getRowHeaderRecyclerView();
        RecyclerView cells = activity.tableView.getCellRecyclerView();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < headers.getChildCount(); i++) {
            StringBuilder row = new StringBuilder(text(headers.getChildAt(i), R.id.spec_description));
            // Row header child i and cell row i are read as one row, which holds while both lists
            // are laid out from the same top.
            ViewGroup line = (ViewGroup) cells.getChildAt(i);
            for (int column = 0; column < line.getChildCount(); column++) {
                // Each cell prints as bid/ask, and an empty price leaves its side blank, as in
                // 2100/.
                row.append(" | ").append(text(line.getChildAt(column), R.id.bid_price))
                        .append('/').append(text(line.getChildAt(column), R.id.ask_price));
            }
            rows.add(row.toString());
        }
        return rows;
    }

    public static List<String> tabs(QuameTorActivity activity) {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
            tabs.add(activity.tabLayout.getTabAt(i).getText().toString());
        }
        return tabs;
    }

    @Test
    public void reportShowsTabsGradeColumnsRowsAndPrices() {
        QuameTorActivity activity = loaded(2664, true);
        assertEquals("Gold Pandas", activity.getTitle().toString());
        assertEquals(List.of("MS", "PR"), tabs(activity));
        // In price mode, the second grade column reads OMP where the non-price-mode test shows 66.
        assertEquals(List.of("65", "OMP", "69", "70"), columns(activity));
        assertEquals(List.of("1982 G10Y Panda MS | 1200/1300 | 1400/1500 | 2100/ | 5200/",
                "1983 G25Y Panda MS | 800/ | /1700 | 1500/ | 3900/"), rows(activity));
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void withoutPriceModeGrade66KeepsItsNumber() {
        // With isprc false, the same report lists 66 by number.
        assertEquals(List.of("65", "66", "69", "70"), columns(loaded(2664, false)));
    }

    @Test
    public void anotherTabLoadsThatPrefix() {
        QuameTorActivity activity = loaded(2664, true);
        activity.tabLayout.getTabAt(1).select();
        // Selecting a tab shows the progress bar at once, before the new report arrives.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        waitFor(() -> activity.tableView.getVisibility() == View.VISIBLE);
        assertEquals(List.of("MS", "PR"), tabs(activity));
        // The second tab brings its own columns and a single row.
        assertEquals(List.of("68", "69", "70"), columns(activity));
        assertEquals(List.of("1986 G100Y Panda DCAM | / | 2600/ | 4100/"), rows(activity));
    }

    @Test
    public void currencyChoiceIsSavedTitledAndReloadsConvertedPrices() {
        QuameTorActivity activity = loaded(2664, true);
        ((Toolbar) activity.findViewById(R.id.tabanim_toolbar)).getMenu().performIdentifierAction(R.id.action_currency, 0);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the currency list is CNY, as the saved preference shows.
        choices.performItemClick(null, 1, 1);
        assertEquals("CNY", PreferenceManager.getDefaultSharedPreferences(activity).getString("currency_pref", ""));
        assertEquals("CNY", ((Toolbar) activity.findViewById(R.id.tabanim_toolbar)).getMenu().findItem(R.id.action_currency).getTitle().toString());
        waitFor(() -> activity.tableView.getVisibility() == View.VISIBLE);
        // Prices come back converted: 1200 becomes 8640 and 1300 becomes 9360, both multiplied by
        // 7.2.
        assertEquals("1982 G10Y Panda MS | 8640/9360 | 10080/10800 | 15120/ | 37440/", rows(activity).get(0));
    }

    @Test
    public void searchNarrowsRowsByLabelInAnyCase() {
        QuameTorActivity activity = loaded(2664, true);
        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.tabanim_toolbar)).getMenu().findItem(R.id.action_search).getActionView();
        // The lowercase query g25y keeps only the row whose label contains G25Y, so matching
        // ignores case.
        search.setQuery("g25y", false);
        assertEquals(List.of("1983 G25Y Panda MS | 800/ | /1700 | 1500/ | 3900/"), rows(activity));
        search.setQuery("", false);
        // An empty query brings both rows back.
        assertEquals(2, rows(activity).size());
    }

    @Test
    public void emptyReportShowsNoPricesDialogWhoseCloseFinishes() {
        QuameTorActivity activity = open(2665, true);
        // Category 2665 has no prices, so the table never shows and the test waits for the dialog
        // instead.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("There are no prices for this category.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // After the looper idles, the positive button's click has finished the activity.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void upFinishes() {
        QuameTorActivity activity = loaded(2664, true);
        // The Up item finishes the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
