/*
 * Binds the activity's annotated view fields to views in an inflated layout, and later releases
 * them. bind looks up each id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and writes it straight into the target's field. That works because the
 * fields are package-private and the binder is in the activity's package. unbind writes null into
 * every field that bind set, so the activity no longer holds those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by FMPublishToValueActivity so the field assignments compile against that class's
 * fields. ButterKnife locates this class by the $$ViewBinder suffix on the activity's class name.
 */
public class FMPublishToValueActivity$$ViewBinder<T extends FMPublishToValueActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.tv_start_data, "field 'tvStartData'");
    target.tvStartData = finder.castView(view, R.id.tv_start_data, "field 'tvStartData'");
    view = finder.findRequiredView(source, R.id.tv_end_data, "field 'tvEndData'");
    target.tvEndData = finder.castView(view, R.id.tv_end_data, "field 'tvEndData'");
    view = finder.findRequiredView(source, R.id.addvalu_three_two_name, "field 'addvalu_three_two_name'");
    target.addvalu_three_two_name = finder.castView(view, R.id.addvalu_three_two_name, "field 'addvalu_three_two_name'");
    view = finder.findRequiredView(source, R.id.addvalu_three_two_datetime, "field 'addvalu_three_two_datetime'");
    target.addvalu_three_two_datetime = finder.castView(view, R.id.addvalu_three_two_datetime, "field 'addvalu_three_two_datetime'");
    view = finder.findRequiredView(source, R.id.addvalu_three_two_daynum, "field 'addvalu_three_two_daynum'");
    target.addvalu_three_two_daynum = finder.castView(view, R.id.addvalu_three_two_daynum, "field 'addvalu_three_two_daynum'");
    view = finder.findRequiredView(source, R.id.addvalu_three_two_factmoney, "field 'addvalu_three_two_factmoney'");
    target.addvalu_three_two_factmoney = finder.castView(view, R.id.addvalu_three_two_factmoney, "field 'addvalu_three_two_factmoney'");
    view = finder.findRequiredView(source, R.id.addvalu_three_two_factpay, "field 'addvalu_three_two_factpay'");
    target.addvalu_three_two_factpay = finder.castView(view, R.id.addvalu_three_two_factpay, "field 'addvalu_three_two_factpay'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_ali_rl, "field 'addvalu_three_applay_ali_rl'");
    target.addvalu_three_applay_ali_rl = finder.castView(view, R.id.addvalu_three_applay_ali_rl, "field 'addvalu_three_applay_ali_rl'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_wechat_rl, "field 'addvalu_three_applay_wechat_rl'");
    target.addvalu_three_applay_wechat_rl = finder.castView(view, R.id.addvalu_three_applay_wechat_rl, "field 'addvalu_three_applay_wechat_rl'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_fang_rl, "field 'addvalu_three_applay_fang_rl'");
    target.addvalu_three_applay_fang_rl = finder.castView(view, R.id.addvalu_three_applay_fang_rl, "field 'addvalu_three_applay_fang_rl'");
    // The three payment CheckBoxes are bound separately from their RelativeLayout rows, because
    // the activity listens for clicks on both the box and the row.
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    target.addvalu_three_applay_ali_cb = finder.castView(view, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    target.addvalu_three_applay_fang_cb = finder.castView(view, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    target.addvalu_three_applay_wechat_cb = finder.castView(view, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    view = finder.findRequiredView(source, R.id.service_applay_choose, "field 'serviceApplayChoose'");
    target.serviceApplayChoose = finder.castView(view, R.id.service_applay_choose, "field 'serviceApplayChoose'");
    view = finder.findRequiredView(source, R.id.bottom_line_ll, "field 'bottomLineLl'");
    target.bottomLineLl = finder.castView(view, R.id.bottom_line_ll, "field 'bottomLineLl'");
    // btn_pay_now is the only Button here. castView checks it against Button, so swapping it for
    // another widget type in the layout breaks binding.
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btn_pay_now'");
    target.btn_pay_now = finder.castView(view, R.id.btn_pay_now, "field 'btn_pay_now'");
    view = finder.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money'");
    target.tv_balance_money = finder.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'");
    view = finder.findRequiredView(source, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
    target.tv_top_up_fang = finder.castView(view, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
  }

  /**
   * Nulls the same fields that bind filled, in the same order. A field added to bind needs a
   * matching line here, or the activity keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.tvStartData = null;
    target.tvEndData = null;
    target.addvalu_three_two_name = null;
    target.addvalu_three_two_datetime = null;
    target.addvalu_three_two_daynum = null;
    target.addvalu_three_two_factmoney = null;
    target.addvalu_three_two_factpay = null;
    target.addvalu_three_applay_ali_rl = null;
    target.addvalu_three_applay_wechat_rl = null;
    target.addvalu_three_applay_fang_rl = null;
    target.addvalu_three_applay_ali_cb = null;
    target.addvalu_three_applay_fang_cb = null;
    target.addvalu_three_applay_wechat_cb = null;
    target.serviceApplayChoose = null;
    target.bottomLineLl = null;
    target.btn_pay_now = null;
    target.tv_balance_money = null;
    target.tv_top_up_fang = null;
  }
}
