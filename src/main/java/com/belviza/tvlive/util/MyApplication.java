/*
 * Sets up process-wide state when the application starts. onCreate records the instance, scales
 * text, forces the legacy merge sort, applies the saved language, configures the image loader,
 * fills URL placeholders in UrlConfig, seeds default preferences, and caches the device, version
 * and channel strings in static fields. Several steps read the same "CONFIG" preferences, so their
 * order matters: replaceUrlPlaceholders reads TEST_PREFIX before onCreate removes it, so that flag
 * takes effect for one launch only. onLowMemory clears the image cache, and onTerminate releases
 * registered callbacks and may stop playback.
 */
package com.belviza.tvlive.util;

import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.a.a.b.d_2;
import com.belviza.tvlive.scaleView.TextScaler;

import java.io.File;
import java.util.HashSet;
import java.util.Locale;

public class MyApplication extends Application {
    private static MyApplication instance = null;
    /**
     * Holds callbacks that are released in onTerminate; a HashSet keeps one entry per equal
     * object, so registering the same callback twice releases it once.
     */
    private HashSet<ReleasableCallback> callbacks = new HashSet<ReleasableCallback>();

    /**
     * This field and the two below stay null until onCreate fills them from AppUtils.
     */
    public static String deviceId;

    public static String versionName;

    public static String marketChannel;

    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }

    private void enableLegacyMergeSort() {
        // Makes Arrays and Collections sorting use the old merge sort instead of TimSort, which
        // throws IllegalArgumentException when a comparator breaks its contract.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    }

    private void initImageLoader() {
        // The "ad" directory is created first so that the disc cache below can be attached only
        // when the directory exists.
        AppUtils.createDirectory(AppUtils.getDirectoryPath(getApplicationContext(), "ad"));

        d_2 options = new com.a.a.b.f()
                .b(true)
                .a(Bitmap.Config.RGB_565)
                .a(true)
                .a(com.a.a.b.a.e.EXACTLY)
                .a();

        // Stays null if building the path throws, and then no disc cache is set.
        File file = null;
        try {
            file = new File(AppUtils.getDirectoryPath(getApplicationContext(), "ad"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 50 * 1024 * 1024 evaluates to 52,428,800, and the same value is passed again as the disc
        // cache size below.
        com.a.a.b.j config = new com.a.a.b.j(
                getApplicationContext()).a(
                options).a(new com.a.a.a.b.a.d()).a(5).d(
                50 * 1024 * 1024).c(30).e(5000).a(480,
                480).a().b(8);
        if (file != null && file.exists()) {
            // The cache in the "ad" directory is attached only when that directory exists.
            config.a(new com.a.a.a.a.a.b(file, 50 * 1024 * 1024));
        }

        com.a.a.b.h c = config.b();
        // Hands the built configuration to the shared instance from com.a.a.b.g.a(), the same
        // instance that onLowMemory calls.
        com.a.a.b.g.a().a(c);
    }

    private void applyLocale() {
        // A missing or empty LANGUAGE gives Simplified Chinese, and only "en"
        // (Locale.ENGLISH.getLanguage()) selects English, so any other value such as "fr" also
        // gives Simplified Chinese.
        String language = new ConfigPrefs("CONFIG", this).getString(
                "LANGUAGE");
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        if (TextUtils.isEmpty(language)) {
            configuration.locale = Locale.SIMPLIFIED_CHINESE;
        } else {
            if (language.equals(Locale.ENGLISH.getLanguage())) {
                configuration.locale = Locale.ENGLISH;
            } else {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            }
        }
        try {
            // Applies the changed configuration to the app resources, and a failure here is only
            // logged.
            getApplicationContext().getResources()
                    .updateConfiguration(configuration, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据manifest中的占位符将url拼接完整
     */
    private void replaceUrlPlaceholders() {
        // When TEST_PREFIX is true, "${TEST_PREFIX}" becomes "test_"; otherwise it becomes an
        // empty string.
        ConfigPrefs cp = new ConfigPrefs("CONFIG", this);
        String testPrefix = "";
        if (cp.getBoolean("TEST_PREFIX")) {
            testPrefix = "test_";
        }
        // The channel comes from the "UMENG_CHANNEL" manifest meta-data and is substituted into
        // the first eight URLs.
        String marketChannelValue = AppUtils.getMetaData(this, "UMENG_CHANNEL");
        // The static fields are overwritten in place, so with the flag on and channel "abc",
        // "x${TEST_PREFIX}y/${MARKET_CHANNEL}" becomes "xtest_y/abc", and a second call finds no
        // placeholders left.
        UrlConfig.baseUrl = UrlConfig.baseUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.listUrl = UrlConfig.listUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.detailUrl = UrlConfig.detailUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.epgUrl = UrlConfig.epgUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.playUrl = UrlConfig.playUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.logUrl = UrlConfig.logUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.configUrl = UrlConfig.configUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        UrlConfig.updateUrl = UrlConfig.updateUrl.replace(
                "${TEST_PREFIX}", testPrefix).replace("${MARKET_CHANNEL}",
                marketChannelValue);
        // downloadUrl gets only the version name, and the four URLs below get only the test
        // prefix.
        UrlConfig.downloadUrl = UrlConfig.downloadUrl.replace(
                "${VERSION_NAME}", AppUtils.getVersionName(this));
        UrlConfig.adUrl = UrlConfig.adUrl.replace("${TEST_PREFIX}",
                testPrefix);
        UrlConfig.feedbackUrl = UrlConfig.feedbackUrl.replace("${TEST_PREFIX}",
                testPrefix);
        UrlConfig.shareUrl = UrlConfig.shareUrl.replace("${TEST_PREFIX}",
                testPrefix);
        UrlConfig.helpUrl = UrlConfig.helpUrl.replace("${TEST_PREFIX}",
                testPrefix);
    }

    public void addCallback(ReleasableCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the other steps so that getInstance returns this object from here on.
        instance = this;
        TextScaler.init(getApplicationContext());
        enableLegacyMergeSort();
        // applyLocale and replaceUrlPlaceholders read CONFIG before the defaults below are
        // written.
        applyLocale();
        initImageLoader();
        replaceUrlPlaceholders();
        // 设置默认的配置项
        ConfigPrefs cp = new ConfigPrefs("CONFIG",
                getApplicationContext());
        // Each default is written only when its key is absent, so values changed earlier survive
        // restarts.
        if (!cp.contains("AUTO_FULLSCREEN")) {
            // 自动全屏
            cp.putBoolean("AUTO_FULLSCREEN", true);
        }
        if (!cp.contains("WELCOME_TIMEOUT")) {
            // 开屏超时时间2s
            cp.putInt("WELCOME_TIMEOUT", 2000);
        }
        if (!cp.contains("ENCRYPT_LETV_URL")) {
            // 乐视地址加密
            cp.putBoolean("ENCRYPT_LETV_URL", true);
        }
        // Turned on by default only for one channel value, and other channels leave the key unset.
        if (!cp.contains("PLAYER_COMPATIBILITY_MODE")) {
            // letv_s40 渠道默认开启播放器兼容模式
            if ("letv_s40".equals(AppUtils.getMetaData(getApplicationContext(),
                    "UMENG_CHANNEL"))) {
                cp.putBoolean("PLAYER_COMPATIBILITY_MODE", true);
            }
        }
        // Removed only after replaceUrlPlaceholders has read it, so the test prefix applies to
        // this launch alone.
        if (cp.contains("TEST_PREFIX")) {
            cp.remove("TEST_PREFIX");
        }
        deviceId = AppUtils.getDeviceId(getApplicationContext());
        versionName = AppUtils.getVersionName(getApplicationContext());
        marketChannel = AppUtils.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        Log.d("UMENG_CHANNEL", marketChannel);
        // Catching Throwable keeps a failed initialization, including an Error such as a missing
        // class, from crashing startup.
        try {
            com.tapjoy.x.a(this,
                    "YOUR_TAPJOY_APP_ID",
                    "YOUR_TAPJOY_SECRET_KEY");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.e("tvlive", "clear cache");
        // Calls b() on the same shared loader instance that initImageLoader configured.
        com.a.a.b.g.a().b();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (ReleasableCallback rc : callbacks) {
            // Null entries in the set are skipped.
            if (rc != null)
                rc.release();
        }
        instance = null;
        try {
            // Playback is stopped only if it is running and FeatureChecker.isEnabled() is false;
            // Exception and Error are both caught, so a failure here is only logged.
            if (PlaybackManager.getInstance().isRunning() && !FeatureChecker.isEnabled()) {
                PlaybackManager.getInstance().stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }
    }
}
