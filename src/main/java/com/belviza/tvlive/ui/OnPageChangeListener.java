/*
 * Receives the grid now shown, its page index, and the total page count after each flip.
 */
package com.belviza.tvlive.ui;

import android.widget.GridView;

/**
 * Told by GridViewFlipper after each page flip, with the grid now shown.
 */
public interface OnPageChangeListener {
    void onPageChanged(GridView grid, int pageIndex, int pageCount);
}
