/*
 * A ButterKnife binder that fills the annotated view fields of RealDepositPayedActivity. bind
 * looks up each id in the source and assigns the view to its field, and unbind clears the same
 * eight fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RealDepositPayedActivity$$ViewBinder<T extends RealDepositPayedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id goes through findRequiredView, which fails with the quoted field description if the
   * layout lacks that view. castView then converts the view to the field's declared type:
   * LinearLayout for mBack and TextView for the others.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.deposit_money, "field 'mDepositMoney'");
    target.mDepositMoney = finder.castView(view, R.id.deposit_money, "field 'mDepositMoney'");
    view = finder.findRequiredView(source, R.id.pay_method, "field 'mPayMethod'");
    target.mPayMethod = finder.castView(view, R.id.pay_method, "field 'mPayMethod'");
    view = finder.findRequiredView(source, R.id.pay_time, "field 'mPayTime'");
    target.mPayTime = finder.castView(view, R.id.pay_time, "field 'mPayTime'");
    view = finder.findRequiredView(source, R.id.order_num, "field 'mOrderNum'");
    target.mOrderNum = finder.castView(view, R.id.order_num, "field 'mOrderNum'");
    view = finder.findRequiredView(source, R.id.tradeType, "field 'mTradeType'");
    target.mTradeType = finder.castView(view, R.id.tradeType, "field 'mTradeType'");
  }

  /**
   * Sets each field that bind assigned back to null, so the target no longer refers to the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mDepositMoney = null;
    target.mPayMethod = null;
    target.mPayTime = null;
    target.mOrderNum = null;
    target.mTradeType = null;
  }
}
