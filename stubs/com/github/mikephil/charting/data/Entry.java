// Stand-in for MPAndroidChart's data point: two numbers as the caller gives them. Callers of the
// old chart API (pie, bar) give (value, index); callers of the new one (line) give (x, y). The
// charts here read them that way.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
