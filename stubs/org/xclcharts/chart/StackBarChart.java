// Stand-in for XCL-Charts' stacked bar chart. render() draws plainly inside the chart range less
// the padding: one column per category with the series' values stacked in the series colour,
// scaled to the larger of the data axis maximum and the highest stack, the category names under
// the columns and, when item labels are on, each value above its bar. The data axis, legend,
// titles, extra plot width, panning and click focus are accepted and not drawn.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.xclcharts.common.IFormatterDoubleCallBack;
import org.xclcharts.common.IFormatterTextCallBack;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.AxisTitle;

import java.util.ArrayList;
import java.util.List;

public class StackBarChart {
    public static class Axis {
        private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint tickMarksPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint tickLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private double axisMax;

        public void setAxisMax(double max) {
            axisMax = max;
        }

        public void setAxisSteps(double steps) {
        }

        public void setTickLabelMargin(int margin) {
        }

        public void hide() {
        }

        public Paint getAxisPaint() {
            return axisPaint;
        }

        public Paint getTickMarksPaint() {
            return tickMarksPaint;
        }

        public Paint getTickLabelPaint() {
            return tickLabelPaint;
        }

        public void setLabelFormatter(IFormatterTextCallBack formatter) {
        }
    }

    public static class PlotArea {
        public void extWidth(float width) {
        }
    }

    public static class PlotLegend {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public void show() {
        }

        public Paint getPaint() {
            return paint;
        }

        public void setOffsetY(float offset) {
        }

        public void setHorizontalAlign(XEnum.HorizontalAlign align) {
        }
    }

    public static class Bar {
        private final Paint itemLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean itemLabelVisible;

        /**
         * Ignored: bars here are always half their category slot wide and centred in it, whatever
         * percent XCL-Charts would use.
         */
        public void setBarTickSpacePercent(float percent) {
        }

        public void setItemLabelVisible(boolean visible) {
            itemLabelVisible = visible;
        }

        public Paint getItemLabelPaint() {
            return itemLabelPaint;
        }
    }

    private final Axis dataAxis = new Axis();
    private final Axis categoryAxis = new Axis();
    private final PlotArea plotArea = new PlotArea();
    private final PlotLegend plotLegend = new PlotLegend();
    private final AxisTitle axisTitle = new AxisTitle();
    private final Bar bar = new Bar();
    private List<String> categories = new ArrayList<String>();
    private List<BarData> dataSource = new ArrayList<BarData>();
    private IFormatterDoubleCallBack itemLabelFormatter;
    private float width, height, padLeft, padTop, padRight, padBottom;

    public void setChartRange(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setPadding(float left, float top, float right, float bottom) {
        padLeft = left;
        padTop = top;
        padRight = right;
        padBottom = bottom;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setDataSource(List<BarData> dataSource) {
        this.dataSource = dataSource;
    }

    public Axis getDataAxis() {
        return dataAxis;
    }

    public Axis getCategoryAxis() {
        return categoryAxis;
    }

    public PlotArea getPlotArea() {
        return plotArea;
    }

    public PlotLegend getPlotLegend() {
        return plotLegend;
    }

    public AxisTitle getAxisTitle() {
        return axisTitle;
    }

    public Bar getBar() {
        return bar;
    }

    public void setItemLabelFormatter(IFormatterDoubleCallBack formatter) {
        itemLabelFormatter = formatter;
    }

    public void disableScale() {
    }

    public void setChartDirection(XEnum.Direction direction) {
    }

    public void setTitleAlign(XEnum.HorizontalAlign align) {
    }

    public void setTitleVerticalAlign(XEnum.VerticalAlign align) {
    }

    public void ActiveListenItemClick() {
    }

    public void showClikedFocus() {
    }

    public void setPlotPanMode(XEnum.PanMode mode) {
    }

    public void setBarCenterStyle(XEnum.BarCenterStyle style) {
    }

    public void render(Canvas canvas) {
        int count = categories.size();
        if (count == 0) return;
        double max = dataAxis.axisMax;
        // A stack above the axis max raises the scale: max 100 with a 30+90 stack gives 120.
        for (int i = 0; i < count; i++) max = Math.max(max, stack(i, dataSource.size()));
        // All-zero data with no axis max would divide zero by zero; 1 keeps every bar at zero
        // height.
        if (max <= 0) max = 1;
        float left = padLeft, bottom = height - padBottom, plotHeight = bottom - padTop;
        // Width 400, left and right padding 20 and four categories give 90 per slot; bars span
        // x+22.5 to x+67.5.
        float slot = (width - padLeft - padRight) / count;
        canvas.drawLine(left, bottom, width - padRight, bottom, categoryAxis.axisPaint);
        for (int i = 0; i < count; i++) {
            float x = left + slot * i;
            for (int s = 0; s < dataSource.size(); s++) {
                // Series s runs from the sum of the first s series to the first s+1, stacking
                // upward in dataSource order.
                float top = bottom - (float) (plotHeight * stack(i, s + 1) / max);
                float base = bottom - (float) (plotHeight * stack(i, s) / max);
                bar.barPaint.setColor(dataSource.get(s).getColor());
                canvas.drawRect(x + slot * 0.25f, top, x + slot * 0.75f, base, bar.barPaint);
            }
            canvas.drawText(categories.get(i), x + slot / 2, bottom + categoryAxis.tickLabelPaint.getTextSize(), categoryAxis.tickLabelPaint);
            if (bar.itemLabelVisible && !dataSource.isEmpty()) {
                double total = stack(i, dataSource.size());
                String label = itemLabelFormatter != null ? itemLabelFormatter.doubleFormatter(total) : String.valueOf(total);
                canvas.drawText(label, x + slot / 2, bottom - (float) (plotHeight * total / max) - 4, bar.itemLabelPaint);
            }
        }
    }

    // The sum of category i's values in the first n series.
    private double stack(int i, int n) {
        double sum = 0;
        for (int s = 0; s < n; s++) {
            List<Double> values = dataSource.get(s).getDataSet();
            // Missing or null values count as zero, so shorter series still stack.
            if (i < values.size() && values.get(i) != null) sum += values.get(i);
        }
        return sum;
    }
}
