/*
 * Video view whose sizing follows the ASPECT_RATIO flag read from ConfigPrefs. When the flag is
 * off, the view fills the size its parent offers; when it is on, VideoView measures as usual and
 * keeps the video's aspect ratio.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import com.belviza.tvlive.util.ConfigPrefs;

public class FullScreenVideoView extends VideoView {
    private Context context;
    private ConfigPrefs config;

    public FullScreenVideoView(Context context) {
        this(context, null, 0);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        config = new ConfigPrefs("CONFIG", context);
    }

    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The flag is read on every measure, so refreshLayout applies a changed setting on the
        // next layout pass.
        boolean fullScreen = !config.getBoolean("ASPECT_RATIO");
        if (fullScreen) {
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
