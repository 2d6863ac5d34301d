package com.github.mikephil.charting.charts; public class BarChart extends android.view.View { public BarChart(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
