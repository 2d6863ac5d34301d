/*
 * Connects the activity's annotated view fields to the views in its inflated layout, and clears
 * them again on teardown. bind finds each view by id through the ButterKnife Finder, which fails
 * when a required view is missing, then casts it to the field's declared type. unbind sets the
 * same twelve fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets the same binder serve AddapplyTicketActivity or any subclass, since
 * every assignment goes through fields declared on that activity.
 */
public class AddapplyTicketActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.AddapplyTicketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only appears in the error raised when the id is absent or the cast
    // fails, so it names the target field rather than the id.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.btn_next_order, "field 'btnNextOrder'");
    target.btnNextOrder = finder.castView(view, R.id.btn_next_order, "field 'btnNextOrder'");
    view = finder.findRequiredView(source, R.id.add_order_list_swipe_refresh, "field 'add_order_list_swipe_refresh'");
    target.add_order_list_swipe_refresh = finder.castView(view, R.id.add_order_list_swipe_refresh, "field 'add_order_list_swipe_refresh'");
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = finder.findRequiredView(source, R.id.all_Check, "field 'allCheck'");
    target.allCheck = finder.castView(view, R.id.all_Check, "field 'allCheck'");
    view = finder.findRequiredView(source, R.id.tv_bill_number, "field 'tvBillNumber'");
    target.tvBillNumber = finder.castView(view, R.id.tv_bill_number, "field 'tvBillNumber'");
    view = finder.findRequiredView(source, R.id.tv_sum_bill_money, "field 'tvSumBillMoney'");
    target.tvSumBillMoney = finder.castView(view, R.id.tv_sum_bill_money, "field 'tvSumBillMoney'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so a field added to bind must also be cleared
    // in unbind.
    target.back = null;
    target.tittle = null;
    target.addOrder = null;
    target.btnNextOrder = null;
    target.add_order_list_swipe_refresh = null;
    target.listView = null;
    target.tvNodata = null;
    target.noDataLayoutId = null;
    target.rlBottom = null;
    target.allCheck = null;
    target.tvBillNumber = null;
    target.tvSumBillMoney = null;
  }
}
