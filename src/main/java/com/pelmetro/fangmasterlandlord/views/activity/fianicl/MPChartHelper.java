/*
 * Turns maps or parallel lists of numbers into MPAndroidChart data and draws them. Pies go through
 * showPie with one of two fixed colour lists. Bars go through barDataSet and showBars with either
 * one or two datasets. Each slice or bar gets an x index equal to its place in the input, which
 * pairs it with the name or x label at the same place.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.graphics.Color;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Fills the pie and bar charts of the finance and house statistics screens. Slices and bars keep
 * the order of the values they are given.
 */
public class MPChartHelper {
    /**
     * The chart applies these colours to slices in turn. A pie with more slices than colours
     * starts the list again from the beginning.
     */
    private static final List<Integer> PIE_COLORS = Arrays.asList(Color.parseColor("#815BEB"), Color.parseColor("#E5E5E5"));
    private static final List<Integer> FINAN_COLORS = Arrays.asList(Color.parseColor("#FF9900"), Color.parseColor("#51C7C9"), Color.parseColor("#815BEB"));
    private static final int INCOME_COLOR = Color.parseColor("#815BEB");
    private static final int OUTCOME_COLOR = Color.parseColor("#FF9900");

    /** A pie of the values in map order (e.g. rented, unrented). */
    public static void setPieChart(PieChart pieChart, Map<String, Float> pieValues, String title, boolean showPercent) {
        showPie(pieChart, pieValues, title, showPercent, PIE_COLORS);
    }

    /** A pie of income or expense by kind (deposit, other, rent). */
    public static void setPieChartFinan(PieChart pieChart, Map<String, Float> pieValues, String title, boolean showPercent) {
        showPie(pieChart, pieValues, title, showPercent, FINAN_COLORS);
    }

    private static void showPie(PieChart pieChart, Map<String, Float> pieValues, String title, boolean showPercent, List<Integer> colors) {
        List<String> names = new ArrayList<>();
        List<Entry> entries = new ArrayList<>();
        // Slices follow the map's iteration order, so a HashMap gives no fixed order while a
        // LinkedHashMap keeps insertion order.
        for (Map.Entry<String, Float> value : pieValues.entrySet()) {
            // names.size() before the add is the index this key will take, so entry i and name i
            // line up. The first value gets x index 0, the second gets 1, and so on.
            entries.add(new Entry(value.getValue(), names.size()));
            names.add(value.getKey());
        }
        PieDataSet dataSet = new PieDataSet(entries, title);
        dataSet.setColors(colors);
        // With percent on, each slice shows its share of the total rather than its raw value.
        pieChart.setUsePercentValues(showPercent);
        // An empty string hides the chart's default description text.
        pieChart.setDescription("");
        pieChart.setData(new PieData(names, dataSet));
        // Forces the pie to redraw with the new data. The bar charts get their redraw from
        // animateXY instead.
        pieChart.invalidate();
    }

    /** One bar per x label. */
    public static void setBarChart(BarChart barChart, List<String> xValues, List<Float> yValues, String label) {
        List<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet(yValues, label, INCOME_COLOR));
        showBars(barChart, xValues, dataSets);
    }

    /** Two bars per x label, side by side: the first values, then the second. */
    public static void setTwoBarChart(BarChart barChart, List<String> xValues, List<Float> yValues1, List<Float> yValues2, String label1, String label2) {
        List<BarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet(yValues1, label1, INCOME_COLOR));
        // Both datasets use x indexes 0 to n-1, so bar i of each set is grouped side by side under
        // label i.
        dataSets.add(barDataSet(yValues2, label2, OUTCOME_COLOR));
        showBars(barChart, xValues, dataSets);
    }

    private static BarDataSet barDataSet(List<Float> values, String label, int color) {
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // The list position becomes the x index, so bar i sits over x label i.
            entries.add(new BarEntry(values.get(i), i));
        }
        BarDataSet dataSet = new BarDataSet(entries, label);
        dataSet.setColor(color);
        return dataSet;
    }

    private static void showBars(BarChart barChart, List<String> xValues, List<BarDataSet> dataSets) {
        barChart.setDescription("");
        // The labels are copied into a new list, so later changes to the caller's list do not
        // reach the chart.
        barChart.setData(new BarData(new ArrayList<>(xValues), dataSets));
        // Animates both axes over 1000 ms each, which also draws the newly set data.
        barChart.animateXY(1000, 1000);
    }
}
