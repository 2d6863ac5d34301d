/*
 * A two-thumb price range bar that works directly in values. minValue and maxValue stay within 0
 * to 20000, with min never above max. toX and toValue map between values and pixels on a track
 * inset by one thumb radius at each side. setValue reports with isFromUser false, while touch-down
 * and moves report with true.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Range bar with two thumbs over the price range 0 to 20000. Dragging a thumb, or setValue, moves
 * the chosen range and reports it through OnRangeChangedListener.
 */
public class SeekBarView extends View {
    private static final float RANGE_MIN = 0f;
    private static final float RANGE_MAX = 20000f;

    public interface OnRangeChangedListener {
        void onRangeChanged(SeekBarView view, float min, float max, boolean isFromUser);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minValue = RANGE_MIN;
    private float maxValue = RANGE_MAX;
    private boolean draggingMin;
    private OnRangeChangedListener listener;

    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setValue(float min, float max) {
        // The arguments may come in either order: setValue(15000, 3000) stores min 3000 and max
        // 15000. Out-of-range values are clamped, so -50 becomes 0.
        minValue = clamp(Math.min(min, max));
        maxValue = clamp(Math.max(min, max));
        invalidate();
        if (listener != null) {
            listener.onRangeChanged(this, minValue, maxValue, false);
        }
    }

    private float radius() {
        // The 10dp thumb radius in pixels, recomputed on every call.
        return getResources().getDisplayMetrics().density * 10;
    }

    private float toX(float value) {
        float r = radius();
        // With a width of 1000px and a radius of 20px the track is 960px, so the value 5000 sits
        // at 20 + 960 * 0.25 = 260.
        return r + (getWidth() - 2 * r) * (value - RANGE_MIN) / (RANGE_MAX - RANGE_MIN);
    }

    private float toValue(float x) {
        float r = radius();
        // At least 1px, so a view that is not laid out yet never divides by zero.
        float width = Math.max(1f, getWidth() - 2 * r);
        return clamp(RANGE_MIN + (x - r) / width * (RANGE_MAX - RANGE_MIN));
    }

    private static float clamp(float value) {
        return Math.max(RANGE_MIN, Math.min(RANGE_MAX, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three radii of height, but resolveSize gives way to an exact parent size or a
        // smaller at-most size.
        int height = resolveSize((int) (radius() * 3), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(radius() / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(RANGE_MIN), cy, toX(RANGE_MAX), cy, paint);
        paint.setColor(Color.parseColor("#6d6fff"));
        canvas.drawLine(toX(minValue), cy, toX(maxValue), cy, paint);
        canvas.drawCircle(toX(minValue), cy, radius(), paint);
        canvas.drawCircle(toX(maxValue), cy, radius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tie picks the max thumb, unless both thumbs coincide and the touch lands to
                // their left.
                draggingMin = Math.abs(value - minValue) < Math.abs(value - maxValue)
                        || (minValue == maxValue && value < minValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                if (draggingMin) {
                    minValue = Math.min(value, maxValue);
                } else {
                    maxValue = Math.max(value, minValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeChanged(this, minValue, maxValue, true);
                }
                return true;
            // Up, cancel and other actions are consumed without changing the range, so a release
            // sends no final report.
            default:
                return true;
        }
    }
}
