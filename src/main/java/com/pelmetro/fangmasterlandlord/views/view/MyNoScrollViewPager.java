/*
 * Keeps the pager from reacting to touch: neither method claims events, so child views still get
 * their taps while the page changes only from code.
 */
package com.pelmetro.fangmasterlandlord.views.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that ignores swipes: its pages change only through setCurrentItem.
 */
public class MyNoScrollViewPager extends ViewPager {

    public MyNoScrollViewPager(Context context) {
        super(context);
    }

    public MyNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves every touch to the current page's child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming events means no drag ever moves the pages.
        return false;
    }
}
