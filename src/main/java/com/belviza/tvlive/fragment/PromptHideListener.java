/*
 * After the prompt hides, this gives the focus back to the overlay root, but only while the
 * overlay is full screen (shown), so that the root takes the next keys again.
 */
package com.belviza.tvlive.fragment;

import com.belviza.tvlive.ui.OnHideListener;

/**
 * When the prompt hides in full screen, the focus goes back to the root.
 */
class PromptHideListener implements OnHideListener {
    final OverlayFragment fragment;

    PromptHideListener(OverlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onHide() {
        // in the small window the focus stays where it is
        if (fragment.shown) {
            fragment.root.requestFocus();
        }
    }
}
