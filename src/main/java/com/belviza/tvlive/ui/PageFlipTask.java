/*
 * Runs after a page flip to restore the grid position in the newly shown page and give that grid
 * the focus. Without a current view it does nothing.
 */
package com.belviza.tvlive.ui;

import android.widget.GridView;

/**
 * After a flip, selects the position kept in lastSelected in the grid now shown (the last item
 * when the new page is shorter) and gives that grid the focus.
 */
class PageFlipTask implements Runnable {
    final GridViewFlipper flipper;

    PageFlipTask(GridViewFlipper flipper) {
        this.flipper = flipper;
    }

    @Override
    public void run() {
        GridView grid = (GridView) flipper.flipper.getCurrentView();
        if (grid == null) {
            return;
        }
        int position = flipper.lastSelected;
        // The kept position is clamped to the page's last item. lastSelected 7 on a 5-item page
        // selects 4, and an empty page gives -1, so nothing is selected.
        if (position > grid.getCount() - 1) {
            position = grid.getCount() - 1;
        }
        if (position >= 0) {
            grid.setSelection(position);
        }
        // requestFocusFromTouch takes the focus even in touch mode, where plain requestFocus can
        // fail.
        grid.requestFocusFromTouch();
    }
}
