package org.xclcharts.chart; public class StackBarChart  {  }
