/*
 * Handles a forced update's cancel button: it flags the exit as done on the fragment, then exits
 * through the shared MainActivity instance.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;

import com.belviza.tvlive.MainActivity;

/**
 * "Cancel" of a forced update: ends the app.
 */
class ForceExitListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment fragment;

    ForceExitListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // done here, so onDismiss does not exit a second time
        fragment.forceExitDone = true;
        MainActivity.instance.exitApp();
    }
}
