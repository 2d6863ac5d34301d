/*
 * Adds no behaviour. It passes only the two-argument constructor through, which is the one that
 * layout XML inflation calls.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.content.Context;
import android.util.AttributeSet;

import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

/**
 * 分页标题栏，与 ViewPagerPurTitle 相同
 */
public class ViewPagerTitle extends ViewPagerPurTitle {
    public ViewPagerTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
