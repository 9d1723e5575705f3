/*
 * Sets PGBuildNumber in api's version data before start, then follows the dialogs MainActivity
 * opens. Builds 53 and 60 give an "Update available" dialog whose buttons start a download, ask
 * for storage permission or close it, and the privacy dialog follows each of these. Build 52 or a
 * failed version request goes straight to the privacy dialog. The privacy choice is stored as
 * privacy_dialog_52 in the PREFS file, and a later start then shows no dialog.
 */
package com.brimenia.priceguidechina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.brimenia.priceguidechina.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 3: a newer build offers the update, then the privacy dialog shows once per version.
 */
public class VersionCheckTest extends AppTestBase {

    /**
     * The shared preferences file the assertions read back; it has to match the name MainActivity
     * writes to.
     */
    public static final String PREFS = "com.brimenia.priceguidechina";

    /**
     * Waits until the latest alert dialog carries the title, since dialogs open after the version
     * result arrives and the privacy dialog replaces the update dialog as the latest; returns that
     * dialog so its buttons can be clicked.
     */
    public AlertDialog dialogTitled(String title) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    public MainActivity startWithBuild(String build) {
        // Changes api.data in place, so the build has to be set before start sends the version
        // request.
        api.data.getAsJsonObject("version").addProperty("PGBuildNumber", build);
        return StartTest.start();
    }

    @Test
    public void newerBuildDownloadsWithPermissionThenShowsPrivacy() {
        // With the permission already granted, the positive button goes straight to
        // DownloadManager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = startWithBuild("53");
        dialogTitled("Update available").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("http://127.0.0.1:18080/downloads/priceguidechina-52.apk",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        dialogTitled("Privacy policy");
    }

    @Test
    public void newerBuildWithoutPermissionAsksForItThenShowsPrivacy() {
        // Nothing is granted here, so the positive click requests WRITE_EXTERNAL_STORAGE instead
        // of downloading, and the privacy dialog still follows.
        MainActivity activity = startWithBuild("60");
        dialogTitled("Update available").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        dialogTitled("Privacy policy");
    }

    @Test
    public void closingTheUpdateShowsPrivacy() {
        startWithBuild("53");
        dialogTitled("Update available").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        dialogTitled("Privacy policy");
    }

    @Test
    public void sameBuildShowsPrivacyAndViewOpensPolicyOnce() {
        MainActivity activity = startWithBuild("52");
        dialogTitled("Privacy policy").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://www.example.com/privacy", page.getDataString());
        // The default of true makes this fail if the key was never written; false means the choice
        // for build 52 was saved.
        assertFalse(activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("privacy_dialog_52", true));

        // Clears the recorded dialogs, so getLatestAlertDialog stays null unless the second start
        // opens one.
        ShadowAlertDialog.reset();
        MainActivity again = StartTest.start();
        // Waiting for the second /version request and for cards puts the null check after the
        // point where a privacy dialog would have opened.
        waitFor(() -> api.requests.stream().filter("/version"::equals).count() == 2);
        waitFor(() -> again.categoryRecyclerView.getChildCount() > 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void versionErrorShowsPrivacyAndCloseRemembers() {
        // With every request failing the version check fails and the privacy dialog still shows;
        // the close button saves the key just as the view button does.
        api.failing = true;
        MainActivity activity = StartTest.start();
        dialogTitled("Privacy policy").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertFalse(activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("privacy_dialog_52", true));
    }
}
