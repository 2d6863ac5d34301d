package com.pelmetro.fangmasterlandlord.views.view.tablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The app's tab bar: the design library's TabLayout, whose tabs switch the ViewPager given to
 * setupWithViewPager. Its child 0 is the tab strip and child 1 of each tab view is its title.
 */
public class ZTabLayout extends TabLayout {

    public ZTabLayout(Context context) {
        super(context);
    }

    public ZTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
