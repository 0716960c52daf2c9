/*
 * A RelativeLayout that adds only the constructor used for inflation from XML and applies no
 * scaling of its own.
 */
package com.belviza.tvlive.scaleView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ScaleRelativeLayout extends RelativeLayout {

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
