/*
 * Wires the five views of the owner agreement detail screen into the activity's fields and clears
 * them again. bind looks up each view by id in source and casts it to the field's type. unbind
 * nulls the same five fields so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerAgreementDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is only used in the error ButterKnife raises when the id is absent or
    // the view has another type, so a layout lacking one of these ids fails here at bind time.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack'");
    target.mLlBack = (LinearLayout) finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.mViewpager, "field 'mViewpager'");
    target.mViewpager = (ViewPager) finder.castView(view, R.id.mViewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mLlBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
