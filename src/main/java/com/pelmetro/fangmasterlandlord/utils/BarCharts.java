package com.pelmetro.fangmasterlandlord.utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;

/**
 * Shows bar data on a chart: no description text, optionally animated in.
 */
public class BarCharts {

    public void showBarChart(BarChart barChart, BarData barData, boolean animate) {
        barChart.setDescription("");
        barChart.setData(barData);
        if (animate) {
            barChart.animateXY(1000, 1000);
        }
        barChart.invalidate();
    }
}
