/*
 * Checks effects that do not show on screen: analytics names logged under the AnalyticsHelper tag,
 * a file in the activity's files directory holding the category id, a review request on every
 * third visit with its count kept in shared preferences, and ReviewRequestListener launching the
 * flow once a request completes. Logs are read back through Robolectric's ShadowLog, so the
 * assertions match message text rather than calls.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.brimenia.priceguidechina.activities.MainActivity;
import com.brimenia.priceguidechina.activities.QuameTorActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.quametor.ui.ReviewRequestListener;

/**
 * Jobs 13 and 14: analytics events, the crash-log line, and the review asked for every third
 * visit.
 */
public class ServicesTest extends AppTestBase {

    /**
     * Collects the message text of every entry logged under the tag, in the order logged; the
     * contains checks and filtered counts below match on this text.
     */
    public static List<String> logged(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void actionsLogAnalyticsEvents() {
        // With every request failing, the category load fails at start, and category_fetch_failed
        // must be logged before the reload click logs reload_categories.
        api.failing = true;
        MainActivity activity = StartTest.start();
        waitFor(() -> logged("AnalyticsHelper").contains("category_fetch_failed"));
        activity.reloadButton.performClick();
        // Checked without waitFor, so reload_categories is logged within the click itself.
        assertTrue(logged("AnalyticsHelper").contains("reload_categories"));
    }

    @Test
    public void priceTableWritesCrashLogLine() throws Exception {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        List<String> lines = new ArrayList<>();
        // The directory is walked again on every poll and lines are cleared first, so a file
        // written after the first poll is still found and no text is counted twice.
        waitFor(() -> {
            lines.clear();
            try (var files = Files.walk(activity.getFilesDir().toPath())) {
                files.filter(Files::isRegularFile).forEach(file -> {
                    try {
                        // ISO-8859-1 maps each byte to one char, so any file content reads without
                        // decoding errors and the ASCII marker can still be matched.
                        lines.add(new String(Files.readAllBytes(file), "ISO-8859-1"));
                    } catch (Exception e) {
                        // Files.readAllBytes throws a checked IOException, which a forEach lambda
                        // cannot pass on, so it is wrapped in an unchecked exception.
                        throw new RuntimeException(e);
                    }
                });
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return lines.stream().anyMatch(text -> text.contains("Quametor catid: 2664"));
        });
    }

    @Test
    public void everyThirdVisitAsksForReview() {
        // Makes Log.isLoggable answer true for the PlayCore tag at every level, so messages
        // guarded by that check are recorded for the counts below.
        ShadowLog.setLoggable("PlayCore", Log.VERBOSE);
        ActivityController<QuameTorActivity> controller = PriceTableTest.controller(2664, true);
        waitFor(() -> true);
        // Visit count: the resume inside controller() is visit 1 and each pause and resume pair
        // adds one, so this pair makes 2 and requests no review.
        controller.pause().resume();
        waitFor(() -> true);
        assertEquals(0, logged("PlayCore").stream().filter(msg -> msg.contains("requestInAppReview")).count());
        // This pair makes visit 3, the first visit that asks for a review, as the count going from
        // 0 to 1 shows.
        controller.pause().resume();
        waitFor(() -> true);
        assertEquals(1, logged("PlayCore").stream().filter(msg -> msg.contains("requestInAppReview")).count());
        // The count still reads 3 after the review is asked for, so asking does not reset it.
        assertEquals(3, controller.get().getSharedPreferences("com.brimenia.priceguidechina", Context.MODE_PRIVATE)
                .getInt("reviewAppCount", 0));
    }

    @Test
    public void successfulReviewRequestLaunchesFlow() {
        QuameTorActivity activity = PriceTableTest.loaded(2664, true);
        List<Activity> launched = new ArrayList<>();
        // The subclass records the host before delegating, so the test sees which activity the
        // flow was launched on while FakeReviewManager behaves as before.
        FakeReviewManager manager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity host, ReviewInfo info) {
                launched.add(host);
                return super.launchReviewFlow(host, info);
            }
        };
        // The listener has to call launchReviewFlow with the activity it was built with once
        // requestReviewFlow completes.
        manager.requestReviewFlow().addOnCompleteListener(new ReviewRequestListener(activity, manager));
        waitFor(() -> !launched.isEmpty());
        assertEquals(activity, launched.get(0));
    }
}
