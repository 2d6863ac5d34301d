/*
 * Generated ButterKnife binder that links this activity's annotated view fields to the views in
 * its layout. bind looks up each of the eight ids, fails if any is missing, and casts the view to
 * the field's type. unbind sets the same eight fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMTuiGuangFullActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and cast in two steps. The quoted field name goes into the error
    // message when the id is absent or the cast fails, so a layout change breaks loudly at bind
    // time.
    view = finder.findRequiredView(source, R.id.chongzhi_list, "field 'mChongzhiList'");
    target.mChongzhiList = finder.castView(view, R.id.chongzhi_list, "field 'mChongzhiList'");
    view = finder.findRequiredView(source, R.id.tv_look_detail, "field 'mTvLookDetail'");
    target.mTvLookDetail = finder.castView(view, R.id.tv_look_detail, "field 'mTvLookDetail'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'mTvbalance'");
    target.mTvbalance = finder.castView(view, R.id.tv_balance, "field 'mTvbalance'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_firstrecharge, "field 'mTvFirstrecharge'");
    target.mTvFirstrecharge = finder.castView(view, R.id.tv_firstrecharge, "field 'mTvFirstrecharge'");
    view = finder.findRequiredView(source, R.id.ll_first_recharge, "field 'mLlFirstRecharge'");
    target.mLlFirstRecharge = finder.castView(view, R.id.ll_first_recharge, "field 'mLlFirstRecharge'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field that bind set drops the activity's hold on its views. Any field added
    // to bind needs a matching line here.
    target.mChongzhiList = null;
    target.mTvLookDetail = null;
    target.mTvbalance = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvFirstrecharge = null;
    target.mLlFirstRecharge = null;
  }
}
