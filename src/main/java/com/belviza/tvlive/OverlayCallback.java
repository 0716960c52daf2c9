package com.belviza.tvlive;

import com.belviza.tvlive.fragment.OverlayFragment;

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
        activity.fullScreen = shown;
    }
}
