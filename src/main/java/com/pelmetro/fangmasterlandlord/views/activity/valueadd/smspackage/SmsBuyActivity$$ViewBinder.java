/*
 * Binds the SMS-package purchase screen's views to the fields of its activity and releases them
 * again. bind looks up each view by resource id in source, casts it and stores it on the target.
 * unbind sets the same fourteen fields back to null. Both methods list the fields in the same
 * order, so a field added to one needs a matching line in the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over any subclass of the purchase activity, so a subclass gets the same fields filled
 * without a binder of its own.
 */
public class SmsBuyActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage.SmsBuyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: ButterKnife's findRequiredView throws when the id is absent from
   * source, and the quoted field text goes into that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // A single local is reused for every lookup, since each view is only needed until its cast
    // result is stored.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView checks the found view against the field's type, so a layout change of widget class
    // fails here rather than later in the activity.
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.rv_standard, "field 'mRvStandard'");
    target.mRvStandard = (RecyclerView) finder.castView(view, R.id.rv_standard, "field 'mRvStandard'");
    view = (View) finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
    target.mCxYue = (CheckBox) finder.castView(view, R.id.cx_yue, "field 'mCxYue'");
    view = (View) finder.findRequiredView(source, R.id.iv_yue, "field 'mIvYue'");
    target.mIvYue = (ImageView) finder.castView(view, R.id.iv_yue, "field 'mIvYue'");
    view = (View) finder.findRequiredView(source, R.id.acount_yue, "field 'mAcountYue'");
    target.mAcountYue = (TextView) finder.castView(view, R.id.acount_yue, "field 'mAcountYue'");
    view = (View) finder.findRequiredView(source, R.id.rl_account, "field 'mRlAccount'");
    target.mRlAccount = (RelativeLayout) finder.castView(view, R.id.rl_account, "field 'mRlAccount'");
    view = (View) finder.findRequiredView(source, R.id.to_chong, "field 'mToChong'");
    target.mToChong = (TextView) finder.castView(view, R.id.to_chong, "field 'mToChong'");
    view = (View) finder.findRequiredView(source, R.id.cx_ali, "field 'mCxAli'");
    target.mCxAli = (CheckBox) finder.castView(view, R.id.cx_ali, "field 'mCxAli'");
    view = (View) finder.findRequiredView(source, R.id.ll_ali, "field 'mLlAli'");
    target.mLlAli = (LinearLayout) finder.castView(view, R.id.ll_ali, "field 'mLlAli'");
    view = (View) finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = (TextView) finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = (View) finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = (TextView) finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    view = (View) finder.findRequiredView(source, R.id.tv_buy_type, "field 'mTvBuyType'");
    target.mTvBuyType = (TextView) finder.castView(view, R.id.tv_buy_type, "field 'mTvBuyType'");
  }

  /**
   * Drops every view reference so the target no longer holds the view hierarchy once the binding
   * is released.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRvStandard = null;
    target.mCxYue = null;
    target.mIvYue = null;
    target.mAcountYue = null;
    target.mRlAccount = null;
    target.mToChong = null;
    target.mCxAli = null;
    target.mLlAli = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mTvBuyType = null;
  }
}
