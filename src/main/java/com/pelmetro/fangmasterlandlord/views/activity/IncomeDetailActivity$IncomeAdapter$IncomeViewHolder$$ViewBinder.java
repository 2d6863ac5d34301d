/*
 * Binds an income history row's holder to its four text views: contract number, amount, date and
 * type. Each is looked up by id as required and cast to the field's type, and unbind nulls the
 * same four fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class IncomeDetailActivity$IncomeAdapter$IncomeViewHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity.IncomeAdapter.IncomeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view id fails at this lookup, when the holder is built, rather than later when a
    // row is filled with data.
    view = finder.findRequiredView(source, R.id.contractNo, "field 'contractNo'");
    target.contractNo = finder.castView(view, R.id.contractNo, "field 'contractNo'");
    view = finder.findRequiredView(source, R.id.billAmount, "field 'billAmount'");
    target.billAmount = finder.castView(view, R.id.billAmount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.operDate, "field 'operDate'");
    target.operDate = finder.castView(view, R.id.operDate, "field 'operDate'");
    view = finder.findRequiredView(source, R.id.operType, "field 'operType'");
    target.operType = finder.castView(view, R.id.operType, "field 'operType'");
  }

  @Override
  public void unbind(T target) {
    target.contractNo = null;
    target.billAmount = null;
    target.operDate = null;
    target.operType = null;
  }
}
