/*
 * Keeps one boolean flag per package name in a private preferences file. A package that was never
 * set reads as false.
 */
package com.dalsaria.lib.update.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 记录每个包名是否已上报过首次使用
 */
public class UpdateStateStore {
    private static final String PREFS_NAME = "dalsaria_update_state";

    public static boolean hasRecord(Context context, String packageName) {
        return prefs(context).getBoolean(packageName, false);
    }

    public static void setRecord(Context context, String packageName, boolean record) {
        // commit writes synchronously, so the value is stored on disk before setRecord returns.
        prefs(context).edit().putBoolean(packageName, record).commit();
    }

    private static SharedPreferences prefs(Context context) {
        // Each call looks up the preferences by name; Android caches the instance for a given
        // name.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
