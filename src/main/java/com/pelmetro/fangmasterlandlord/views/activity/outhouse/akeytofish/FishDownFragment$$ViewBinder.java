/*
 * Binds the parent's title strip and pager to its fields; ButterKnife fails when either view is
 * missing or has the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class FishDownFragment$$ViewBinder<T extends FishDownFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
        target.mPagerTitle = (ViewPagerPurTitle) finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    /**
     * Reached through ButterKnife.unbind in onDestroyView, so neither field keeps the old views
     * after teardown.
     */
    @Override
    public void unbind(T target) {
        target.mPagerTitle = null;
        target.mViewPager = null;
    }
}
