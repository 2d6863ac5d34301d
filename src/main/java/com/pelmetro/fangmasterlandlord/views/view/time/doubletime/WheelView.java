package com.pelmetro.fangmasterlandlord.views.view.time.doubletime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of the texts of a WheelAdapter, built on the platform NumberPicker. The current item is
 * the position of the selected text; every change of it is reported to the changing listeners.
 */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint dividerPaint = new Paint();
    private boolean hasDivider;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (OnWheelChangedListener listener : changingListeners) {
                    listener.onChanged(WheelView.this, oldVal, newVal);
                }
            }
        });
    }

    /**
     * Shows the adapter's items; the current item is kept where it still exists, else the last one.
     */
    public void setAdapter(WheelAdapter adapter) {
        int count = adapter.getItemsCount();
        int old = getValue();
        int current = Math.min(old, Math.max(0, count - 1));
        String[] texts = new String[Math.max(1, count)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = adapter.getItem(i);
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(current);
        notifyIfChanged(old);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int old = getValue();
        setValue(Math.max(0, Math.min(index, getMaxValue())));
        notifyIfChanged(old);
    }

    private void notifyIfChanged(int oldVal) {
        int newVal = getValue();
        if (oldVal != newVal) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldVal, newVal);
            }
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * Item text size in sp and colour; the platform wheel takes them from Android 10 on.
     */
    public void setItemTextSize(float sp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
        }
    }

    public void setItemTextColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setTextColor(color);
        }
    }

    /**
     * Draws the two lines around the selected item in this colour.
     */
    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        hasDivider = true;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hasDivider) {
            // The wheel shows three items, the selected one in the middle third.
            float third = getHeight() / 3f;
            canvas.drawLine(0, third, getWidth(), third, dividerPaint);
            canvas.drawLine(0, 2 * third, getWidth(), 2 * third, dividerPaint);
        }
    }
}
