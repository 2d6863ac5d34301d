/*
 * Copies views from an inflated layout into the fields of AddValueThreeTwoActivity, then clears
 * them again. bind handles the views one pair of statements at a time: the finder looks the view
 * up in source by its resource id, then castView converts it to the field's declared type. unbind
 * sets each of those fields back to null. bind needs the layout to be inflated first so the
 * lookups succeed, and unbind should come only after bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound lets this class write the activity's package-private fields directly. For that
 * reason it must stay in the activity's package, and each field named here must keep at least
 * package access.
 */
public class AddValueThreeTwoActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.AddValueThreeTwoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup takes a description string such as "field 'back'". ButterKnife puts that
   * string in the exception it throws when the id is missing from source, so a layout lacking any
   * of these 29 ids fails right here. It does not fail later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pairs run in the activity's field order. Adding a view takes one
    // findRequiredView/castView pair here and one matching null assignment in unbind.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
    target.add_order = finder.castView(view, R.id.add_order, "field 'add_order'");
    view = finder.findRequiredView(source, R.id.tv_top_house, "field 'tvTopHouse'");
    target.tvTopHouse = finder.castView(view, R.id.tv_top_house, "field 'tvTopHouse'");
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
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    target.addvalu_three_applay_ali_cb = finder.castView(view, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    target.addvalu_three_applay_fang_cb = finder.castView(view, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    view = finder.findRequiredView(source, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    target.addvalu_three_applay_wechat_cb = finder.castView(view, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    view = finder.findRequiredView(source, R.id.service_applay_choose, "field 'serviceApplayChoose'");
    target.serviceApplayChoose = finder.castView(view, R.id.service_applay_choose, "field 'serviceApplayChoose'");
    view = finder.findRequiredView(source, R.id.addvaluethree_data_ll, "field 'addvaluethreeDataLl'");
    target.addvaluethreeDataLl = finder.castView(view, R.id.addvaluethree_data_ll, "field 'addvaluethreeDataLl'");
    view = finder.findRequiredView(source, R.id.bottom_line_ll, "field 'bottomLineLl'");
    target.bottomLineLl = finder.castView(view, R.id.bottom_line_ll, "field 'bottomLineLl'");
    view = finder.findRequiredView(source, R.id.btn_pay_now, "field 'btn_pay_now'");
    target.btn_pay_now = finder.castView(view, R.id.btn_pay_now, "field 'btn_pay_now'");
    view = finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = finder.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money'");
    target.tv_balance_money = finder.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'");
    view = finder.findRequiredView(source, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
    target.tv_top_up_fang = finder.castView(view, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
    view = finder.findRequiredView(source, R.id.ll_choice_project, "field 'llChoiceProject'");
    target.llChoiceProject = finder.castView(view, R.id.ll_choice_project, "field 'llChoiceProject'");
    // Field names and resource ids need not match: viewPager comes from vp_ad, group from
    // viewGroup and rl_ad is a FrameLayout. The description string follows the field name, not the
    // id.
    view = finder.findRequiredView(source, R.id.vp_ad, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_ad, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.viewGroup, "field 'group'");
    target.group = finder.castView(view, R.id.viewGroup, "field 'group'");
    view = finder.findRequiredView(source, R.id.rl_ad, "field 'rl_ad'");
    target.rl_ad = finder.castView(view, R.id.rl_ad, "field 'rl_ad'");
  }

  /**
   * Clears the same 29 fields that bind sets, so the activity drops its view references once
   * unbound. Any field added to bind should also be cleared here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.add_order = null;
    target.tvTopHouse = null;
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
    target.addvaluethreeDataLl = null;
    target.bottomLineLl = null;
    target.btn_pay_now = null;
    target.tvTop = null;
    target.tv_balance_money = null;
    target.tv_top_up_fang = null;
    target.llChoiceProject = null;
    target.viewPager = null;
    target.group = null;
    target.rl_ad = null;
  }
}
