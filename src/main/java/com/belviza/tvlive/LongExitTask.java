/*
 * Kills the app's own process outright when run, so no later activity callbacks can be counted on
 * to execute.
 */
package com.belviza.tvlive;

/**
 * Last exit step when the playback engine was running (posted after 800 ms): ends the process.
 */
class LongExitTask implements Runnable {
    final MainActivity activity;

    LongExitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
