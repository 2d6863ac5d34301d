/*
 * Wraps a ViewPager that fills this RelativeLayout and pages through a list of views supplied by
 * the caller. setViewPagerViews stores the list and installs a PagerAdapter that reads the mViews
 * field. The page change listener added in the constructor forwards each selected index to
 * whatever PageSelecListener is set at that moment, so the listener may be set before or after the
 * views.
 */
package com.pelmetro.library.views.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：把给定的一组 View 放进 ViewPager 左右翻页，翻到一页就把页码（从 0 起）交给 PageSelecListener。
 */
public class BGABanner extends RelativeLayout {

    public interface PageSelecListener {
        void onPageSelected(int position);
    }

    private final ViewPager mViewPager;
    private List<View> mViews = new ArrayList<>();
    private PageSelecListener mPageSelecListener;

    public BGABanner(Context context) {
        this(context, null);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Registered once here; it reads mPageSelecListener on every change, so while no listener
        // is set the event is simply dropped.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mPageSelecListener != null) {
                    mPageSelecListener.onPageSelected(position);
                }
            }
        });
    }

    public void setPageSelectListener(PageSelecListener listener) {
        mPageSelecListener = listener;
    }

    /**
     * Shows these views as the pages, from the first one.
     */
    public void setViewPagerViews(List<View> views) {
        // A null list becomes an empty one, which gives a pager with no pages instead of a failure
        // in getCount.
        mViews = views == null ? new ArrayList<View>() : views;
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mViews.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity is the
                // whole match.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mViews.get(position);
                // A view can have only one parent, so a page still attached elsewhere, such as one
                // left in an earlier pager, is detached first; otherwise the addView below would
                // throw.
                if (page.getParent() instanceof ViewGroup) {
                    ((ViewGroup) page.getParent()).removeView(page);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mViewPager.setCurrentItem(0);
    }
}
