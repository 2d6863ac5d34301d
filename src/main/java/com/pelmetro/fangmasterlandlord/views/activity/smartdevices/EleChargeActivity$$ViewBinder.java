/*
 * Binds the views of EleChargeActivity for ButterKnife. bind finds each required view by id in
 * source, casts it to the declared type and assigns it to the matching field on the target; unbind
 * sets those same fields back to null. The quoted field names are passed so that a missing or
 * mistyped view can be reported by field.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T must be EleChargeActivity or a subclass, and the target fields must be visible from this
 * package for the direct assignments below.
 */
public class EleChargeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.smartdevices.EleChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One local view variable is reused for each lookup; castView checks it against the field type
    // before the assignment.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.hou_address, "field 'mHouAddress'");
    target.mHouAddress = (TextView) finder.castView(view, R.id.hou_address, "field 'mHouAddress'");
    view = (View) finder.findRequiredView(source, R.id.et_charge_money, "field 'mEtChargeMoney'");
    target.mEtChargeMoney = (EditText) finder.castView(view, R.id.et_charge_money, "field 'mEtChargeMoney'");
    view = (View) finder.findRequiredView(source, R.id.tv_elenum, "field 'mTvElenum'");
    target.mTvElenum = (TextView) finder.castView(view, R.id.tv_elenum, "field 'mTvElenum'");
    view = (View) finder.findRequiredView(source, R.id.tv_surplus_elenum, "field 'mTvSurplusElenum'");
    target.mTvSurplusElenum = (TextView) finder.castView(view, R.id.tv_surplus_elenum, "field 'mTvSurplusElenum'");
    view = (View) finder.findRequiredView(source, R.id.tv_shoukuan_method, "field 'mTvShoukuanMethod'");
    target.mTvShoukuanMethod = (TextView) finder.castView(view, R.id.tv_shoukuan_method, "field 'mTvShoukuanMethod'");
    view = (View) finder.findRequiredView(source, R.id.rl_shoukuan, "field 'mRlShoukuan'");
    target.mRlShoukuan = (RelativeLayout) finder.castView(view, R.id.rl_shoukuan, "field 'mRlShoukuan'");
    view = (View) finder.findRequiredView(source, R.id.tv_choose_bill, "field 'mTvChooseBill'");
    target.mTvChooseBill = (TextView) finder.castView(view, R.id.tv_choose_bill, "field 'mTvChooseBill'");
    view = (View) finder.findRequiredView(source, R.id.rl_bill, "field 'mRlBill'");
    target.mRlBill = (RelativeLayout) finder.castView(view, R.id.rl_bill, "field 'mRlBill'");
    view = (View) finder.findRequiredView(source, R.id.tv_choose_paymentdays, "field 'mTvChoosePaymentdays'");
    target.mTvChoosePaymentdays = (TextView) finder.castView(view, R.id.tv_choose_paymentdays, "field 'mTvChoosePaymentdays'");
    view = (View) finder.findRequiredView(source, R.id.rl_paymentdays, "field 'mRlPaymentdays'");
    target.mRlPaymentdays = (RelativeLayout) finder.castView(view, R.id.rl_paymentdays, "field 'mRlPaymentdays'");
    view = (View) finder.findRequiredView(source, R.id.confirm_elecharge, "field 'mConfirmElecharge'");
    // The confirm view is bound like the others, but no click listener is attached to it in this
    // binder.
    target.mConfirmElecharge = (TextView) finder.castView(view, R.id.confirm_elecharge, "field 'mConfirmElecharge'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mHouAddress = null;
    target.mEtChargeMoney = null;
    target.mTvElenum = null;
    target.mTvSurplusElenum = null;
    target.mTvShoukuanMethod = null;
    target.mRlShoukuan = null;
    target.mTvChooseBill = null;
    target.mRlBill = null;
    target.mTvChoosePaymentdays = null;
    target.mRlPaymentdays = null;
    target.mConfirmElecharge = null;
  }
}
