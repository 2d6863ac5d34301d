/*
 * Binds and unbinds the views of FeeBuyNumActivity for ButterKnife. bind looks up each required
 * view in the source by resource id and stores it, cast, into the matching field of the target.
 * unbind sets the same fields back to null. Each lookup uses findRequiredView, so a layout that
 * lacks any of these ids makes bind throw instead of leaving a null field. The two methods cover
 * the same field set, so a field added to one must also be added to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FeeBuyNumActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups and casts one after another, reusing the single local view variable. castView
   * checks the found view against the field's declared type, so an id that points at a different
   * widget class fails here, not later at use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error message when the id is missing. It does not
    // affect which view is found.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.action_detail, "field 'mActionDetail'");
    target.mActionDetail = finder.castView(view, R.id.action_detail, "field 'mActionDetail'");
    view = finder.findRequiredView(source, R.id.ll_manjian, "field 'mLlManjian'");
    target.mLlManjian = finder.castView(view, R.id.ll_manjian, "field 'mLlManjian'");
    view = finder.findRequiredView(source, R.id.fee_unit_price, "field 'mFeeUnitPrice'");
    target.mFeeUnitPrice = finder.castView(view, R.id.fee_unit_price, "field 'mFeeUnitPrice'");
    view = finder.findRequiredView(source, R.id.fee_buy_data, "field 'mFeeBuyData'");
    target.mFeeBuyData = finder.castView(view, R.id.fee_buy_data, "field 'mFeeBuyData'");
    view = finder.findRequiredView(source, R.id.equation, "field 'mEquation'");
    target.mEquation = finder.castView(view, R.id.equation, "field 'mEquation'");
    view = finder.findRequiredView(source, R.id.et_fee_num, "field 'mEtFeeNum'");
    target.mEtFeeNum = finder.castView(view, R.id.et_fee_num, "field 'mEtFeeNum'");
    view = finder.findRequiredView(source, R.id.manjian_detail, "field 'mManjianDetail'");
    target.mManjianDetail = finder.castView(view, R.id.manjian_detail, "field 'mManjianDetail'");
    view = finder.findRequiredView(source, R.id.fee_service_daynum, "field 'mFeeServiceDaynum'");
    target.mFeeServiceDaynum = finder.castView(view, R.id.fee_service_daynum, "field 'mFeeServiceDaynum'");
    view = finder.findRequiredView(source, R.id.fee_service_data, "field 'mFeeServiceData'");
    target.mFeeServiceData = finder.castView(view, R.id.fee_service_data, "field 'mFeeServiceData'");
    view = finder.findRequiredView(source, R.id.fee_jian_money, "field 'mFeeJianMoney'");
    target.mFeeJianMoney = finder.castView(view, R.id.fee_jian_money, "field 'mFeeJianMoney'");
    view = finder.findRequiredView(source, R.id.ll_manjian_money, "field 'mLlManjianMoney'");
    target.mLlManjianMoney = finder.castView(view, R.id.ll_manjian_money, "field 'mLlManjianMoney'");
    view = finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
    target.mCxYue = finder.castView(view, R.id.cx_yue, "field 'mCxYue'");
    view = finder.findRequiredView(source, R.id.iv_yue, "field 'mIvYue'");
    target.mIvYue = finder.castView(view, R.id.iv_yue, "field 'mIvYue'");
    view = finder.findRequiredView(source, R.id.acount_yue, "field 'mAcountYue'");
    target.mAcountYue = finder.castView(view, R.id.acount_yue, "field 'mAcountYue'");
    view = finder.findRequiredView(source, R.id.to_chong, "field 'mToChong'");
    target.mToChong = finder.castView(view, R.id.to_chong, "field 'mToChong'");
    view = finder.findRequiredView(source, R.id.cx_ali, "field 'mCxAli'");
    target.mCxAli = finder.castView(view, R.id.cx_ali, "field 'mCxAli'");
    view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    view = finder.findRequiredView(source, R.id.rl_account, "field 'mRlAccount'");
    target.mRlAccount = finder.castView(view, R.id.rl_account, "field 'mRlAccount'");
    view = finder.findRequiredView(source, R.id.ll_ali, "field 'mLlAli'");
    target.mLlAli = finder.castView(view, R.id.ll_ali, "field 'mLlAli'");
    view = finder.findRequiredView(source, R.id.rv_standard, "field 'mRvStandard'");
    target.mRvStandard = finder.castView(view, R.id.rv_standard, "field 'mRvStandard'");
    view = finder.findRequiredView(source, R.id.tv_reduce_num, "field 'mTvReduceNum'");
    target.mTvReduceNum = finder.castView(view, R.id.tv_reduce_num, "field 'mTvReduceNum'");
    view = finder.findRequiredView(source, R.id.one_begin_buy, "field 'mOneBeginBuy'");
    target.mOneBeginBuy = finder.castView(view, R.id.one_begin_buy, "field 'mOneBeginBuy'");
    // The line view needs no castView because mViewLine is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mViewLine = view;
  }

  /**
   * Clears every field that bind filled, in the same order, so the target no longer holds views
   * from the old layout.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mActionDetail = null;
    target.mLlManjian = null;
    target.mFeeUnitPrice = null;
    target.mFeeBuyData = null;
    target.mEquation = null;
    target.mEtFeeNum = null;
    target.mManjianDetail = null;
    target.mFeeServiceDaynum = null;
    target.mFeeServiceData = null;
    target.mFeeJianMoney = null;
    target.mLlManjianMoney = null;
    target.mCxYue = null;
    target.mIvYue = null;
    target.mAcountYue = null;
    target.mToChong = null;
    target.mCxAli = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mRlAccount = null;
    target.mLlAli = null;
    target.mRvStandard = null;
    target.mTvReduceNum = null;
    target.mOneBeginBuy = null;
    target.mViewLine = null;
  }
}
