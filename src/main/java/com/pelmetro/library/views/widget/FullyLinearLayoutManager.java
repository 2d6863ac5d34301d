package com.pelmetro.library.views.widget;

import android.content.Context;

/**
 * The app's full-height list layout (com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager),
 * under the name these callers import.
 */
public class FullyLinearLayoutManager extends com.pelmetro.fangmasterlandlord.views.view.FullyLinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
