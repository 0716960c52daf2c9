/*
 * Handles the findUpdate result for one package. A successful result is cast to UpdateBean and
 * compared with the installed package. When the version name changed or the server code is higher,
 * it starts UpdateDialogActivity with the bean attached. Errors show a Toast only for two specific
 * messages and only when the context is an Activity. onStart and onResponse do nothing.
 */
package com.dalsaria.lib.update.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.dalsaria.lib.update.activity.UpdateDialogActivity;
import com.dalsaria.lib.update.bean.UpdateBean;
import com.dalsaria.lib.update.request.callback.ResponseCallback;
import com.dalsaria.lib.update.util.AppInstallChecker;

final class UpdateCheckCallback implements ResponseCallback {
    final Context context;
    final String packageName;

    UpdateCheckCallback(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onStart() {
        // Nothing to do !
    }

    /*
        判断版本信息，弹出对话框
     */
    @Override
    public void onSuccess(Object result) {
        // A result that is not an UpdateBean throws ClassCastException here; a null result passes
        // the cast and showUpdateDialog drops it.
        UpdateBean bean = (UpdateBean) result;
        showUpdateDialog(bean);
    }

    public void showUpdateDialog(UpdateBean bean) {
        if (bean == null)
            return;
        PackageInfo packageInfo = AppInstallChecker.getPackageInfo(context, packageName);
        // Without PackageInfo there is nothing to compare, so no dialog is shown.
        if (packageInfo == null)
            return;
        // 名称比较
        int versionCode = packageInfo.versionCode;
        boolean isNameNew = AppInstallChecker.isVersionChanged(packageInfo.versionName, bean.getVerName());
        // 版本比较
        boolean isCodeNew = versionCode < bean.getVerCode();
        if (!isNameNew && !isCodeNew)
            return;
        // 显示对话框
        try {
            Intent intent = new Intent();
            intent.putExtra("updateBean", bean);
            intent.setClass(context, UpdateDialogActivity.class);
            // NEW_TASK lets a non-Activity context, such as the Application, start the dialog
            // activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String msg = "没有找到 com.dalsaria.lib.update.activity.UpdateDialogActivity";
            // runOnUiThread exists only on Activity, so with any other context a missing dialog
            // activity passes without notice.
            if (!TextUtils.isEmpty(msg) && context instanceof Activity) {
                ((Activity) context).runOnUiThread(new ToastRunnable(context, msg));
            }
        }
    }

    @Override
    public void onError(String error) {
        if (!TextUtils.isEmpty(error)) {
            // Only these two messages reach the user; every other error is ignored.
            if (error.equals("NO INTENET PERMISSION")
                    || error.equals("URL IS NULL")) {
                if (!TextUtils.isEmpty(error) && context instanceof Activity) {
                    ((Activity) context).runOnUiThread(new ToastRunnable(context, error));
                }
            }
        }
    }

    @Override
    public void onResponse(String result) {
        // Nothing to do
    }
}
