/*
 * Stand-in for the Umeng update service (outside code that can't be had here). It has no server
 * behind it, so every check answers "no update" to the listener.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void update(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(UpdateStatus.No, null);
        }
    }

    /**
     * Ignored here; Umeng's agent uses it to choose whether to pop up its own update dialog.
     */
    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateOnlyWifi(boolean onlyWifi) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
        // A listener set after update() still gets the answer of that check.
        update(null);
    }
}
