/*
 * Watches package-added broadcasts while the update dialog is open. When the target market package
 * appears, it reports this app through UpdateApi.addApp and opens that package's detail page for
 * the URL held in the activity's updateBean. UpdateDialogActivity.onClick creates and registers
 * it, and onDestroy unregisters it.
 */
package com.dalsaria.lib.update.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dalsaria.lib.update.request.UpdateApi;
import com.dalsaria.lib.update.util.AppInstallChecker;

/**
 * 安装广播接收
 */
class PackageAddedReceiver extends BroadcastReceiver {

    final UpdateDialogActivity activity;

    PackageAddedReceiver(UpdateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // getData() is not null-checked here. The filter registered in onClick accepts only the
        // package data scheme, whose scheme-specific part is the package name.
        String pkgName = intent.getData().getSchemeSpecificPart();
        // 包名匹配完成更新
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)
                && pkgName.equals("com.dangbeimarket")
                && activity.updateBean!=null && !TextUtils.isEmpty(activity.updateBean.getView())) {
            // Any other added package is ignored, as is the case of a bean with no view URL. The
            // launch below matches the one in UpdateDialogActivity.onClick, including NEW_TASK and
            // the fixed transfer extra.
            UpdateApi.addApp(activity.getPackageName(), AppInstallChecker.getAppInfo(activity));
            Intent in = new Intent();
            in.setAction("com.dangbeimarket.action.act.detail");
            in.putExtra("url", activity.updateBean.getView());
            in.putExtra("transfer", "DBUpdate");
            in.setPackage("com.dangbeimarket");
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(in);
        }
    }
}
