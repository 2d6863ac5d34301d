package com.pelmetro.library.views.rv;

import android.content.Context;

/**
 * The same grid that measures all its rows as the app's
 * com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager, under the name these callers import.
 */
public class FullyGridLayoutManager extends com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
