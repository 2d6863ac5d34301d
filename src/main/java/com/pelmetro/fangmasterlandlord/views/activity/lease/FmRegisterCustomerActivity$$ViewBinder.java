/*
 * Wires the five views of the register-customer screen into the activity's fields and clears them
 * again. bind looks up each view by its resource id in the source and casts it to the field's
 * type. unbind sets the same five fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class FmRegisterCustomerActivity$$ViewBinder<T extends FmRegisterCustomerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, if the id is missing from the
    // layout. castView then checks that the view matches the field type, so renaming or retyping a
    // layout view fails here.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
    target.mTabLayout = (ZTabLayout) finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Releases every reference that bind set, so the activity stops holding the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
