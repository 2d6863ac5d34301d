package com.github.mikephil.charting.charts; public class PieChart extends android.view.View { public PieChart(android.content.Context c, android.util.AttributeSet a){super(c,a);} }
