/*
 * Handles the update dialog's positive button. If storage write permission is granted, it logs an
 * analytics event and queues the update file with the system DownloadManager; otherwise it
 * requests that permission. Either way it then calls showPrivacyDialog, so the privacy prompt
 * follows the update prompt.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class DownloadUpdateListener implements DialogInterface.OnClickListener {

    public final Activity activity;
    public final String url;
    public final String prefsName;
    public final int version;

    public DownloadUpdateListener(Activity activity, String url, String prefsName, int version) {
        this.activity = activity;
        this.url = url;
        this.prefsName = prefsName;
        this.version = version;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = this.activity;
        String url = this.url;
        String prefsName = this.prefsName;
        int version = this.version;
        // 0 is PackageManager.PERMISSION_GRANTED. On the other branch this method queues nothing,
        // even after the permission is later granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == 0) {
            Helpers.logAnalyticsEvent(activity, "download_update");
            DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // The file name and notification title are both the URL's last path segment, so a path
            // ending in /files/update.apk saves as update.apk in the public Downloads folder.
            // Roaming is excluded, and the notification stays after completion.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE).setAllowedOverRoaming(false).setTitle(Uri.parse(url).getLastPathSegment()).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).getLastPathSegment()).setVisibleInDownloadsUi(true).allowScanningByMediaScanner();
            downloadManager.enqueue(request);
        } else {
            // ask for the storage permission before downloading
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            ActivityCompat.requestPermissions(activity, permissions, 0);
        }
        DialogHelpers.showPrivacyDialog(activity, prefsName, version);
    }
}
