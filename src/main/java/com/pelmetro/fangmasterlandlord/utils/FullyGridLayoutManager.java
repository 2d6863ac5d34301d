/*
 * Adds nothing to GridLayoutManager beyond passing span count, orientation and reverse-layout flag
 * to its constructor.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 在 ScrollView 里整高展开的网格：RecyclerView 为 wrap_content 时 GridLayoutManager 的自动测量按全部行算高
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
