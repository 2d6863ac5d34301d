/*
 * Connects the three TextView fields of one TaxesRecord list-row holder to their ids, using the
 * same lookup-then-cast pattern per view. It runs when the holder's constructor calls
 * ButterKnife.bind, once for each inflated row.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TaxesRecord$TaxesRecordAdapter$TaxesRecordHolder$$ViewBinder<T extends TaxesRecord.TaxesRecordAdapter.TaxesRecordHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_down_payment, "field 'tv_down_payment'");
    target.tv_down_payment = finder.castView(view, R.id.tv_down_payment, "field 'tv_down_payment'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_right_prices, "field 'tv_right_prices'");
    target.tv_right_prices = finder.castView(view, R.id.tv_right_prices, "field 'tv_right_prices'");
  }

  /**
   * Clears exactly the three fields set in bind, leaving the holder without view references.
   */
  @Override public void unbind(T target) {
    target.tv_down_payment = null;
    target.tv_date = null;
    target.tv_right_prices = null;
  }
}
