/*
 * Kills the app's own process outright, so nothing queued after it can be counted on to run.
 */
package com.belviza.tvlive;

/**
 * Last exit step (posted after 300 ms): ends the process.
 */
class ShortExitTask implements Runnable {
    final MainActivity activity;

    ShortExitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
