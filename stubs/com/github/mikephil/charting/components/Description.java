// Stand-in for MPAndroidChart's chart description, which is not drawn here.
package com.github.mikephil.charting.components;

public class Description {
    public void setEnabled(boolean enabled) {
    }
}
