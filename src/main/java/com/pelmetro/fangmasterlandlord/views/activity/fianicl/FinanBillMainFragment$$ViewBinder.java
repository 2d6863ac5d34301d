/*
 * Connects a FinanBillMainFragment's five view fields to views found by id in the inflated layout,
 * and clears them again. bind must run before the fragment touches any of these fields. unbind
 * sets each field back to null so that the fragment holds no views after its view is torn down.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FinanBillMainFragment$$ViewBinder<T extends FinanBillMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted field description when the id is absent, so a
        // layout missing any of these ids fails at bind time instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
        view = finder.findRequiredView(source, R.id.ll_more_status, "field 'mLlMoreStatus'");
        target.mLlMoreStatus = finder.castView(view, R.id.ll_more_status, "field 'mLlMoreStatus'");
        view = finder.findRequiredView(source, R.id.renter_days, "field 'mRenterDays'");
        target.mRenterDays = finder.castView(view, R.id.renter_days, "field 'mRenterDays'");
    }

    @Override
    public void unbind(T target) {
        // ButterKnife.unbind, called from the fragment's onDestroyView, reaches this method.
        target.mViewPager = null;
        target.mTabLayout = null;
        target.mTvTime = null;
        target.mLlMoreStatus = null;
        target.mRenterDays = null;
    }
}
