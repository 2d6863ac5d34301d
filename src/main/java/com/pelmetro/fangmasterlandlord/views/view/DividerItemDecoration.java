/*
 * Adds no behavior of its own; the constructor passes context and orientation straight to the
 * support-library decoration.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;

/**
 * RecyclerView 行间分隔线（orientation：0 横向，1 纵向），由支持库的分隔线绘制
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
