/*
 * Each timer tick posts a refresh of the CurrentTimeView to the view's own message queue, so the
 * timer thread never touches the view directly.
 */
package com.belviza.tvlive.ui;

import java.util.TimerTask;

/**
 * Runs on the Timer's thread; refreshes the time text on the UI thread.
 */
class TimeUpdateTask extends TimerTask {
    final CurrentTimeView view;

    TimeUpdateTask(CurrentTimeView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.refresh();
            }
        });
    }
}
