// Stand-in for MPAndroidChart's x axis; its labels are drawn under the chart whatever position is
// set.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition position) {
    }
}
