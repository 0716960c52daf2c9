/*
 * Routes the exit button: a listener set on the fragment takes over the exit completely; otherwise
 * the shared MainActivity instance ends the app.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;

import com.belviza.tvlive.MainActivity;

/**
 * The exit dialog's button: tells the fragment's listener when there is one, else ends the app.
 */
class ExitClickListener implements DialogInterface.OnClickListener {
    final ExitDialogFragment fragment;

    ExitClickListener(ExitDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is ignored, so any button wired to this listener behaves the same.
        if (fragment.listener != null) {
            fragment.listener.onExit();
        } else {
            MainActivity.instance.exitApp();
        }
    }
}
