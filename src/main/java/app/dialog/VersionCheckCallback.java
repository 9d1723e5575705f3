/*
 * Receives the Volley version-check response as a VersionInfo and picks the build number and
 * download URL matching kind. When that build is newer than currentVersion, it shows the update
 * dialog; otherwise it shows the privacy prompt. currentVersion also serves as the version in the
 * privacy flag key.
 */
package app.dialog;

import android.app.Activity;
import android.util.Log;

import app.version.VersionInfo;
import com.android.volley.Response;

public final class VersionCheckCallback implements Response.Listener {

    public final int kind;
    public final int currentVersion;
    public final Activity activity;
    public final String prefsName;

    public VersionCheckCallback(int kind, int currentVersion, Activity activity, String prefsName) {
        this.kind = kind;
        this.currentVersion = currentVersion;
        this.activity = activity;
        this.prefsName = prefsName;
    }

    @Override
    public final void onResponse(Object response) {
        // determine the version url to show
        String url;
        int kind = this.kind;
        int currentVersion = this.currentVersion;
        Activity activity = this.activity;
        String prefsName = this.prefsName;
        // Integer.parseInt throws NumberFormatException for a non-numeric build string. With kind
        // 2, currentVersion 41 and a build of "42", the update dialog opens with the price-guide
        // URL. A build of "41", an unknown kind or a finishing activity falls through to the
        // privacy prompt.
        VersionInfo versionInfo = (VersionInfo) response;
        // The price-guide build number is logged whatever the kind.
        Log.d("SharedHelpers", versionInfo.getPgBuildNumber());

        // check versions and set the download url (kind 1: cert, 2: price guide, 3: photograde)
        if (kind == 1 && currentVersion < Integer.parseInt(versionInfo.getCertBuildNumber()) && !activity.isFinishing()) {
            url = versionInfo.getCertDownloadUrl();
        } else if (kind == 2 && currentVersion < Integer.parseInt(versionInfo.getPgBuildNumber()) && !activity.isFinishing()) {
            url = versionInfo.getPgDownloadUrl();
        } else if (kind == 3 && currentVersion < Integer.parseInt(versionInfo.getPhotogradeBuildNumber()) && !activity.isFinishing()) {
            url = versionInfo.getPhotogradeDownloadUrl();
        } else {
            // no update needed, show the privacy policy instead
            DialogHelpers.showPrivacyDialog(activity, prefsName, currentVersion);
            return;
        }
        // update is required
        DialogHelpers.showUpdateDialog(activity, url, prefsName, currentVersion);
    }

}
