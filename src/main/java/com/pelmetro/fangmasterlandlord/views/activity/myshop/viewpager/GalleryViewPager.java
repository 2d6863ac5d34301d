/*
 * A ViewPager that turns off clipping of its children in its only constructor, so pages may draw
 * outside their own bounds.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 封面模板画廊：相邻页露出在两侧
 */
public class GalleryViewPager extends ViewPager {
    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
    }
}
