/*
 * Shows an update offer described by an UpdateInfo and enforces forced updates.
 * UpdateConfirmListener handles confirm. Cancel goes to UpdateCancelListener for optional updates
 * and to ForceExitListener for forced ones, and each listener is given this fragment. When a
 * forced-update dialog is dismissed while forceExitDone is false, onDismiss exits the app through
 * MainActivity.instance. installApk passes an APK file to the system package viewer.
 */
package com.belviza.tvlive.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.UpdateInfo;

import java.io.File;

public class UpdateDialogFragment extends DialogFragment {

    private String title;
    UpdateInfo updateInfo;
    boolean forceExitDone;

    DownloadCallback downloadCallback;
    InstallCallback installCallback;

    /**
     * updateInfo must not be null, because onCreateDialog and onDismiss read it without checking.
     */
    public UpdateDialogFragment(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    final void installApk(File fileApk) {
        // The file is first made readable and executable for all users, and the install intent is
        // sent only when the name ends in an apk extension, in any letter case.
        if (fileApk != null && fileApk.exists()) {
            fileApk.setReadable(true, false);
            fileApk.setExecutable(true, false);
            String fileName = fileApk.getName();
            // For example, "tv.APK" gives i=3 and j=6, and substring "APK" matches. A name with no
            // dot gives i=0, so the whole name is compared. A trailing dot makes i equal j, so
            // nothing is installed.
            int i = fileName.lastIndexOf(".") + 1;
            int j = fileName.length();
            if (i < j && fileName.substring(i, j).equalsIgnoreCase("apk")) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(fileApk),
                        "application/vnd.android.package-archive");

                // This needs MainActivity.instance to be set. A missing file or a wrong extension
                // leads to no action and no message.
                MainActivity.instance.startActivity(intent);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // When no title is set, the version is added in parentheses if it is present; version 2.1
        // gives the suffix (2.1).
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        } else {
            String version = !TextUtils.isEmpty(updateInfo.version) ? "(" + updateInfo.version + ")" : "";
            builder.setTitle("有新的版本" + version);
        }

        if (!TextUtils.isEmpty(updateInfo.message)) {
            builder.setMessage(updateInfo.message);
        }

        builder.setPositiveButton(R.string.btn_confirm,
                new UpdateConfirmListener(this));

        // Both branches use the same cancel label; only the listener differs.
        if (!updateInfo.forceUpdate) {
            builder.setNegativeButton(R.string.btn_cancle,
                    new UpdateCancelListener(this));
        } else {
            builder.setNegativeButton(R.string.btn_cancle,
                    new ForceExitListener(this));
        }


        // Create the AlertDialog object and return it
        return builder.create();
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal of a forced-update dialog exits the app unless forceExitDone is true,
        // whether the dialog was closed by a button or in another way. Exceptions thrown by
        // exitApp are only printed.
        if (updateInfo.forceUpdate && !forceExitDone) {
            try {
                forceExitDone = false;
                MainActivity.instance.exitApp();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
