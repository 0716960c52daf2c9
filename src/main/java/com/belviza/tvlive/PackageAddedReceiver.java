/*
 * Rebuilds the activity's app grid on every broadcast it receives; the intent's contents are never
 * read, so each one triggers a full reload.
 */
package com.belviza.tvlive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * An app was installed or changed: the app grid is rebuilt.
 */
class PackageAddedReceiver extends BroadcastReceiver {
    final MainActivity activity;

    PackageAddedReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.gridFlipper.reloadPackages();
    }
}
