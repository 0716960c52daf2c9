/*
 * Shows the current time and date as text, and can refresh it with a java.util.Timer that runs a
 * TimeUpdateTask, given this view, at once and then every 5000 ms. startTimer never replaces a
 * running timer, and stopTimer clears it so a later start creates a new one.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import com.belviza.tvlive.scaleView.ScaleTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;

public class CurrentTimeView extends ScaleTextView {
    private Timer timer;

    private final int refreshInterval = 5000;

    public CurrentTimeView(Context context) {
        this(context, null, 0);
    }

    public CurrentTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentTimeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setFocusable(false);
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 启动UI刷新定时器
     */
    public void startTimer() {
        if (timer == null) {
            // A cancelled Timer cannot schedule new tasks, which is why stopTimer drops the
            // reference.
            timer = new Timer();
            timer.schedule(new TimeUpdateTask(this), 0, refreshInterval);
        }
    }

    public void refresh() {
        showCurrentTime();
    }

    public void showCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("HH:mm  yyyy-MM-dd");
        String time = format.format(date);
        SpannableString span = new SpannableString(time);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1f);
        // Indexes 0 to 5 cover the "HH:mm" part, for example "21:07"; a scale of 1f keeps its size
        // unchanged.
        span.setSpan(relativeSizeSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(span);
    }
}
