/*
 * Every message on this main-looper handler calls MainActivity.checkStatus on the UI thread.
 */
package com.belviza.tvlive;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0, sent 20 s after the start: checks the playback engine.
 */
class TimeoutHandler extends Handler {
    final MainActivity activity;

    TimeoutHandler(MainActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is not checked, so any message sent here triggers the check.
        activity.checkStatus();
    }
}
