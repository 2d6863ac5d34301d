/*
 * Builds plain Toasts without showing them; the two-argument form uses Toast.LENGTH_SHORT.
 */
package com.pelmetro.fangmasterlandlord.utils.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * 普通样式的提示，返回的 Toast 由调用方 show()
 */
public class Toasty {

    public static Toast normal(Context context, CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }
}
