/*
 * Base for Robolectric tests. It starts ApiServer before each test, then stops it after the test
 * and clears the NetworkManager instance and the Glide and Firebase instances, so nothing carries
 * into the next test. waitFor drives the main looper in 10 ms steps and also sleeps 10 ms of real
 * time each step, until a condition holds or 10 seconds pass.
 */
package com.brimenia.priceguidechina;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.network.NetworkManager;
import standin.ApiServer;

/**
 * Starts the API stand-in for each test and runs the main looper while waiting for the app.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ApiServer.start();
    }

    @After
    public void stopApi() {
        api.stop();
        NetworkManager.instance = null;
        Glide.tearDown();
        FirebaseApp.clearInstancesForTest();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // idleFor advances the paused main looper's clock by 10 ms and runs the tasks due by
            // then. The real sleep gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs anything still queued. When the condition is already true, as in
        // waitFor(() -> true), only this idle runs.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
