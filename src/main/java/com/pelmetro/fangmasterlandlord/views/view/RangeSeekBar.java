/*
 * A two-thumb range selector over any numeric type. Both thumbs are stored as fractions from 0 to
 * 1 of the absolute span, with min never above max. Touch handling, the mySet methods and drawing
 * all work in these fractions, and the getSelected methods convert them back to the caller's type,
 * snapped to the step. Each touch-down picks the nearer thumb, and every down, move and up reports
 * the range to the listener.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A seek bar with two thumbs that pick a range between an absolute minimum and maximum; values
 * move in steps of the given size, and the top of the range is always reachable.
 */
public class RangeSeekBar<T extends Number> extends View {
    private final T absoluteMinValue, absoluteMaxValue;
    private final double absMin, absMax;
    private final int step;
    /**
     * The defaults select the whole range.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;
    private boolean pressedMin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(T absoluteMinValue, T absoluteMaxValue, int step, Context context) {
        super(context);
        this.absoluteMinValue = absoluteMinValue;
        this.absoluteMaxValue = absoluteMaxValue;
        this.absMin = absoluteMinValue.doubleValue();
        this.absMax = absoluteMaxValue.doubleValue();
        this.step = step;
        thumbRadius = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    public void mySetNormalizedMinValue(int value) {
        // The value becomes a fraction held between 0 and the max thumb, so the min thumb never
        // passes it.
        normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue));
        invalidate();
    }

    public void mySetNormalizedMaxValue(int value) {
        normalizedMaxValue = Math.max(normalizedMinValue, Math.min(1d, valueToNormalized(value)));
        invalidate();
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    private double valueToNormalized(double value) {
        // Equal bounds give 0 instead of dividing by zero.
        return absMax == absMin ? 0d : (value - absMin) / (absMax - absMin);
    }

    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double v = absMin + normalized * (absMax - absMin);
        // With min 0, max 1000 and step 300, a fraction of 0.5 gives 500, which rounds to 600, and
        // 0.95 gives 950, which rounds to 900. A fraction of 1 skips snapping, so max is returned
        // even when it is not a whole number of steps.
        if (normalized < 1d && step > 0) {
            v = absMin + Math.round((v - absMin) / step) * (double) step;
            v = Math.min(v, absMax);
        }
        // The result type follows absoluteMinValue: anything other than Integer, Long or Float
        // comes back as a Double.
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(v));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(v));
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) v);
        }
        return (T) Double.valueOf(v);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always three thumb radii, whatever the parent allows; the width takes the
        // spec's size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (thumbRadius * 3));
    }

    private float toX(double normalized) {
        // The track is inset by one radius at each end, so a thumb at 0 or 1 is drawn in full.
        return (float) (thumbRadius + normalized * (getWidth() - 2 * thumbRadius));
    }

    private double toNormalized(float x) {
        float width = getWidth() - 2 * thumbRadius;
        // A track width of zero or less gives 0. Otherwise x is clamped, so touches beyond either
        // end of the track pin to 0 or 1.
        return width <= 0 ? 0d : Math.max(0d, Math.min(1d, (x - thumbRadius) / width));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, cy, getWidth() - thumbRadius, cy, paint);
        paint.setColor(Color.parseColor("#2196F3"));
        canvas.drawLine(toX(normalizedMinValue), cy, toX(normalizedMaxValue), cy, paint);
        canvas.drawCircle(toX(normalizedMinValue), cy, thumbRadius, paint);
        canvas.drawCircle(toX(normalizedMaxValue), cy, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double n = toNormalized(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tie goes to the max thumb, except when both thumbs sit together and the touch
                // lands to their left. This way the pair can still be pulled apart in either
                // direction.
                pressedMin = Math.abs(n - normalizedMinValue) < Math.abs(n - normalizedMaxValue)
                        || (normalizedMinValue == normalizedMaxValue && n < normalizedMinValue);
                // Keeps parents such as a scroll view from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: a tap moves the nearer thumb
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (pressedMin) {
                    // Clamping to the other thumb keeps min from ever passing max.
                    normalizedMinValue = Math.min(n, normalizedMaxValue);
                } else {
                    normalizedMaxValue = Math.max(n, normalizedMinValue);
                }
                invalidate();
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
