/*
 * The size from XML is kept as the maximum and 8sp as the minimum. Whenever the text or the width
 * changes, refitText measures the text with a copy of the paint and lowers the size one pixel at a
 * time until it fits or reaches the minimum.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Single-line TextView that shrinks its text size, down to a floor, until the text fits its width.
 */
public class AutoFitTextView extends AppCompatTextView {
    private float maxTextSize;
    private float minTextSize;

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    private void refitText(String text, int viewWidth) {
        // Before layout the width is 0, so fitting is skipped until onSizeChanged supplies a real
        // width.
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        if (available <= 0) {
            return;
        }
        // Measures with a copied Paint so the view's own paint is left unchanged while the loop
        // searches for a size.
        Paint paint = new Paint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        while (size > minTextSize && paint.measureText(text) > available) {
            size -= 1;
            paint.setTextSize(size);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
