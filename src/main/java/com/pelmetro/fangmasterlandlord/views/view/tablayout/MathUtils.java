/*
 * Clamps an int or float into the inclusive range from low to high: values below low become low,
 * and values above high become high.
 */
package com.pelmetro.fangmasterlandlord.views.view.tablayout;

public class MathUtils {
    public static int constrain(int amount, int low, int high) {
        return amount < low ? low : (amount > high ? high : amount);
    }

    public static float constrain(float amount, float low, float high) {
        return amount < low ? low : (amount > high ? high : amount);
    }
}
