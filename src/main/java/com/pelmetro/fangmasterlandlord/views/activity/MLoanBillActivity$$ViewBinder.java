/*
 * Fills the four view fields of a MLoanBillActivity from its layout and clears them again. bind
 * looks up each view by resource id and casts it to the field's type, and unbind drops all four
 * references, so it belongs only after a bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MLoanBillActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.MLoanBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // that lacks any of these ids stops binding at that view.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
