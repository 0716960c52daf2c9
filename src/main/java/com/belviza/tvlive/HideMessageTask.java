package com.belviza.tvlive;

import android.text.TextUtils;
import android.view.View;

/**
 * Hides the scrolling message view while no message has arrived yet.
 */
class HideMessageTask implements Runnable {
    final MainActivity activity;

    HideMessageTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(activity.messageView.getText())) {
            activity.messageView.setVisibility(View.INVISIBLE);
        }
    }
}
