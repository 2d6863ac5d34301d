// Stand-in for MPAndroidChart's line chart: draws each data set as a plain polyline over the
// points' (x, y), scaled to the view, with the x axis labels underneath. A tap selects the first
// data set's point nearest in x and tells the listener. Zoom, drag, grid and border settings are
// accepted and not used.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener selectedListener;
    private boolean touchEnabled = true;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    private float pad() {
        return 24 * getResources().getDisplayMetrics().density;
    }

    // The x and y ranges of all points: {minX, maxX, minY, maxY}.
    private float[] range() {
        float[] r = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (int s = 0; s < data.getDataSetCount(); s++) {
            for (Entry e : data.getDataSetByIndex(s).getValues()) {
                r[0] = Math.min(r[0], e.getX());
                r[1] = Math.max(r[1], e.getX());
                r[2] = Math.min(r[2], e.getY());
                r[3] = Math.max(r[3], e.getY());
            }
        }
        // Only the left axis minimum is applied and the right axis is never read, whereas
        // MPAndroidChart scales each data set against the left or right axis it depends on.
        if (axisLeft.getAxisMinimum() != null) r[2] = axisLeft.getAxisMinimum();
        if (r[1] <= r[0]) r[1] = r[0] + 1;
        if (r[3] <= r[2]) r[3] = r[2] + 1;
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) return;
        float[] r = range();
        if (r[0] == Float.MAX_VALUE) return;
        float pad = pad(), w = getWidth() - 2 * pad, h = getHeight() - 2 * pad;
        paint.setStyle(Paint.Style.STROKE);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            List<Entry> values = set.getValues();
            // The set's first colour draws the whole line, and no circles are drawn at the points,
            // unlike MPAndroidChart's default LineDataSet.
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            for (int i = 1; i < values.size(); i++) {
                Entry a = values.get(i - 1), b = values.get(i);
                canvas.drawLine(pad + w * (a.getX() - r[0]) / (r[1] - r[0]), pad + h - h * (a.getY() - r[2]) / (r[3] - r[2]),
                        pad + w * (b.getX() - r[0]) / (r[1] - r[0]), pad + h - h * (b.getY() - r[2]) / (r[3] - r[2]), paint);
            }
        }
        if (xAxis.isDrawLabelsEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
            paint.setTextAlign(Paint.Align.CENTER);
            // Labels fall on each whole x from ceil(minX) to maxX and no y axis labels are drawn;
            // MPAndroidChart places x labels by its label count and granularity and draws both y
            // axes' labels.
            for (int x = (int) Math.ceil(r[0]); x <= r[1]; x++) {
                canvas.drawText(xAxis.getLabel(x), pad + w * (x - r[0]) / (r[1] - r[0]), getHeight() - pad / 3, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || selectedListener == null || data == null || data.getDataSetCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float[] r = range();
            float x = r[0] + (event.getX() - pad()) / (getWidth() - 2 * pad()) * (r[1] - r[0]);
            Entry nearest = null;
            for (Entry e : data.getDataSetByIndex(0).getValues()) {
                if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
            }
            if (nearest != null) {
                // The highlight always names data set 0, and no highlight line is drawn for the
                // selected point, unlike MPAndroidChart's line chart.
                selectedListener.onValueSelected(nearest, new Highlight(nearest.getX(), 0));
            } else {
                selectedListener.onNothingSelected();
            }
        }
        return true;
    }
}
