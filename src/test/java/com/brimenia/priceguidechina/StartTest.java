/*
 * Opens MainActivity through Robolectric's full start and checks the category cards, the saved
 * token, the category image request, and the error view with its reload. cards lays the list out
 * by hand before reading it. The other test classes call start and rely on it returning once setup
 * ends, before any network result arrives.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 1 and 2: the start lists the stand-in's categories; a failed load shows the error view,
 * and Reload loads again.
 */
public class StartTest extends AppTestBase {

    /**
     * setup runs create, start, resume and visible, so the activity is on screen but its loads may
     * still be pending.
     */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The name and the shown years of each card, or the name alone where no years show. */
    public static List<String> cards(RecyclerView list) {
        // measure(0, 0) passes UNSPECIFIED specs, and a fixed 1080 by 4000 layout then gives room
        // to bind all four cards; without a layout getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            TextView dates = card.findViewById(R.id.dates);
            // Years are added only when the dates view is VISIBLE, so "Republic Coins" in the
            // expected list is a card whose dates are hidden.
            cards.add(((TextView) card.findViewById(R.id.denomText)).getText()
                    + (dates.getVisibility() == View.VISIBLE ? " " + dates.getText() : ""));
        }
        return cards;
    }

    @Test
    public void startStoresTokenAndListsCategoriesWithYearsAndPictures() {
        MainActivity activity = start();
        waitFor(() -> activity.categoryRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(List.of("Panda Coins 1982 - present", "Modern Commemoratives 1979 - 2020",
                "Dragon Dollars 1890", "Republic Coins"), cards(activity.categoryRecyclerView));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getString("token", "").isEmpty());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        ImageView picture = activity.categoryRecyclerView.getChildAt(0).findViewById(R.id.denomImage);
        // The picture arrives after the cards show, so the test waits for the drawable;
        // api.requests records paths, so the image fetch is checked by its path.
        waitFor(() -> picture.getDrawable() != null);
        assertTrue(api.requests.contains("/images/category/2663.png"));
        assertNotNull(picture.getDrawable());
    }

    @Test
    public void failedLoadShowsErrorViewAndReloadListsCategories() {
        api.failing = true;
        MainActivity activity = start();
        waitFor(() -> activity.networkErrorContainer.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.categoryRecyclerView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        api.failing = false;
        activity.reloadButton.performClick();
        // Checked before any waitFor, so the reload click shows progress within the click itself.
        assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
        waitFor(() -> activity.categoryRecyclerView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.networkErrorContainer.getVisibility());
        // After the reload only the number of cards is checked; their names are checked in the
        // first test.
        assertEquals(4, cards(activity.categoryRecyclerView).size());
    }

    @Test
    public void refusedLoadIsNotRetriedAndShowsErrorView() {
        api.failing = true;
        // With status 401 exactly one /graphql request is made, so this refusal is not retried,
        // yet the error view still shows.
        api.failStatus = 401;
        MainActivity activity = start();
        waitFor(() -> activity.networkErrorContainer.getVisibility() == View.VISIBLE);
        assertEquals(1, api.requests.stream().filter("/graphql"::equals).count());
    }
}
