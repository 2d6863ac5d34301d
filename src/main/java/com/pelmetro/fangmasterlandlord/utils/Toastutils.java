/*
 * Holds one static Toast made from the application context, so the static field never keeps an
 * Activity alive; each call cancels the old Toast and replaces it.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示，复用同一个 Toast，连续提示时只显示最新一条
 */
public class Toastutils {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
