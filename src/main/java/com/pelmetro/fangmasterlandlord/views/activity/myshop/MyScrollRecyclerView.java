/*
 * A RecyclerView with only the two standard constructors, so in code and in layouts it behaves
 * exactly like its parent.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 店铺预览中横向滚动的特色标签列表
 */
public class MyScrollRecyclerView extends RecyclerView {
    public MyScrollRecyclerView(Context context) {
        super(context);
    }

    public MyScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
