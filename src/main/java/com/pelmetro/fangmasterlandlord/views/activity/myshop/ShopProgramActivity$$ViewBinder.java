/*
 * Connects ShopProgramActivity's nine view fields to views found in a layout. bind resolves each
 * id in the given source and casts the view to the field's declared type. unbind nulls the same
 * nine fields. Each description string names the target field for a failed lookup or cast.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopProgramActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopProgramActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mBack, mTvTittle and mTvContent use the same ids as in the area activity's binder.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // The price, call, purchase and free-application views bound from here are the ones
    // ShopProgramActivity styles, shows, hides or listens to.
    view = finder.findRequiredView(source, R.id.local_price, "field 'mLocalPrice'");
    target.mLocalPrice = finder.castView(view, R.id.local_price, "field 'mLocalPrice'");
    view = finder.findRequiredView(source, R.id.activity_price, "field 'mActivityPrice'");
    target.mActivityPrice = finder.castView(view, R.id.activity_price, "field 'mActivityPrice'");
    view = finder.findRequiredView(source, R.id.call_phone, "field 'mCallPhone'");
    target.mCallPhone = finder.castView(view, R.id.call_phone, "field 'mCallPhone'");
    view = finder.findRequiredView(source, R.id.to_snap_up, "field 'mToSnapUp'");
    target.mToSnapUp = finder.castView(view, R.id.to_snap_up, "field 'mToSnapUp'");
    view = finder.findRequiredView(source, R.id.apply_free_open, "field 'mApplyFreeOpen'");
    target.mApplyFreeOpen = finder.castView(view, R.id.apply_free_open, "field 'mApplyFreeOpen'");
    view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    target.mLlPayBottom = finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
  }

  /**
   * Releases every reference bind set, in the same order, so the activity keeps no views of a
   * discarded layout.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mLocalPrice = null;
    target.mActivityPrice = null;
    target.mCallPhone = null;
    target.mToSnapUp = null;
    target.mApplyFreeOpen = null;
    target.mLlPayBottom = null;
  }
}
