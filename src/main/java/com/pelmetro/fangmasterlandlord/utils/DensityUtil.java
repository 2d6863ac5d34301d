/*
 * Converts dp to pixels with the screen density, rounding to nearest: 3dp at density 1.5 gives 4.5
 * + 0.5 = 5.0, cast to 5px.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
