package com.github.mikephil.charting.components; public class AxisBase  {  }
