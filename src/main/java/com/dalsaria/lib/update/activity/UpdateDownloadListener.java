package com.dalsaria.lib.update.activity;

import android.os.Message;

import com.dalsaria.lib.update.request.callback.DownloadCallback;
import com.dalsaria.lib.update.util.ApkInstaller;
import com.dalsaria.lib.update.util.StorageManager;
import com.dalsaria.lib.update.util.ShellCommandRunner;

import java.io.File;

class UpdateDownloadListener implements DownloadCallback {

    final UpdateDialogActivity activity;
    final boolean autoInstall;

    UpdateDownloadListener(UpdateDialogActivity activity) {
        this.activity = activity;
        this.autoInstall = true;
    }

    @Override
    public void onStart() {
        activity.downloading = true;
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public void onProgress(float progress) {
        if (activity.handler.hasMessages(4)) {
            activity.handler.removeMessages(4);
        }
        Message msg = activity.handler.obtainMessage(4);
        msg.arg1 = (int) progress;
        activity.handler.sendMessageDelayed(msg, 20);
    }

    @Override
    public void onError(String msg) {
        activity.downloading = false;
        Message m = activity.handler.obtainMessage(3);
        m.obj = msg;
        activity.handler.sendMessageDelayed(m, 500);
    }

    @Override
    public void onFinish(boolean succeed, File file) {
        activity.downloading = false;
        if (!succeed) {
            activity.handler.sendEmptyMessage(3);
        } else {
            // 设置文件权限
            if (!StorageManager.getInstance().isExternalStorage()) {
                ShellCommandRunner.exec(new String[]{"chmod", "705", file
                        .getParentFile().getParentFile().getAbsolutePath()});
                ShellCommandRunner.exec(new String[]{"chmod", "705", file
                        .getParentFile().getAbsolutePath()});
                ShellCommandRunner.exec(new String[]{"chmod", "604",
                        file.getAbsolutePath()});
            }
            // 安装下载的包
            ApkInstaller.getInstance().install(activity, file, autoInstall);
            activity.handler.sendEmptyMessageDelayed(2, 800);
        }
    }
}
