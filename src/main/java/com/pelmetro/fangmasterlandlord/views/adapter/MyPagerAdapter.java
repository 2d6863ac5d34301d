/*
 * Pages through an array of image views in array order. instantiateItem adds the view and returns
 * it as the page key, and destroyItem removes it again.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages over a fixed array of image views, one page each.
 */
public class MyPagerAdapter extends PagerAdapter {
    private ImageView[] mImageViews;

    public MyPagerAdapter(ImageView[] imageViews) {
        this.mImageViews = imageViews;
    }

    @Override
    public int getCount() {
        return mImageViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The view itself serves as the page key, so identity comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView iv = mImageViews[position];
        // Adding works only while the view has no parent, which holds because destroyItem removes
        // each page's view when the page leaves.
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
