/*
 * Builds RelativeLayout params from design coordinates, scaling margins and sizes through
 * ScreenAdapter.
 */
package com.dalsaria.lib.update.util;

import android.widget.RelativeLayout;

/**
 * 按设计尺寸生成 RelativeLayout 的布局参数（位置与大小都经 ScreenAdapter 缩放）
 */
public class LayoutParamsUtil {

    public static RelativeLayout.LayoutParams create(int x, int y, int width, int height) {
        // Negative sizes pass through unscaled, so MATCH_PARENT and WRAP_CONTENT, both negative
        // constants, keep their meaning.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width < 0 ? width : ScreenAdapter.scaleWidth(width),
                height < 0 ? height : ScreenAdapter.scaleHeight(height));
        params.leftMargin = ScreenAdapter.scaleWidth(x);
        params.topMargin = ScreenAdapter.scaleHeight(y);
        return params;
    }
}
