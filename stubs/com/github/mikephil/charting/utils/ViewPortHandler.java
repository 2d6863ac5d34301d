// Stand-in for MPAndroidChart's view port, which value formatters are handed; nothing is kept in it.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
