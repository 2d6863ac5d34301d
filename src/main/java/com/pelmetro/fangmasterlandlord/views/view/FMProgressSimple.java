/*
 * Subclass that only forwards the context to the library dialog's constructor, adding nothing
 * else.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;

/**
 * 加载框，即 library 中的 FMProgressSimple
 */
public class FMProgressSimple extends com.pelmetro.library.views.view.FMProgressSimple {

    public FMProgressSimple(Context context) {
        super(context);
    }
}
