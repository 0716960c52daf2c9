/*
 * Starts the update once confirmed. It marks the forced exit as handled, derives an apk file name
 * from the update url, downloads on a plain background thread, and hands the file to
 * UpdateDialogFragment.installApk on the UI thread.
 */
package com.belviza.tvlive.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import com.belviza.tvlive.util.AppUtils;

import java.io.File;

/**
 * "Confirm": downloads the new version's package off the UI thread into the storage dir's apk
 * folder (emptied at each start by MainActivity.clearOldFiles), then installs it on the UI thread.
 */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment fragment;

    UpdateConfirmListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // a forced update must not end the app while it is being installed
        fragment.forceExitDone = true;
        // The activity and url are captured as finals on the UI thread, so the download thread and
        // the later UI runnable use the values from the moment of the click.
        final Activity activity = fragment.getActivity();
        final String url = fragment.updateInfo.url;
        String dir = AppUtils.getDirectoryPath(activity, "apk");
        // The directory is created before the download writes into it.
        AppUtils.createDirectory(dir);
        final File file = new File(dir, apkName(url));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A failed download ends here: no install is tried, and nothing is shown.
                if (AppUtils.download(url, file)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            fragment.installApk(file);
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The last path segment of the url without its query, ending ".apk".
     */
    static String apkName(String url) {
        // A url with no slash uses the whole string, since lastIndexOf gives -1 and -1 + 1 = 0.
        // For "a/b/app.apk?v=2" the segment is "app.apk?v=2", and cutting the query leaves
        // "app.apk".
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        // The check ignores case, so "APP.APK" keeps its name, while "latest" becomes
        // "latest.apk".
        if (!name.toLowerCase().endsWith(".apk")) {
            name = name + ".apk";
        }
        return name;
    }
}
