/*
 * Package queries for update logic: existence checks, PackageInfo lookup, a report string for the
 * app's own package, and a numeric comparison of dotted version names.
 */
package com.dalsaria.lib.update.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppInstallChecker {

    public static boolean isAppInstalled(Context context, String packageName) {
        return getPackageInfo(context, packageName) != null;
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Null means not installed, which isAppInstalled relies on.
            return null;
        }
    }

    /**
     * 当前应用的信息，上报用：包名,版本名,版本号
     */
    public static String getAppInfo(Context context) {
        PackageInfo info = getPackageInfo(context, context.getPackageName());
        // E.g. package "pkg", version name 1.2.0 and code 12 give "pkg,1.2.0,12".
        return info.packageName + "," + info.versionName + "," + info.versionCode;
    }

    /**
     * 按版本名比较，newName 比 oldName 新时返回 true（如 1.0.9 -> 1.0.10）
     */
    public static boolean isVersionChanged(String oldName, String newName) {
        if (TextUtils.isEmpty(newName)) {
            return false;
        }
        if (TextUtils.isEmpty(oldName)) {
            return true;
        }
        // Parts are compared as numbers from the left and a missing part counts as 0, so "1.0"
        // equals "1.0.0", and "1.0.9" to "1.0.10" compares 9 with 10 at the third part.
        String[] olds = oldName.split("\\.");
        String[] news = newName.split("\\.");
        for (int i = 0; i < Math.max(olds.length, news.length); i++) {
            long o = i < olds.length ? number(olds[i]) : 0;
            long n = i < news.length ? number(news[i]) : 0;
            if (n != o) {
                // The first differing part decides, so an older newName returns false just as an
                // equal one does.
                return n > o;
            }
        }
        return false;
    }

    // 一段版本名开头的数字（"2beta" -> 2）
    private static long number(String part) {
        int end = 0;
        // At most 18 digits are read so the value always fits in a long; "beta" gives 0.
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }
}
