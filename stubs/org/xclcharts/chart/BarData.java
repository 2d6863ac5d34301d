package org.xclcharts.chart; public class BarData  {  }
