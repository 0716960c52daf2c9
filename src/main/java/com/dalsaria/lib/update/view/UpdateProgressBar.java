/*
 * ProgressBar that draws its progress as an integer percentage centred on the bar. setProgress
 * builds the text and onDraw paints it with a bold, black, anti-aliased TextPaint sized by
 * ScreenAdapter.scaleSize(30), which setProgressTextSize can override.
 */
package com.dalsaria.lib.update.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.dalsaria.lib.update.util.ScreenAdapter;

public class UpdateProgressBar extends ProgressBar {
    private TextPaint textPaint;
    private String progressText;

    public UpdateProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public UpdateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public UpdateProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(ScreenAdapter.scaleSize(30));
        textPaint.setFakeBoldText(true);
        textPaint.setAntiAlias(true);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        // 进度文字居中绘制
        textPaint.getTextBounds(progressText, 0, progressText.length(), rect);
        // Text bounds are measured relative to the baseline, so subtracting their centre centres
        // the text: width 400 with rect.centerX 40 gives x 160, and height 60 with rect.centerY
        // -11 gives y 41.
        int x = (getWidth() / 2) - rect.centerX();
        int y = (getHeight() / 2) - rect.centerY();
        canvas.drawText(progressText, x, y, textPaint);
    }

    // 按整数百分比显示进度
    @Override
    public synchronized void setProgress(int progress) {
        // Integer division truncates, e.g. progress 37 of max 200 gives 3700 / 200 = 18, shown as
        // "18%"; getMax must be nonzero or this throws ArithmeticException.
        progressText = String.valueOf((progress * 100 / getMax())) + "%";
        // The text is updated before super.setProgress, so the redraw that call requests shows the
        // new percentage.
        super.setProgress(progress);
    }

    public void setProgressTextSize(float textSize) {
        if (textPaint != null)
            textPaint.setTextSize(textSize);
    }
}
