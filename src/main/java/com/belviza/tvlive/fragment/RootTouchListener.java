/*
 * In full screen, every touch on the root is consumed and forwarded to the activity's
 * onTouchEvent. In the small window, or when no activity is attached, returning false lets the
 * touch reach other views.
 */
package com.belviza.tvlive.fragment;

import android.view.MotionEvent;
import android.view.View;

/**
 * In full screen the overlay keeps the touches from the screen under it and hands them to the
 * activity, whose gesture detector works through gestureListener.
 */
class RootTouchListener implements View.OnTouchListener {
    final OverlayFragment fragment;

    RootTouchListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!fragment.shown || fragment.getActivity() == null) {
            return false;
        }
        fragment.getActivity().onTouchEvent(event);
        return true;
    }
}
