/*
 * Startup code that fills the static fields of AppConfig once per process. It stores the
 * Application as both application and context, records start and first-install times in
 * Preferences, takes the device model from the UMENG_CHANNEL manifest meta-data (falling back to
 * Build.MODEL) and reads the default display's pixel size. All of this runs in one try block, so
 * the first exception skips the remaining steps, is logged, and startup carries on. Logging is
 * switched on and upgrades switched off after that block whatever happened inside it.
 */
package com.belviza.tvlive;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lovetv.common.Logger;
import com.lovetv.common.Preferences;
import com.lovetv.common.SessionManager;
import com.lovetv.common.StartupHelper;
import com.lovetv.util.AppConfig;

public class App extends Application {
    /**
     * Assigned first thing in onCreate, then read a few lines later as the Application handed to
     * AppConfig.
     */
    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        App.instance = this;
        // An existing SessionManager is kept; a new one is created only when none has been set
        // yet.
        if (SessionManager.instance == null) {
            SessionManager.instance = new SessionManager();
        }
        SessionManager session = SessionManager.instance;

        try {
            // The same Application object serves as both AppConfig.application and
            // AppConfig.context.
            Application app = instance;
            AppConfig.application = app;
            AppConfig.context = app;
            AppConfig.updateMode = 13;

            // Timestamp of application starts
            long timestamp = System.currentTimeMillis() / 1000;
            // Overwritten on every launch, so it holds only the latest start time, in whole
            // seconds.
            Preferences.get(app).put("app_start", timestamp);
            Preferences prefs = Preferences.get(app);
            long starts = prefs.getLong("app_install");
            // A stored 0 counts as first launch: the install time is written once, in seconds, and
            // later launches read it back unchanged.
            if (starts == 0) {
                // 安装
                prefs.put("app_install", System.currentTimeMillis() / 1000);
                timestamp = System.currentTimeMillis();
            } else {
                // 非首次安装
                timestamp = prefs.getLong("app_install");
            }
            Logger.configure("");
            // Copies the list file name into tvListKey, so both AppConfig fields carry the same
            // value.
            String fileName = AppConfig.ttListFileName;
            AppConfig.tvListKey = fileName;
            // GET_META_DATA is required for metaData to be filled; with no meta-data in the
            // manifest metaData is null, and the resulting exception skips the device model and
            // screen size.
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(),
                    PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            // init runs before prepare; a throw from either also skips the steps after it.
            StartupHelper.init();
            StartupHelper.prepare();
            // 渠道名作为设备类型，为空时使用 Build.MODEL
            AppConfig.deviceModel = channel;
            if (AppConfig.deviceModel == null || AppConfig.deviceModel.equals("")) {
                AppConfig.deviceModel = Build.MODEL;
            }
            // getMetrics fills outMetrics with the default display's width and height in pixels.
            DisplayMetrics outMetrics = new DisplayMetrics();
            WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(outMetrics);
            AppConfig.screenWidth = outMetrics.widthPixels;
            AppConfig.screenHeight = outMetrics.heightPixels;

            Logger.log("System Platform:" + AppConfig.deviceModel);
            Logger.log("screenWidth:" + AppConfig.screenWidth + ",screenHeight:" + AppConfig.screenHeight);
        } catch (Exception e) {
            // Fields assigned before the failing step keep their new values; later ones keep
            // whatever they held before.
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
        // Placed after the try block, so logging is enabled even when setup failed; the log calls
        // above run before this assignment.
        Logger.enabled = true;
        // 升级
        AppConfig.upgradeEnabled = false;
    }
}
