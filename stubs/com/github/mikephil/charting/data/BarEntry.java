// Stand-in for MPAndroidChart's bar data point: the bar's value and its index.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float value, int xIndex) {
        super(value, xIndex);
    }
}
