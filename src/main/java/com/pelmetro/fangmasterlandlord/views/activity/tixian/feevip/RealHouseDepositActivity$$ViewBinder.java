/*
 * Binds the deposit screen's views into the fields of a RealHouseDepositActivity and clears them
 * again. bind looks up each view by resource id in the given source and casts it to the field's
 * declared type. unbind sets the same eleven fields back to null, so bind must run before the
 * activity touches any of them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RealHouseDepositActivity$$ViewBinder<T extends RealHouseDepositActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required. The description string passed with each id is what ButterKnife
   * puts in its error when a required view is missing from the layout. castView then converts the
   * found View to the field's type: LinearLayout, TextView, CheckBox or ImageView. The one local
   * view is reused for every lookup, so each find is followed by its cast before the next find.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.real_deposit_xieyi, "field 'mRealDepositXieyi'");
    target.mRealDepositXieyi = finder.castView(view, R.id.real_deposit_xieyi, "field 'mRealDepositXieyi'");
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
    view = finder.findRequiredView(source, R.id.pay_money, "field 'mPayMoney'");
    target.mPayMoney = finder.castView(view, R.id.pay_money, "field 'mPayMoney'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
  }

  /**
   * Clears the same set of fields that bind fills, so the activity holds no views after unbinding.
   * Any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRealDepositXieyi = null;
    target.mCxYue = null;
    target.mIvYue = null;
    target.mAcountYue = null;
    target.mToChong = null;
    target.mCxAli = null;
    target.mPayMoney = null;
    target.mGoPay = null;
  }
}
