/*
 * Opens the settings through MainActivity.showSettingsDialog, whichever view was clicked.
 */
package com.belviza.tvlive;

import android.view.View;

/**
 * The settings button opens the settings dialog.
 */
class SettingsClickListener implements View.OnClickListener {
    final MainActivity activity;

    SettingsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showSettingsDialog();
    }
}
