package org.xclcharts.renderer.plot; public class AxisTitle  {  }
