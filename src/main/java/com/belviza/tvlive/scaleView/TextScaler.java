/*
 * Holds one process-wide factor, screen width divided by 1920, that scale multiplies by. Until
 * init runs the factor is 1.
 */
package com.belviza.tvlive.scaleView;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 按1920宽的设计稿缩放文字大小
 */
public class TextScaler {
    private static float factor = 1f;

    public static void init(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // For example, a screen 1280 px wide gives 1280 / 1920 = 0.6667, so a 30 px text becomes
        // 20 px.
        factor = dm.widthPixels / 1920f;
    }

    public static float scale(float px) {
        return px * factor;
    }
}
