package org.xclcharts.renderer; public class XEnum  {  }
