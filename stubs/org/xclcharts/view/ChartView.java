package org.xclcharts.view; public class ChartView extends android.view.View { public ChartView(android.content.Context c){super(c);} }
