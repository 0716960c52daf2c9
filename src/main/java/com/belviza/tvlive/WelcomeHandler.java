/*
 * Runs on the main looper, so the jump to MainActivity happens on the UI thread.
 */
package com.belviza.tvlive;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Message 0 leaves the welcome screen for MainActivity (once: the ad, its end and the back key
 * can each ask for the jump).
 */
class WelcomeHandler extends Handler {
    final WelcomeActivity activity;

    WelcomeHandler(WelcomeActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the first jump has called finish, isFinishing makes later requests no-ops, so
        // MainActivity starts once; other what values are ignored.
        if (msg.what == 0 && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        }
    }
}
