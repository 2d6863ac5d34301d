/*
 * ButterKnife view binder for the deposit payment screen. bind looks up each of the twelve
 * annotated views in source by id and casts it to the field's declared type. unbind clears the
 * same twelve fields so the activity no longer holds those views. Because it writes the fields
 * directly, they must stay non-private and this class must stay in the activity's package.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by the activity so each assignment can reach its fields directly; the activity's
 * ButterKnife.bind call finds this class by its $$ViewBinder name.
 */
public class CutHouDepositActivity$$ViewBinder<T extends CutHouDepositActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted field text only
    // feeds that error message. castView then casts to the field's type, so the layout widget must
    // match the declaration; for example, back must be a LinearLayout.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.cut_xieyi, "field 'mCutXieyi'");
    target.mCutXieyi = finder.castView(view, R.id.cut_xieyi, "field 'mCutXieyi'");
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
    view = finder.findRequiredView(source, R.id.cut_deposit_desc, "field 'mCutDepositDesc'");
    target.mCutDepositDesc = finder.castView(view, R.id.cut_deposit_desc, "field 'mCutDepositDesc'");
  }

  /**
   * Nulls exactly the fields that bind set, so any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mCutXieyi = null;
    target.mCxYue = null;
    target.mIvYue = null;
    target.mAcountYue = null;
    target.mToChong = null;
    target.mCxAli = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mCutDepositDesc = null;
  }
}
