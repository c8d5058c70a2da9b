/*
 * Shows a standard horizontal ProgressBar on its side. Measuring and size changes give the
 * superclass swapped width and height, and onDraw rotates the canvas to match. setProgress also
 * posts an invalidate so the turned bar redraws.
 */
package com.fenverix.ailatrieuphu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal ProgressBar turned to fill from the bottom up. setProgress may be called from a
 * worker thread.
 */
public class VerticalProgressBar extends ProgressBar {

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // With the -90 rotation and this shift, a drawing point (x, y) lands at screen (y, height
        // - x), so the bar's start sits at the bottom edge and its end at the top.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        postInvalidate();
    }
}
