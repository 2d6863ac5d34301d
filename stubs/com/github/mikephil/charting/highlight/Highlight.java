package com.github.mikephil.charting.highlight; public class Highlight  {  }
