/*
 * Starts the activity's clock timer, so the start can be posted to a handler or view rather than
 * called directly.
 */
package com.belviza.tvlive;

/**
 * Starts the clock's refresh timer.
 */
class TimeRefreshTask implements Runnable {
    final MainActivity activity;

    TimeRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.currentTimeView.startTimer();
    }
}
