package com.belviza.tvlive;

import android.view.KeyEvent;
import android.view.View;

/**
 * Keys on the category list: right moves focus into the grid, or into the home tab when that is
 * shown; ok on the home tab's row plays the current channel full screen.
 */
class ListKeyListener implements View.OnKeyListener {
    final MainActivity activity;

    ListKeyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        boolean homeShown = activity.homeTab.getVisibility() == View.VISIBLE;
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (activity.isGridShown()) {
                activity.gridFlipper.getCurrentGridView().requestFocus();
            } else if (homeShown) {
                if (activity.focusedView == null || !activity.focusedView.requestFocus()) {
                    activity.homeTab.findViewById(R.id.tv_today).requestFocus();
                }
            }
            return true;
        }
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && homeShown && !activity.fullScreen && activity.overlayFragment != null) {
            if (activity.overlayFragment.getPlayingUrl() == null) {
                activity.overlayFragment.play();
            }
            activity.overlayFragment.setShown(true);
            return true;
        }
        return false;
    }
}
