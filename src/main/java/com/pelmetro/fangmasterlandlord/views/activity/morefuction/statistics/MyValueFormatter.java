/*
 * Formats the chart's left-axis values as whole numbers with the pattern "###", which drops
 * fractions and grouping separators, so 1234.6 shows as "1235".
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.statistics;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

public class MyValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    public MyValueFormatter() {
        this.mFormat = new DecimalFormat("###");
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return  "" + mFormat.format(value);
    }
}
