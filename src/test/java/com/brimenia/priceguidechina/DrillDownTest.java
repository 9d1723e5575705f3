/*
 * Walks the category screens from MainActivity. Tapping a card must start ChildCategoryActivity
 * with the right isprc flag, a child that has children opens another ChildCategoryActivity, and a
 * leaf starts QuameTorActivity with its id, name and flag. Each started intent is replayed through
 * Robolectric to build the next screen.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brimenia.priceguidechina.activities.ChildCategoryActivity;
import com.brimenia.priceguidechina.activities.MainActivity;
import com.brimenia.priceguidechina.activities.QuameTorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job 5: a card opens its children, a child with children opens the next level, a leaf opens the
 * price table.
 */
public class DrillDownTest extends AppTestBase {

    /** Taps the card at the position and gives the activity that it started. */
    public static Intent tap(RecyclerView list, int position) {
        StartTest.cards(list);
        // position indexes the list's current child views, so the card must be among those laid
        // out.
        list.getChildAt(position).findViewById(R.id.card_view).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static ChildCategoryActivity open(Intent intent) {
        // Fails early if the tap started some other activity.
        assertEquals(ChildCategoryActivity.class.getName(), intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the tapped intent.
        return Robolectric.buildActivity(ChildCategoryActivity.class, intent).setup().get();
    }

    public static RecyclerView list(ChildCategoryActivity activity) {
        return activity.findViewById(R.id.category_recycler_view);
    }

    @Test
    public void priceModeCategoryLeadsToPriceTableOfLeaf() {
        MainActivity main = StartTest.start();
        waitFor(() -> main.categoryRecyclerView.getChildCount() > 0);
        Intent pandas = tap(main.categoryRecyclerView, 0);
        // The default is the opposite of the expected value, so a missing extra fails the
        // assertion.
        assertTrue(pandas.getBooleanExtra("isprc", false));
        ChildCategoryActivity children = open(pandas);
        assertEquals("Panda Coins", children.getTitle().toString());
        assertEquals(List.of("Gold Pandas 1982 - 2024", "Silver Pandas 1983 - present"), StartTest.cards(list(children)));
        // Child cards here hide their denomImage view entirely.
        assertEquals(View.GONE, list(children).getChildAt(0).findViewById(R.id.denomImage).getVisibility());

        Intent leaf = tap(list(children), 0);
        assertEquals(QuameTorActivity.class.getName(), leaf.getComponent().getClassName());
        // The leaf intent carries the category id and name, and isprc stays unchanged, here true.
        assertEquals(2664, leaf.getIntExtra("categoryId", 0));
        assertEquals("Gold Pandas", leaf.getStringExtra("categoryName"));
        assertTrue(leaf.getBooleanExtra("isprc", false));
    }

    @Test
    public void childWithChildrenOpensNextLevelWithoutPriceMode() {
        MainActivity main = StartTest.start();
        waitFor(() -> main.categoryRecyclerView.getChildCount() > 0);
        Intent dragons = tap(main.categoryRecyclerView, 2);
        // Position 2 starts without price mode; the default of true makes a missing extra fail.
        assertFalse(dragons.getBooleanExtra("isprc", true));
        Intent province = tap(list(open(dragons)), 0);
        ChildCategoryActivity provinceChildren = open(province);
        assertEquals(List.of("Kiangnan Dollars 1897 - 1905"), StartTest.cards(list(provinceChildren)));
        Intent leaf = tap(list(provinceChildren), 0);
        // isprc false survives two levels down to the leaf.
        assertEquals(111, leaf.getIntExtra("categoryId", 0));
        assertFalse(leaf.getBooleanExtra("isprc", true));

        // The main list still works after the deeper screens, and position 1 opens a single child.
        Intent commemoratives = tap(main.categoryRecyclerView, 1);
        assertEquals(List.of("Olympic Issues"), StartTest.cards(list(open(commemoratives))));
    }
}
