package com.github.mikephil.charting.listener; public interface OnChartValueSelectedListener  {  }
