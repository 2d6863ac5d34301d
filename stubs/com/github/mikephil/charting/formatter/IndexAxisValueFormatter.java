package com.github.mikephil.charting.formatter; public class IndexAxisValueFormatter  {  }
