package com.belviza.tvlive;

import android.view.View;

import com.belviza.tvlive.ui.OnStartPlayerListener;
import com.belviza.tvlive.util.ConfigPrefs;

/**
 * A channel was chosen in the grid: it plays, in full screen when AUTO_FULLSCREEN is on.
 */
class StartPlayerListener implements OnStartPlayerListener {
    final MainActivity activity;

    StartPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartPlayer() {
        activity.videoContainer.setVisibility(View.VISIBLE);
        activity.overlayFragment.play();
        if (new ConfigPrefs("CONFIG", activity).getBoolean("AUTO_FULLSCREEN")) {
            activity.overlayFragment.setShown(true);
        }
    }
}
