// Stand-in for MPAndroidChart's legend, which is not drawn here: its settings are accepted.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition {
        BELOW_CHART_CENTER, RIGHT_OF_CHART_INSIDE
    }

    /**
     * MPAndroidChart also has forms such as CIRCLE and LINE, absent here.
     */
    public enum LegendForm {
        NONE, SQUARE
    }

    public void setPosition(LegendPosition position) {
    }

    public void setForm(LegendForm form) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setYEntrySpace(float space) {
    }

    public void setTextSize(float size) {
    }

    public void setFormSize(float size) {
    }

    public void setFormLineWidth(float width) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }
}
