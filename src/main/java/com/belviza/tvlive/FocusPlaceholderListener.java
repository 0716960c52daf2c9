package com.belviza.tvlive;

import android.view.View;

/**
 * The placeholder left of the grid and the video only passes focus on to the category list.
 */
class FocusPlaceholderListener implements View.OnFocusChangeListener {
    final MainActivity activity;

    FocusPlaceholderListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.channelList.requestFocus();
        }
    }
}
