/*
 * Binds the seven views of FMLoanActivity's loan form by id into the activity's fields: back and
 * title text, the amount field, the term, purpose and repayment-way texts, and the apply button.
 * Each view is required, so a layout missing any id fails at bind time with the quoted field
 * description, and each is cast to its field's declared type. unbind nulls all seven fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMLoanActivity$$ViewBinder<T extends FMLoanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.et_loan_money, "field 'etLoanMoney'");
    target.etLoanMoney = finder.castView(view, R.id.et_loan_money, "field 'etLoanMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_used, "field 'tvUsed'");
    target.tvUsed = finder.castView(view, R.id.tv_used, "field 'tvUsed'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view = finder.findRequiredView(source, R.id.tv_repay_way, "field 'tvRepayWay'");
    target.tvRepayWay = finder.castView(view, R.id.tv_repay_way, "field 'tvRepayWay'");
  }

  /**
   * Must clear exactly the fields that bind assigned, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.etLoanMoney = null;
    target.tvTime = null;
    target.tvUsed = null;
    target.btnApply = null;
    target.tvRepayWay = null;
  }
}
