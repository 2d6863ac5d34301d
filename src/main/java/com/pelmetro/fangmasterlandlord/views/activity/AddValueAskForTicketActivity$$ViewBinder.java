/*
 * Binds the invoice-request screen's views into the activity's package-visible fields and releases
 * them again. bind looks up each view id in the given source through the finder, casts the view to
 * the field's type and stores it on the target. unbind sets the same thirteen fields back to null.
 * The quoted field names are the labels ButterKnife reports when a view is missing or has the
 * wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;

public class AddValueAskForTicketActivity$$ViewBinder<T extends AddValueAskForTicketActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes the finder fail rather
   * than leave a null field. The generic T lets one binder fill any subclass of the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup, and the cast on the next line turns it into
    // the typed field.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = (View) finder.findRequiredView(source, R.id.qx, "field 'qx'");
    target.qx = (TextView) finder.castView(view, R.id.qx, "field 'qx'");
    view = (View) finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = (TextView) finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = (View) finder.findRequiredView(source, R.id.btn_next_order, "field 'btnNextOrder'");
    target.btnNextOrder = (Button) finder.castView(view, R.id.btn_next_order, "field 'btnNextOrder'");
    view = (View) finder.findRequiredView(source, R.id.add_order_list_swipe_refresh, "field 'add_order_list_swipe_refresh'");
    target.add_order_list_swipe_refresh = (SwipyRefreshLayout) finder.castView(view, R.id.add_order_list_swipe_refresh, "field 'add_order_list_swipe_refresh'");
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    // The list field has a custom list type, and the cast checks that the inflated view really is
    // one.
    target.listView = (ScrollViewWithListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = (View) finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = (View) finder.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom'");
    target.rlBottom = (RelativeLayout) finder.castView(view, R.id.rl_bottom, "field 'rlBottom'");
    view = (View) finder.findRequiredView(source, R.id.all_Check, "field 'allCheck'");
    target.allCheck = (CheckBox) finder.castView(view, R.id.all_Check, "field 'allCheck'");
    view = (View) finder.findRequiredView(source, R.id.tv_bill_number, "field 'tvBillNumber'");
    target.tvBillNumber = (TextView) finder.castView(view, R.id.tv_bill_number, "field 'tvBillNumber'");
    view = (View) finder.findRequiredView(source, R.id.tv_sum_bill_money, "field 'tvSumBillMoney'");
    target.tvSumBillMoney = (TextView) finder.castView(view, R.id.tv_sum_bill_money, "field 'tvSumBillMoney'");
  }

  /**
   * Clearing each bound field drops the activity's references to the view tree. Any of these
   * fields read after this returns null.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.qx = null;
    target.tvOrderNum = null;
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
