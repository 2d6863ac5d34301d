/*
 * Pages still pass touches to their children; this pager only declines to intercept or handle any
 * gesture itself.
 */
package com.pelmetro.fangmasterlandlord.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 首页四个 tab 的 ViewPager：不能左右滑，只由底部 tab 调 setCurrentItem 切换
 */
public class ViewPagerScroll extends ViewPager {

    public ViewPagerScroll(Context context) {
        super(context);
    }

    public ViewPagerScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both methods means a horizontal swipe never moves a page.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
