/*
 * Sets the up and down arrow images and tags after the paged grid moves, showing whether scrolling
 * further either way is possible.
 */
package com.belviza.tvlive;

import android.widget.GridView;

import com.belviza.tvlive.ui.OnPageChangeListener;

/**
 * After a page flip: the up arrow is enabled when a page lies above, the down arrow when one lies
 * below. As in showCategory, the "TRUE"/"FALSE" tags are what onClick checks.
 */
class PageChangeListener implements OnPageChangeListener {
    final MainActivity activity;

    PageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(GridView grid, int pageIndex, int pageCount) {
        // With 3 pages, page 0 disables up and enables down, page 1 enables both, and page 2
        // enables only up.
        if (pageIndex > 0) {
            activity.upButton.setImageResource(R.drawable.bg_btn_up_press);
            activity.upButton.setTag("TRUE");
        } else {
            activity.upButton.setImageResource(R.drawable.bg_btn_up);
            activity.upButton.setTag("FALSE");
        }
        // With a single page, index 0 fails both tests and both arrows are disabled.
        if (pageIndex < pageCount - 1) {
            activity.downButton.setImageResource(R.drawable.bg_btn_down_press);
            activity.downButton.setTag("TRUE");
        } else {
            activity.downButton.setImageResource(R.drawable.bg_btn_down);
            activity.downButton.setTag("FALSE");
        }
    }
}
