/*
 * Singleton that hands a downloaded apk file to the system installer through an ACTION_VIEW intent
 * with the apk MIME type.
 */
package com.dalsaria.lib.update.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * 把下载好的 apk 交给系统安装程序
 */
public class ApkInstaller {
    private static ApkInstaller instance;

    public static synchronized ApkInstaller getInstance() {
        if (instance == null) {
            instance = new ApkInstaller();
        }
        return instance;
    }

    /**
     * @param auto true 时立即打开安装界面；false 时只保留下载的文件
     */
    public void install(Activity activity, File file, boolean auto) {
        // With auto false nothing is shown and the file stays on disk for a later call.
        if (!auto) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        // setFlags replaces any flags with NEW_TASK, so the installer opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
