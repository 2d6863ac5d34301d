// Stand-in for MPAndroidChart's bar chart: draws each data set's bars side by side in order (a
// bar's first number is its value), in the set's colours and scaled to the highest value, with
// the bar names underneath.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends Chart<BarData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) return;
        List<BarDataSet> sets = data.getDataSets();
        int count = 0;
        float max = 0;
        for (BarDataSet set : sets) {
            count = Math.max(count, set.getValues().size());
            // Bar height comes from getX here, while MPAndroidChart's BarEntry keeps its value in
            // y and its position in x.
            for (BarEntry e : set.getValues()) max = Math.max(max, e.getX());
        }
        if (count == 0) return;
        float density = getResources().getDisplayMetrics().density;
        float pad = 24 * density, slot = (getWidth() - 2 * pad) / count, h = getHeight() - 2 * pad;
        float barWidth = slot * 0.8f / sets.size();
        for (int s = 0; s < sets.size(); s++) {
            List<BarEntry> values = sets.get(s).getValues();
            for (int i = 0; i < values.size(); i++) {
                // Bars are placed by their index in the set, not by entry x as MPAndroidChart
                // does; for example, with two sets each slot holds two bars, each 0.4 of the slot
                // wide.
                float left = pad + slot * i + slot * 0.1f + barWidth * s;
                float top = pad + h - (max > 0 ? h * Math.max(0, values.get(i).getX()) / max : 0);
                paint.setColor(sets.get(s).getColor(i));
                canvas.drawRect(left, top, left + barWidth, pad + h, paint);
            }
        }
        List<String> names = data.getXVals();
        if (names == null) return;
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < names.size() && i < count; i++) {
            canvas.drawText(names.get(i), pad + slot * i + slot / 2, getHeight() - pad / 3, paint);
        }
    }
}
