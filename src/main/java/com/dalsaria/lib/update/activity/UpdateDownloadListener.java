/*
 * Receives download callbacks from RequestLauncher.downloadApk and passes them to
 * UpdateDialogActivity. It updates the activity's downloading flag and posts MSG_ codes to the
 * activity's handler, so view work happens on the handler's thread. On success it relaxes file
 * permissions when the file is not on external storage, hands the APK to ApkInstaller, and then
 * posts the finish message.
 */
package com.dalsaria.lib.update.activity;

import android.os.Message;

import com.dalsaria.lib.update.request.callback.DownloadCallback;
import com.dalsaria.lib.update.util.ApkInstaller;
import com.dalsaria.lib.update.util.StorageManager;
import com.dalsaria.lib.update.util.ShellCommandRunner;

import java.io.File;

class UpdateDownloadListener implements DownloadCallback {

    final UpdateDialogActivity activity;
    /**
     * Always true, because the only constructor sets it. It is passed to ApkInstaller.install
     * unchanged.
     */
    final boolean autoInstall;

    UpdateDownloadListener(UpdateDialogActivity activity) {
        this.activity = activity;
        this.autoInstall = true;
    }

    @Override
    public void onStart() {
        activity.downloading = true;
        activity.handler.sendEmptyMessage(UpdateDialogActivity.MSG_START);
    }

    @Override
    public void onProgress(float progress) {
        // Any pending progress message is dropped before a new one is queued 20 ms out. Three
        // updates arriving within 20 ms therefore leave only the last value to be drawn.
        if (activity.handler.hasMessages(UpdateDialogActivity.MSG_PROGRESS)) {
            activity.handler.removeMessages(UpdateDialogActivity.MSG_PROGRESS);
        }
        Message msg = activity.handler.obtainMessage(UpdateDialogActivity.MSG_PROGRESS);
        // The cast truncates toward zero, so 99.9 shows as 99.
        msg.arg1 = (int) progress;
        activity.handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onError(String msg) {
        activity.downloading = false;
        Message m = activity.handler.obtainMessage(UpdateDialogActivity.MSG_ERROR);
        m.obj = msg;
        // The error text travels as obj, and DownloadHandler uses it to choose the toast. The 500
        // ms delay means the flag is cleared before the layout resets.
        activity.handler.sendMessageDelayed(m, 500);
    }

    @Override
    public void onFinish(boolean succeed, File file) {
        activity.downloading = false;
        if (!succeed) {
            // No obj is attached, so DownloadHandler resets the layout without a toast.
            activity.handler.sendEmptyMessage(UpdateDialogActivity.MSG_ERROR);
        } else {
            // 设置文件权限
            if (!StorageManager.getInstance().isExternalStorage()) {
                // In octal, 705 gives the owner full access and others read and execute, and 604
                // gives the owner read-write and others read. This lets a process other than this
                // app walk the two parent directories and read the APK.
                ShellCommandRunner.exec(new String[]{"chmod", "705", file
                        .getParentFile().getParentFile().getAbsolutePath()});
                ShellCommandRunner.exec(new String[]{"chmod", "705", file
                        .getParentFile().getAbsolutePath()});
                ShellCommandRunner.exec(new String[]{"chmod", "604",
                        file.getAbsolutePath()});
            }
            // 安装下载的包
            ApkInstaller.getInstance().install(activity, file, autoInstall);
            // The finish message is posted 800 ms after install is called, and the download flag
            // was already cleared above.
            activity.handler.sendEmptyMessageDelayed(UpdateDialogActivity.MSG_FINISH, 800);
        }
    }
}
