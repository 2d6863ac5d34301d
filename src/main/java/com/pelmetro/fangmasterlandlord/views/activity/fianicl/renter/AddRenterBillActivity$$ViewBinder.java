/*
 * Connects the five views of the add-renter-bill screen to the activity's fields. bind finds each
 * required id in source and casts it to the field's type, and unbind sets the same fields back to
 * null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class AddRenterBillActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.renter.AddRenterBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // The layout id is spelled mTablayout while the field is mTabLayout. The view is cast to the
    // custom ZTabLayout, so the layout must declare that class under this id or binding throws.
    view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
    target.mTabLayout = (ZTabLayout) finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
