package com.belviza.tvlive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The P2P engine is ready: the home tab's version line shows it.
 */
class CdeReadyReceiver extends BroadcastReceiver {
    final MainActivity activity;

    CdeReadyReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.homeTab.updateVersion();
    }
}
