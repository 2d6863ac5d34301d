/*
 * Fills the target activity's five view fields from the source by resource id, looking each one up
 * as required and casting it to that field's type, with the quoted field name describing the field
 * if the lookup or cast fails; unbind later clears the same five fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class LeaseDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and holds the found view only until it is cast and
    // stored in the target.
    View view;
    view = (View) finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack'");
    target.mLlBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.mViewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.mViewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Setting each field to null drops the activity's references to the bound views once they are
    // no longer used.
    target.mLlBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
