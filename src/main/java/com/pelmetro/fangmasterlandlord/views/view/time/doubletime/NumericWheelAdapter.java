/*
 * Maps wheel positions to the integers min to max and back: position i stands for min + i, shown
 * zero-padded with the label after it, and indexOf turns a value back into a position.
 */
package com.pelmetro.fangmasterlandlord.views.view.time.doubletime;

import java.util.Locale;

/**
 * The numbers from min to max, two digits at least, each followed by a label (e.g. "05月").
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int min;
    private final int max;
    private final String label;

    public NumericWheelAdapter(int min, int max, String label) {
        this.min = min;
        this.max = max;
        this.label = label;
    }

    @Override
    public int getItemsCount() {
        // Both ends are counted, so min 1 and max 12 give 12 items.
        return max - min + 1;
    }

    @Override
    public String getItem(int index) {
        return String.format(Locale.US, "%02d", min + index) + label;
    }

    @Override
    public int getMaximumLength() {
        // Width of the widest text: max 2030 with a one-character label gives 4 + 1 = 5, and max 9
        // still counts 2 digits because of the padding.
        return Math.max(String.valueOf(max).length(), 2) + label.length();
    }

    public int getValue(int index) {
        return min + index;
    }

    public int indexOf(int value) {
        // Clamps into the range: with min 1 and max 12, value 13 gives index 11 and value 0 gives
        // max(0, -1) = 0.
        return Math.max(0, Math.min(max, value) - min);
    }
}
