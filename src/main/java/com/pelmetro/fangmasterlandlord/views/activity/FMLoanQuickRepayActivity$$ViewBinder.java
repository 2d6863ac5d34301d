/*
 * Copies seventeen views out of the quick-repay screen's layout into the matching package-visible
 * fields of FMLoanQuickRepayActivity, then clears them again. The activity triggers this through
 * ButterKnife.bind(this) in onCreate. bind fills each field by looking up its resource id in the
 * source and casting the view to the field's declared type. unbind sets the same fields back to
 * null. Its field list must stay in step with the activity's @Bind annotations.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMLoanQuickRepayActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMLoanQuickRepayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one pair of calls: findRequiredView locates the id in source, and castView
   * converts it to the field's type. The quoted field name goes into ButterKnife's error message,
   * so a missing id or a wrong type names the field that failed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding stops at the first id absent from the layout, so every one of these ids must exist
    // in activity_loan_repay for the screen to open.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.tv_shoule_repay, "field 'mTvShouleRepay'");
    target.mTvShouleRepay = finder.castView(view, R.id.tv_shoule_repay, "field 'mTvShouleRepay'");
    view = finder.findRequiredView(source, R.id.tv_repay_data, "field 'mTvRepayData'");
    target.mTvRepayData = finder.castView(view, R.id.tv_repay_data, "field 'mTvRepayData'");
    view = finder.findRequiredView(source, R.id.tv_repay_money, "field 'mTvRepayMoney'");
    target.mTvRepayMoney = finder.castView(view, R.id.tv_repay_money, "field 'mTvRepayMoney'");
    view = finder.findRequiredView(source, R.id.tv_the_time, "field 'mTvTheTime'");
    target.mTvTheTime = finder.castView(view, R.id.tv_the_time, "field 'mTvTheTime'");
    view = finder.findRequiredView(source, R.id.tv_principal, "field 'mTvPrincipal'");
    target.mTvPrincipal = finder.castView(view, R.id.tv_principal, "field 'mTvPrincipal'");
    view = finder.findRequiredView(source, R.id.tv_interest, "field 'mTvInterest'");
    target.mTvInterest = finder.castView(view, R.id.tv_interest, "field 'mTvInterest'");
    view = finder.findRequiredView(source, R.id.tv_over_due_payment, "field 'mTvOverDuePayment'");
    target.mTvOverDuePayment = finder.castView(view, R.id.tv_over_due_payment, "field 'mTvOverDuePayment'");
    view = finder.findRequiredView(source, R.id.tv_deduction, "field 'mTvDeduction'");
    target.mTvDeduction = finder.castView(view, R.id.tv_deduction, "field 'mTvDeduction'");
    view = finder.findRequiredView(source, R.id.iv_waring, "field 'mIvWaring'");
    target.mIvWaring = finder.castView(view, R.id.iv_waring, "field 'mIvWaring'");
    view = finder.findRequiredView(source, R.id.sd, "field 'mSd'");
    target.mSd = finder.castView(view, R.id.sd, "field 'mSd'");
    // Only this target is cast to CheckBox. The activity reads its checked state to decide whether
    // repayment may start, so the layout view at cb_iamge must really be a CheckBox.
    view = finder.findRequiredView(source, R.id.cb_iamge, "field 'mCbIamge'");
    target.mCbIamge = finder.castView(view, R.id.cb_iamge, "field 'mCbIamge'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
    target.mLlContainer = finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
    view = finder.findRequiredView(source, R.id.tv_btn_repay, "field 'mTvBtnRepay'");
    target.mTvBtnRepay = finder.castView(view, R.id.tv_btn_repay, "field 'mTvBtnRepay'");
    view = finder.findRequiredView(source, R.id.tv_real_pay, "field 'mTvRealPay'");
    target.mTvRealPay = finder.castView(view, R.id.tv_real_pay, "field 'mTvRealPay'");
    view = finder.findRequiredView(source, R.id.tv_express, "field 'mTvExpress'");
    target.mTvExpress = finder.castView(view, R.id.tv_express, "field 'mTvExpress'");
  }

  /**
   * Nulls every field that bind assigned, so the activity keeps no references to the views
   * afterwards. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mTvShouleRepay = null;
    target.mTvRepayData = null;
    target.mTvRepayMoney = null;
    target.mTvTheTime = null;
    target.mTvPrincipal = null;
    target.mTvInterest = null;
    target.mTvOverDuePayment = null;
    target.mTvDeduction = null;
    target.mIvWaring = null;
    target.mSd = null;
    target.mCbIamge = null;
    target.mLlContainer = null;
    target.mTvBtnRepay = null;
    target.mTvRealPay = null;
    target.mTvExpress = null;
  }
}
