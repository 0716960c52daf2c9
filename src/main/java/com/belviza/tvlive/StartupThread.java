/*
 * Calls MainActivity.clearOldFiles on its own thread; use start(), not run(), to keep the work off
 * the UI thread.
 */
package com.belviza.tvlive;

/**
 * Removes old engine libraries and downloaded apks off the UI thread.
 */
class StartupThread extends Thread {
    final MainActivity activity;

    StartupThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.clearOldFiles();
    }
}
