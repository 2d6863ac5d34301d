/*
 * Connects DisMainNoBuyFragment's title strip and pager fields to views in its layout, and later
 * clears them. Each id is looked up as required, so a layout lacking it fails with an error naming
 * the field. unbind resets both fields to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class DisMainNoBuyFragment$$ViewBinder<T extends DisMainNoBuyFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
        target.mPagerTitle = finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override public void unbind(T target) {
        target.mPagerTitle = null;
        target.mViewPager = null;
    }
}
