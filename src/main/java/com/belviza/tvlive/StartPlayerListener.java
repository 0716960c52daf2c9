/*
 * Plays the picked channel and sizes the video from the CONFIG preferences, which are read anew on
 * each pick, so a setting change applies to the next channel.
 */
package com.belviza.tvlive;

import com.belviza.tvlive.ui.OnStartPlayerListener;
import com.belviza.tvlive.util.ConfigPrefs;

/**
 * A channel was chosen in the grid: it plays, in full screen when AUTO_FULLSCREEN is on, else in
 * the small window of the home tab.
 */
class StartPlayerListener implements OnStartPlayerListener {
    final MainActivity activity;

    StartPlayerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartPlayer() {
        // play runs before setShown, so playingUrl is already set and a later showFullScreen does
        // not restart the stream.
        activity.overlayFragment.play();
        // without AUTO_FULLSCREEN it plays in the home tab's small window
        activity.overlayFragment.setShown(new ConfigPrefs("CONFIG", activity)
                .getBoolean("AUTO_FULLSCREEN"));
    }
}
