package org.xclcharts.common; public class DensityUtil  {  }
