package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager under a row of tabs; its pages are switched by swiping or by the tabs.
 */
public class TabScrolViewPager extends ViewPager {

    public TabScrolViewPager(Context context) {
        super(context);
    }

    public TabScrolViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
