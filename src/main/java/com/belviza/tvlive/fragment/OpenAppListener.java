/*
 * Launches the package through PackageUtils, using the context and item the dialog was built with;
 * the button index is ignored.
 */
package com.belviza.tvlive.fragment;

import android.content.DialogInterface;

import com.belviza.tvlive.util.PackageUtils;

/**
 * Launches the dialog's app.
 */
class OpenAppListener implements DialogInterface.OnClickListener {
    final AppActionDialog dialog;

    OpenAppListener(AppActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        PackageUtils.launchApp(dialog.context, dialog.item.getPackageName());
    }
}
