/*
 * Two separate helpers: building and showing a two-button confirm dialog, and destroying an AdView
 * when one exists.
 */
package com.belviza.tvlive.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belviza.tvlive.R;
import com.google.ads.AdView;

public class AdUtils {

    /**
     * 显示确认/取消对话框并返回它
     */
    public static AlertDialog showDialog(Activity activity, String title, String msg,
            DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
        // Both button labels come from string resources; a null listener leaves that button only
        // closing the dialog.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(R.string.btn_confirm, ok)
                .setNegativeButton(R.string.btn_cancle, cancel)
                .create();
        dialog.show();
        return dialog;
    }

    public static void destroyAdView(AdView adView) {
        // Accepts null so callers can pass a view that was never created.
        if (adView != null) {
            adView.destroy();
        }
    }
}
