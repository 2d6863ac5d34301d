/*
 * An EditText that strokes a light grey line along its bottom pixel row after its normal drawing.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class LineEditText extends EditText {

    private Paint mPaint;

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint();
        // With the default stroke width of 0, the line is a one-pixel hairline.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#e9ecf0"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, getHeight()-1 , getWidth()-1 , getHeight()-1, mPaint);
    }

}
