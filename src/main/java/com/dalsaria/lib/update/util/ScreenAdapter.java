/*
 * Scales sizes laid out for a 1920x1080 design to the current screen. measure takes one factor per
 * axis from the display metrics, and the scale methods multiply by those factors. The static block
 * measures the system display so that calls made before init already work. init measures again
 * from an activity's metrics, and every later call uses those values.
 */
package com.dalsaria.lib.update.util;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按 1920x1080 的设计尺寸缩放到当前屏幕
 */
public class ScreenAdapter {
    private static final float DESIGN_WIDTH = 1920f;
    private static final float DESIGN_HEIGHT = 1080f;

    /**
     * These fields are shared by all callers; the last call to measure decides their values.
     */
    private static float scaleX;
    private static float scaleY;
    private static float scaledDensity;

    static {
        // init 之前（例如布局里的控件构造时）按系统屏幕计算
        measure(Resources.getSystem().getDisplayMetrics());
    }

    public static void init(Activity activity) {
        measure(activity.getResources().getDisplayMetrics());
    }

    private static void measure(DisplayMetrics dm) {
        // On a 1280x720 screen, scaleX = 1280/1920 = 0.667 and scaleY = 720/1080 = 0.667, so a
        // width of 300 becomes 200.
        scaleX = dm.widthPixels / DESIGN_WIDTH;
        scaleY = dm.heightPixels / DESIGN_HEIGHT;
        scaledDensity = dm.scaledDensity;
    }

    public static int scaleWidth(int width) {
        return Math.round(width * scaleX);
    }

    public static int scaleHeight(int height) {
        return Math.round(height * scaleY);
    }

    // 像素大小（用于 Paint 等）
    public static float scaleSize(int size) {
        // Uses the smaller factor so a shape keeps its proportions and fits both axes; on a
        // 960x1080 screen the factor is 0.5.
        return size * Math.min(scaleX, scaleY);
    }

    // 文字大小，单位 sp（用于 TextView.setTextSize）
    public static float scaleTextSize(int size) {
        // Dividing by scaledDensity turns pixels into sp: 40 px at factor 1 with scaledDensity 2
        // gives 20 sp, which setTextSize turns back into 40 px.
        return scaleSize(size) / scaledDensity;
    }
}
