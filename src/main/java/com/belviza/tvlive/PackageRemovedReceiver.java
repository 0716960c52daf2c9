/*
 * Rebuilds the activity's app grid on every broadcast it receives; the intent is not read, so any
 * matching broadcast causes a full reload.
 */
package com.belviza.tvlive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An app was removed: the app grid is rebuilt.
 */
class PackageRemovedReceiver extends BroadcastReceiver {
    final MainActivity activity;

    PackageRemovedReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.gridFlipper.reloadPackages();
    }
}
