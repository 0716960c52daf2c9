/*
 * Resumes the scrolling message and re-lays out the video once the settings dialog closes.
 */
package com.belviza.tvlive;

import com.belviza.tvlive.fragment.SettingsDialogFragment;

/**
 * After the settings dialog: the message scrolls on and the video takes the new aspect setting.
 */
class SettingsCallback implements SettingsDialogFragment.Callback {
    final MainActivity activity;

    SettingsCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSettingsClosed() {
        activity.messageView.resume();
        // The overlay may not exist yet, in which case only the message resumes.
        if (activity.overlayFragment != null) {
            activity.overlayFragment.getVideoView().refreshLayout();
        }
    }
}
