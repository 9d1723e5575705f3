/*
 * Clicks the price table's row headers and cells in a QuameTorActivity opened by
 * PriceTableTest.loaded, then checks the rows, the toggle drawables, the toasts and the started
 * intent. rowHeader lays the table out before every lookup, because a RecyclerView has child views
 * only after layout. Views are reached by child index, so index 0 is the first row on screen, not
 * an adapter position.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.brimenia.priceguidechina.activities.QuameTorActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Jobs 10 to 12: a row's varieties come and go, a failed variety load restores the toggle, the
 * spec link opens the coin facts page, and a price shows its change.
 */
public class RowActionsTest extends AppTestBase {

    /**
     * Lays the table out again on every call, so after an insert or a removal the child at that
     * index matches the current rows and not an earlier layout.
     */
    public static View rowHeader(QuameTorActivity activity, int row) {
        PriceTableTest.layout(activity);
        return activity.tableView.getRowHeaderRecyclerView().getChildAt(row);
    }

    @Test
    public void toggleInsertsTheRowsVarietiesAndRemovesThemAgain() {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        List<String> before = PriceTableTest.rows(activity);
        rowHeader(activity, 0).findViewById(R.id.varieties_toggle).performClick();
        // The insert waits on a variety load, so the test waits until rowHeaders grows from 2 rows
        // to 4, which is 2 rows plus the clicked row's 2 varieties.
        waitFor(() -> activity.rowHeaders.size() == 4);
        // Expected order is the clicked row, its two varieties, then the former second row, so the
        // varieties land directly after the clicked row and push the rest down.
        assertEquals(List.of(before.get(0),
                "1982 G10Y Panda Large Date MS | 1250/ | / | 2300/ | /",
                "1982 G10Y Panda Small Date MS | / | 1480/1600 | / | /",
                before.get(1)), PriceTableTest.rows(activity));
        // The header is fetched again because the layout after the insert may have rebound the
        // row's views, so the earlier reference could show stale state.
        ImageView toggle = rowHeader(activity, 0).findViewById(R.id.varieties_toggle);
        assertEquals(R.drawable.ic_minus_box_outline_grey600_24dp, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        // No waitFor follows this click, so removing the varieties must finish within the click
        // and needs no load.
        toggle.performClick();
        assertEquals(before, PriceTableTest.rows(activity));
    }

    @Test
    public void failedVarietyLoadShowsErrorAndPlusIcon() {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        // Set only after the table has loaded, so the table loads normally and only requests made
        // after that point fail.
        api.failing = true;
        View row = rowHeader(activity, 0);
        row.findViewById(R.id.varieties_toggle).performClick();
        // Checked straight after the click and before waitFor, so the progress view has to appear
        // before the failing load finishes.
        assertEquals(View.VISIBLE, row.findViewById(R.id.variety_progress).getVisibility());
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
        ImageView toggle = row.findViewById(R.id.varieties_toggle);
        // After the failure the toggle is back with the plus icon and the progress view is gone;
        // rowHeaders staying at 2 shows that nothing was inserted.
        assertEquals(View.VISIBLE, toggle.getVisibility());
        assertEquals(R.drawable.ic_plus_box_outline_grey600_24dp, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, row.findViewById(R.id.variety_progress).getVisibility());
        assertEquals(2, activity.rowHeaders.size());
    }

    @Test
    public void specLinkOpensCoinFactsPage() {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        // The started intent is read from the application's shadow, where Robolectric records
        // activities started from any context.
        rowHeader(activity, 0).findViewById(R.id.spec_description).performClick();
        assertEquals("https://www.example.com/coinfacts/100201",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void priceShowsItsChangeFromTheLastPrice() {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        // Each cell row is a ViewGroup, so child 0 of the first row is the first row's first cell.
        View cell = ((android.view.ViewGroup) activity.tableView.getCellRecyclerView().getChildAt(0)).getChildAt(0);
        cell.findViewById(R.id.bid_price).performClick();
        // Toasts are read without waitFor, so each message is built from data already on hand,
        // with no request.
        assertEquals("+100 since the last price of 1100", ShadowToast.getTextOfLatestToast());
        cell.findViewById(R.id.ask_price).performClick();
        assertEquals("+50 since the last price of 1250", ShadowToast.getTextOfLatestToast());
    }
}
