/*
 * A LinearLayout that adds only the constructor used for inflation from XML and applies no scaling
 * of its own.
 */
package com.belviza.tvlive.scaleView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleLinearLayout extends LinearLayout {

    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
