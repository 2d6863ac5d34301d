/*
 * Connects FinanBillMoreActivity's seven annotated view fields to views found in the layout, and
 * clears them again. bind looks each one up by its resource id and stores it in the matching
 * field. unbind sets the same fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class FinanBillMoreActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanBillMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error that uses the quoted field description if the id is
   * not in source. castView then converts the found View to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.ll_common_title, "field 'mLlCommonTitle'");
    target.mLlCommonTitle = finder.castView(view, R.id.ll_common_title, "field 'mLlCommonTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
    target.mTvTime = finder.castView(view, R.id.tv_time, "field 'mTvTime'");
    view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.ll_more_status, "field 'mLlMoreStatus'");
    target.mLlMoreStatus = finder.castView(view, R.id.ll_more_status, "field 'mLlMoreStatus'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.renter_days, "field 'mRenterDays'");
    target.mRenterDays = finder.castView(view, R.id.renter_days, "field 'mRenterDays'");
  }

  /**
   * Nulls every field filled by bind, so the activity no longer holds references to those views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mLlCommonTitle = null;
    target.mTvTime = null;
    target.mTabLayout = null;
    target.mLlMoreStatus = null;
    target.mViewPager = null;
    target.mRenterDays = null;
  }
}
