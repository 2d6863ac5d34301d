/*
 * Binds the three views of PaymentDetailsActivity's layout into its fields and clears them again.
 * bind looks up each id in source, fails if the view is absent, and casts it to the field's type.
 * unbind nulls the same three fields so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class PaymentDetailsActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.PaymentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each message string names the target field, so a missing or wrongly typed view reports which
   * field could not be filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
