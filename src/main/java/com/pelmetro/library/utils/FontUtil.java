/*
 * Walks a view tree and gives every TextView it reaches, including subclasses such as Button, the
 * default bold typeface.
 */
package com.pelmetro.library.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 图标文字（返回键等）统一字体
 */
public class FontUtil {

    /**
     * 把 view（或其中所有的 TextView）标记为图标文字，使用粗体显示
     */
    public static void markAsIconContainer(View v, Context context) {
        // Recurses depth-first through every ViewGroup; a view that is neither a ViewGroup nor a
        // TextView is left as it is.
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                markAsIconContainer(vg.getChildAt(i), context);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
