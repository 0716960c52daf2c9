/*
 * Handles the uninstall button of AppActionDialog by passing the dialog's context and its item's
 * package name to PackageUtils.uninstall. The index of the pressed button is not checked.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;

import com.belviza.tvlive.util.PackageUtils;

/**
 * Asks the system to uninstall the dialog's app.
 */
class UninstallAppListener implements DialogInterface.OnClickListener {
    final AppActionDialog dialog;

    UninstallAppListener(AppActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        PackageUtils.uninstall(dialog.context, dialog.item.getPackageName());
    }
}
