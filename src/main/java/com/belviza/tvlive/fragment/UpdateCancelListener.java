/*
 * Dismisses the clicked dialog through the DialogInterface it receives, whatever button index
 * arrives.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;

/**
 * "Cancel" of an update that is not forced: closes the dialog.
 */
class UpdateCancelListener implements DialogInterface.OnClickListener {
    final UpdateDialogFragment fragment;

    UpdateCancelListener(UpdateDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
