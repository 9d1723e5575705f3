package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.brimenia.priceguidechina.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void startStoresTokenAndListsCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.categoryRecyclerView.getVisibility() == View.VISIBLE);
        activity.categoryRecyclerView.measure(0, 0);
        activity.categoryRecyclerView.layout(0, 0, 1080, 1920);
        View first = activity.categoryRecyclerView.getChildAt(0);
        assertEquals("Panda Coins", ((TextView) first.findViewById(R.id.denomText)).getText().toString());
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(activity).getString("token", "").isEmpty());
    }
}
