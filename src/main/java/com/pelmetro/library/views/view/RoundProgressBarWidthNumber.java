/*
 * Draws a ProgressBar as a ring: a light grey full circle, a blue arc for the share done, and the
 * whole percent in the middle. The constructor fixes determinate mode and a 0 to 100 range.
 * onMeasure asks for 120 dp square unless the parent decides otherwise. onDraw derives every size
 * from the view bounds and the screen density.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 圆形进度条：灰色圆环上画出已完成的蓝色弧，中间显示百分比
 */
public class RoundProgressBarWidthNumber extends ProgressBar {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
        setMax(100);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (120 * density);
        // resolveSize keeps 120 dp unless the spec is exact or allows less; at density 2 that is
        // 240 px.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float stroke = 6 * density;
        // Subtracting the stroke keeps the ring inside the view; e.g. 240 px with a 12 px stroke
        // gives radius 108.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawOval(oval, paint);
        paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        // The arc starts at the top (-90°) and runs clockwise; progress 25 of 100 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * getProgress() / getMax(), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // Integer division rounds the percent down, e.g. progress 1 of 3 shows 33%; the baseline
        // offset centres the text vertically on cy.
        canvas.drawText(getProgress() * 100 / getMax() + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
