/*
 * Scrolls one line of text sideways across the view by reposting itself as a Runnable, with one
 * scrollTo step every 5 ms. restart() starts the loop, and resume() continues it after pause() has
 * stopped it. Each tick first fades the text in, then moves it; when the text has left one edge
 * and passes remain, it wraps to the other edge and scrollTimes drops by one. Once no passes
 * remain, one tick marks the loop paused, and the next hides the view and calls the finish
 * listener. The text width is measured in onDraw, so after each setText it is measured again only
 * on the next draw.
 */
package com.belviza.tvlive.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belviza.tvlive.scaleView.ScaleTextView;

/**
 * 自动跑马灯文字
 */
public class AutoScrollTextView extends ScaleTextView implements Runnable {
    private boolean paused = false;
    private boolean textMeasured = false;
    /**
     * Counts ticks since restart; alpha stays 0 until this passes 3, so the text appears on the
     * fifth tick.
     */
    private int fadeSteps;

    private int scrollStep = 2;
    private int scrollX;
    private int textWidth;
    private boolean scrollRightToLeft = true;

    private OnFinishScrollListener finishListener;

    private int scrollTimes = 1;
    private Context context;
    private boolean loopEnabled;

    public AutoScrollTextView(Context context) {
        this(context, null, 0);
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.setShadowLayer(5, 5, 5, context.getResources().getColor(android.R.color.black));
        this.setSingleLine();
    }

    private void measureTextWidth() {
        Paint paint = getPaint();
        CharSequence text = getText();
        if (!TextUtils.isEmpty(text)) {
            textWidth = (int) paint.measureText(text.toString());
        }
    }

    public void restart() {
        // loopEnabled is set only by setScrollRightToLeft and starts false, so unless that was
        // called with true, restart hides the view until the next wrap and adds one pass.
        if (!loopEnabled) {
            setVisibility(View.INVISIBLE);
            scrollTimes++;
        }
        paused = false;
        // Dropping any queued tick before posting keeps a single loop running.
        removeCallbacks(this);

        setAlpha(0f);
        fadeSteps = 0;

        post(this);
    }

    public void resume() {
        if (paused) {
            paused = false;
            removeCallbacks(this);
            post(this);
        }
    }

    public void pause() {
        paused = true;
        removeCallbacks(this);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!textMeasured) {
            measureTextWidth();
            textMeasured = true;
        }
    }

    @Override
    public void run() {
        // Right-to-left example: with textWidth 200, step 2 and scrollTimes 1, scrollX reaches 200
        // after 100 ticks, the text wraps to -getWidth() and scrollTimes drops to 0; the next tick
        // sets paused, and the tick after that hides the view.
        if (paused) {
            setVisibility(View.GONE);

            if (finishListener != null) {
                finishListener.onFinishScroll();
            }

        } else {
            if (fadeSteps > 3) {
                setAlpha(1f);
            } else {
                fadeSteps++;
            }

            if (scrollRightToLeft) {
                scrollX += scrollStep;
                scrollTo(scrollX, 0);

                if (getScrollX() >= textWidth && scrollTimes > 0) {
                    setVisibility(View.VISIBLE);
                    scrollX = -getWidth();
                    scrollTimes--;

                } else {
                    if (scrollTimes <= 0) {
                        paused = true;
                    }
                }

            } else {
                scrollX -= scrollStep;
                scrollTo(scrollX, 0);

                if (getScrollX() <= -getWidth() && scrollTimes > 0) {
                    setVisibility(View.VISIBLE);
                    scrollTo(textWidth, 0);
                    scrollX = textWidth;
                    scrollTimes--;
                } else {
                    if (scrollTimes <= 0) {
                        paused = true;
                    }
                }
            }

            postDelayed(this, 5);
        }
    }

    public void setOnFinishScroll(OnFinishScrollListener listener) {
        finishListener = listener;
    }

    public void setScrollRightToLeft(boolean enabled) {
        scrollRightToLeft = enabled;
        loopEnabled = enabled;
    }


    public void setScrollSpeed(int speed) {
        scrollStep = speed;
    }

    public void setScrollTimes(int times) {
        scrollTimes = times;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        textMeasured = false;
    }

}
