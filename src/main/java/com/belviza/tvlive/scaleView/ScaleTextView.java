/*
 * Multiplies the text size by TextScaler's factor once, in every constructor. The result therefore
 * depends on TextScaler.init having run before the view is built, and later setTextSize calls are
 * not scaled.
 */
package com.belviza.tvlive.scaleView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 文字大小按屏幕宽度缩放一次的TextView
 */
public class ScaleTextView extends TextView {

    public ScaleTextView(Context context) {
        super(context);
        scaleTextSize();
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleTextSize();
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleTextSize();
    }

    private void scaleTextSize() {
        // getTextSize returns pixels, so the scaled value is set in COMPLEX_UNIT_PX to avoid a
        // second density conversion.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, TextScaler.scale(getTextSize()));
    }
}
