/*
 * PackageManager and intent helpers: checking whether a package is installed, starting its launch
 * activity, and opening the system uninstall screen.
 */
package com.belviza.tvlive.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class PackageUtils {

    public static boolean isInstalled(Context ctx, String pkg) {
        try {
            // Flags 0: only existence matters, so no extra package data is requested.
            ctx.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 打开应用的启动界面；没有启动界面时返回false
     */
    public static boolean launchApp(Context ctx, String pkg) {
        Intent intent = ctx.getPackageManager().getLaunchIntentForPackage(pkg);
        if (intent == null) {
            return false;
        }
        // NEW_TASK is required when ctx is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void uninstall(Context ctx, String pkg) {
        // Only opens the system uninstall screen for the user to confirm, and returns before
        // anything is removed.
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + pkg));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }
}
