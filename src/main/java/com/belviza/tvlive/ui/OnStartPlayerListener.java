/*
 * A single callback with no arguments asking for playback to start.
 */
package com.belviza.tvlive.ui;

/**
 * Told by GridViewFlipper when a channel was chosen in the grid and should play.
 */
public interface OnStartPlayerListener {
    void onStartPlayer();
}
