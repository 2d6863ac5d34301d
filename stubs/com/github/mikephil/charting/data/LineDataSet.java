package com.github.mikephil.charting.data; public class LineDataSet  {  }
