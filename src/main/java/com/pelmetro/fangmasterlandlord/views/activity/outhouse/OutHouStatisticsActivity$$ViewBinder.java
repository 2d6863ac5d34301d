/*
 * Looks up each of the four views an OutHouStatisticsActivity needs by id, casts it to the field's
 * type and stores it on the activity; unbind clears the same four fields. The quoted field name in
 * each call is the text used in the error raised when a view is missing or has the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OutHouStatisticsActivity$$ViewBinder<T extends OutHouStatisticsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
        // ViewPagerPurTitle lives in this same package, so it needs no import.
        target.mPagerTitle = (ViewPagerPurTitle) finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind filled; a field added to bind must also be nulled
        // here.
        target.mBack = null;
        target.mTvTittle = null;
        target.mPagerTitle = null;
        target.mViewPager = null;
    }
}
