/*
 * Turns gestures on the video overlay into channel changes and prompt display. A fling that is
 * mostly vertical moves ChannelManager's current channel one step within the current category,
 * then the overlay plays again. A single tap opens the overlay's prompt. Both gestures first
 * resolve the fragment to act on through target().
 */
package com.belviza.tvlive.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belviza.tvlive.MainActivity;
import com.belviza.tvlive.entity.ChannelCategory;
import com.belviza.tvlive.util.ChannelManager;

import java.util.ArrayList;

/**
 * Fling up: next channel of the current category, fling down: previous one (both wrap around).
 * A single tap shows the prompt.
 */
class OverlayGestureListener extends GestureDetector.SimpleOnGestureListener {
    final OverlayFragment fragment;

    OverlayGestureListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * MainActivity builds its detector from a fragment that is never added, so the gestures act
     * on the fragment in the video container.
     */
    private OverlayFragment target() {
        // An added fragment is used as is, and so is any fragment when there is no activity to
        // search. Otherwise the fragment in the video container is looked up, and the result may
        // be null, which both gestures check.
        if (fragment.isAdded() || MainActivity.instance == null) {
            return fragment;
        }
        return (OverlayFragment) MainActivity.instance.getSupportFragmentManager()
                .findFragmentById(MainActivity.instance.getVideoContainer().getId());
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings whose horizontal speed is equal to or greater than the vertical speed are not
        // consumed and change nothing.
        if (Math.abs(velocityY) <= Math.abs(velocityX)) {
            return false;
        }
        OverlayFragment overlay = target();
        ChannelManager manager = ChannelManager.getInstance();
        ArrayList<ChannelCategory> categories = manager.getCategories();
        int category = manager.getCurrentCategoryIndex();
        // A missing overlay, a current category index outside the list, or a category with no
        // channels leaves the fling unconsumed, which also keeps the modulo below from dividing by
        // zero.
        if (overlay == null || category < 0 || category >= categories.size()
                || categories.get(category).channels == null
                || categories.get(category).channels.size() == 0) {
            return false;
        }
        int count = categories.get(category).channels.size();
        // A negative velocityY (an upward fling) steps forward and a positive one steps back.
        int step = velocityY < 0 ? 1 : -1;
        // Adding count before the modulo keeps the index from going negative. With 5 channels,
        // index 0 stepped back gives (0 - 1 + 5) % 5 = 4, and index 4 stepped forward gives (4 + 1
        // + 5) % 5 = 0.
        manager.setCurrentChannel(category, (manager.getCurrentChannelIndex() + step + count) % count);
        overlay.play();
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        OverlayFragment overlay = target();
        if (overlay == null) {
            return false;
        }
        overlay.showPrompt();
        return true;
    }
}
