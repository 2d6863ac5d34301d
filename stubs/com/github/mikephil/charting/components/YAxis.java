// Stand-in for MPAndroidChart's y axis; no y labels or zero line are drawn.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public void setDrawZeroLine(boolean enabled) {
    }
}
