/*
 * Builds an alert dialog for one app cell with its name and icon, an open button always, and an
 * uninstall button only when the item allows it. newInstance hands over the context and item as
 * plain fields, and the button listeners read them back from this dialog.
 */
package com.belviza.tvlive.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.belviza.tvlive.R;
import com.belviza.tvlive.entity.PackageItem;

/**
 * 应用操作对话框：打开应用，可卸载的应用还可以卸载
 */
public class AppActionDialog extends DialogFragment {

    Context context;
    PackageItem item;

    public static AppActionDialog newInstance(Context context, PackageItem item) {
        AppActionDialog dialog = new AppActionDialog();
        dialog.context = context;
        dialog.item = item;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(item.getName());
        // Without an icon, none is set.
        if (item.getIcon() != null) {
            builder.setIcon(item.getIcon());
        }
        // The dialog dismisses itself after either button.
        builder.setPositiveButton(R.string.app_action_open, new OpenAppListener(this));
        // Apps flagged as not removable get no negative button.
        if (item.canUninstall) {
            builder.setNegativeButton(R.string.app_action_uninstall, new UninstallAppListener(this));
        }
        return builder.create();
    }

    /**
     * The support library r7 has no dismissAllowingStateLoss: dismissing the dialog makes
     * DialogFragment.onDismiss remove the fragment, allowing state loss.
     */
    public void dismissAllowingStateLoss() {
        // When there is no dialog yet, there is nothing to dismiss.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }
}
