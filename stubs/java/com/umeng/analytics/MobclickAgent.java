/*
 * Stand-in for the Umeng analytics SDK (outside code that can't be had here). It sends nothing:
 * only the members the app calls, doing nothing.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void setDebugMode(boolean debug) {
    }

    public static void updateOnlineConfig(Context context) {
    }
}
