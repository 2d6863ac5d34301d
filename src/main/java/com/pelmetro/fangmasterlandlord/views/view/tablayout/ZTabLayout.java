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

    /** The tab whose unselection the listeners are hearing, or null. */
    private Tab leaving;

    /** Heard before every other listener: it marks the tab being left until the new one is announced. */
    private final OnTabSelectedListener leave = new OnTabSelectedListener() {
        @Override
        public void onTabSelected(Tab tab) {
            leaving = null;
        }

        @Override
        public void onTabUnselected(Tab tab) {
            leaving = tab;
        }

        @Override
        public void onTabReselected(Tab tab) {
        }
    };

    /** Listeners are heard last-added first, so the marking listener is kept last. */
    @Override
    public void addOnTabSelectedListener(BaseOnTabSelectedListener listener) {
        super.removeOnTabSelectedListener(leave);
        super.addOnTabSelectedListener(listener);
        super.addOnTabSelectedListener(leave);
    }

    /**
     * While a tab's unselection is heard, that tab still counts as selected, so a listener that
     * pages the ViewPager back to it there does not select it again and again through the page
     * listener.
     */
    @Override
    public int getSelectedTabPosition() {
        return leaving != null ? leaving.getPosition() : super.getSelectedTabPosition();
    }
}
