/*
 * Lets a caller replace the default app exit with its own handling.
 */
package com.belviza.tvlive.fragment;

/**
 * Told when the exit dialog's button was pressed, instead of ending the app.
 */
interface ExitCallback {
    void onExit();
}
