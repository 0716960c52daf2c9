/*
 * Mirrors the overlay's full-screen state into MainActivity.fullScreen and refreshes the home
 * tab's programme guide when full screen is left.
 */
package com.belviza.tvlive;

import android.view.View;

import com.belviza.tvlive.fragment.OverlayFragment;
import com.belviza.tvlive.util.ChannelManager;

/**
 * Keeps MainActivity's fullScreen flag in step with the video overlay.
 */
class OverlayCallback implements OverlayFragment.Callback {
    final MainActivity activity;

    OverlayCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShownChanged(boolean shown) {
        // back from full screen to the small window: the guide beside it is the playing channel's
        if (activity.fullScreen && !shown && activity.homeTab.getVisibility() == View.VISIBLE) {
            activity.homeTab.loadPrograms(ChannelManager.getInstance().getCurrentChannel());
        }
        // This is set after the check above, which needs the old value to tell a real exit from
        // full screen from a repeated small-window call.
        activity.fullScreen = shown;
    }
}
