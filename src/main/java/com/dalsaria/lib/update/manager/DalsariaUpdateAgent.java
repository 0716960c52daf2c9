/*
 * Entry point for update checks. The first call for a package registers it with UpdateApi.addSdk
 * and stores a flag in UpdateStateStore so registration happens once. Every valid call then asks
 * UpdateApi.findUpdate and hands the answer to an UpdateCheckCallback.
 */
package com.dalsaria.lib.update.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dalsaria.lib.update.request.UpdateApi;
import com.dalsaria.lib.update.util.UpdateStateStore;

/**
 * 更新检查入口：
 * 1.调用DalsariaUpdateAgent.update(Context)，检查当前应用
 * 2.调用DalsariaUpdateAgent.update(Context, packageName)，检查指定包名
 */

public class DalsariaUpdateAgent {

    /**
     * @param context 更新目标包名的上下文、当前包名等于目标包名
     */
    public static void update(Context context) {
        // A null context is ignored without error.
        if (context != null)
            update(context, context.getPackageName());
    }

    /**
     * @param context     当前上下文
     * @param packageName 包名
     */
    public static void update(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName))
            return;
        // 安装后第一次进入
        if (!UpdateStateStore.hasRecord(context, packageName)) {
            UpdateApi.addSdk(packageName);
            // The flag is written only after addSdk returns, so a throw from addSdk leaves no
            // record and the next call registers again.
            UpdateStateStore.setRecord(context, packageName, true);
        }
        UpdateApi.findUpdate(packageName, new UpdateCheckCallback(context, packageName));
    }

}
