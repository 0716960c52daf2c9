/*
 * A single callback with no arguments for the end of scrolling.
 */
package com.belviza.tvlive.ui;

/**
 * Told by AutoScrollTextView when its last pass ended.
 */
public interface OnFinishScrollListener {
    void onFinishScroll();
}
