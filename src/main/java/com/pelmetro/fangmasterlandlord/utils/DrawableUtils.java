/*
 * Loads a drawable resource, shrinks its bounds, tints it with a color string, and sets the result
 * as a view's background.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

public class DrawableUtils {

    public static void setDrwable(String color, View view,int drawableid,Context context){

        Drawable drawable = loadDrawable( drawableid,context);

        // DrawableCompat.wrap lets the tint set on the next line take effect on older API levels
        // as well.
        Drawable wrapdrawable = DrawableCompat.wrap(drawable);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        DrawableCompat.setTintList(wrapdrawable, ColorStateList.valueOf(Color.parseColor(color)));

        view.setBackgroundDrawable(wrapdrawable);
    }

    /**
     * 加载图片，调整宽高
     *  @param context
     */
    public static Drawable loadDrawable(int ResId ,Context context) {
        Drawable drawable = context.getResources().getDrawable(ResId);
        // The bounds are 10 pixels smaller than the minimum size in each direction; for example, a
        // 48×48 drawable gets bounds of 38×38.
        drawable.setBounds(0, 0, drawable.getMinimumWidth()-10, drawable.getMinimumHeight()-10);
        return drawable;
    }

}
