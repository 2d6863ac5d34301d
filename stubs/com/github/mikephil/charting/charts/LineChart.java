package com.github.mikephil.charting.charts; public class LineChart extends android.view.View { public LineChart(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
