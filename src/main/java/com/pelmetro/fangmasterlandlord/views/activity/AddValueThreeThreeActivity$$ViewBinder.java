/*
 * Connects the views of an AddValueThreeThreeActivity layout to that activity's fields, and later
 * lets go of them. bind looks up each view by resource id through the Finder, searching the given
 * source. castView then stores it in the matching field of target. unbind sets those same fields
 * back to null. Every lookup goes through findRequiredView, so a layout that lacks one of the ids
 * makes bind fail rather than leave that field null. bind has to run before the activity uses
 * these fields, and after unbind every one of them is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bound to AddValueThreeThreeActivity or a subclass, so each assignment writes directly to
 * the activity's fields. Those fields must therefore be visible from this class and cannot be
 * private.
 */
public class AddValueThreeThreeActivity$$ViewBinder<T extends AddValueThreeThreeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is reused for each lookup. It only carries the found View from
    // findRequiredView to the castView call that follows it.
    View view;
    // findRequiredView returns the view or fails, and its message includes the quoted field
    // description. castView then converts the view to the declared type of the field, failing with
    // the same description if the types do not match.
    view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'back'");
    target.back = finder.castView(view, R.id.rl_back, "field 'back'");
    // The field tittle is bound to R.id.tv_title. The description string names the field, not the
    // id, so it must be kept in step if the field is renamed.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tv_title, "field 'tittle'");
    // add_order is filled from R.id.tv_contendt. When a field name and its id name differ like
    // this, renaming either side means updating the other and the description string as well.
    view = (View) finder.findRequiredView(source, R.id.tv_contendt, "field 'add_order'");
    target.add_order = finder.castView(view, R.id.tv_contendt, "field 'add_order'");
    // The six price fields, from nearshopprice to allmarketprice, are bound in the same order that
    // unbind clears them. Keeping the two lists parallel makes it easy to check that every bound
    // field is also released.
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_nearshopprice, "field 'addvalu_three_three_nearshopprice'");
    target.addvalu_three_three_nearshopprice = finder.castView(view, R.id.addvalu_three_three_nearshopprice, "field 'addvalu_three_three_nearshopprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_nearmarketprice, "field 'addvalu_three_three_nearmarketprice'");
    target.addvalu_three_three_nearmarketprice = finder.castView(view, R.id.addvalu_three_three_nearmarketprice, "field 'addvalu_three_three_nearmarketprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_areashopprice, "field 'addvalu_three_three_areashopprice'");
    target.addvalu_three_three_areashopprice = finder.castView(view, R.id.addvalu_three_three_areashopprice, "field 'addvalu_three_three_areashopprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_areamarketprice, "field 'addvalu_three_three_areamarketprice'");
    target.addvalu_three_three_areamarketprice = finder.castView(view, R.id.addvalu_three_three_areamarketprice, "field 'addvalu_three_three_areamarketprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_allshopprice, "field 'addvalu_three_three_allshopprice'");
    target.addvalu_three_three_allshopprice = finder.castView(view, R.id.addvalu_three_three_allshopprice, "field 'addvalu_three_three_allshopprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_allmarketprice, "field 'addvalu_three_three_allmarketprice'");
    target.addvalu_three_three_allmarketprice = finder.castView(view, R.id.addvalu_three_three_allmarketprice, "field 'addvalu_three_three_allmarketprice'");
    // housename, shopprice, daynum, factmoney and factpay are each a separate lookup. bind derives
    // no value from them; it only stores the views.
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_housename, "field 'addvalu_three_three_housename'");
    target.addvalu_three_three_housename = finder.castView(view, R.id.addvalu_three_three_housename, "field 'addvalu_three_three_housename'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_shopprice, "field 'addvalu_three_three_shopprice'");
    target.addvalu_three_three_shopprice = finder.castView(view, R.id.addvalu_three_three_shopprice, "field 'addvalu_three_three_shopprice'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_daynum, "field 'addvalu_three_three_daynum'");
    target.addvalu_three_three_daynum = finder.castView(view, R.id.addvalu_three_three_daynum, "field 'addvalu_three_three_daynum'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_factmoney, "field 'addvalu_three_three_factmoney'");
    target.addvalu_three_three_factmoney = finder.castView(view, R.id.addvalu_three_three_factmoney, "field 'addvalu_three_three_factmoney'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_factpay, "field 'addvalu_three_three_factpay'");
    target.addvalu_three_three_factpay = finder.castView(view, R.id.addvalu_three_three_factpay, "field 'addvalu_three_three_factpay'");
    // The ali and wechat rl and cb views are bound as four independent fields. Each lookup stands
    // alone, so reordering these pairs changes nothing in the result.
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_ali_rl, "field 'addvalu_three_applay_ali_rl'");
    target.addvalu_three_applay_ali_rl = finder.castView(view, R.id.addvalu_three_applay_ali_rl, "field 'addvalu_three_applay_ali_rl'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_wechat_rl, "field 'addvalu_three_applay_wechat_rl'");
    target.addvalu_three_applay_wechat_rl = finder.castView(view, R.id.addvalu_three_applay_wechat_rl, "field 'addvalu_three_applay_wechat_rl'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    target.addvalu_three_applay_ali_cb = finder.castView(view, R.id.addvalu_three_applay_ali_cb, "field 'addvalu_three_applay_ali_cb'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    target.addvalu_three_applay_wechat_cb = finder.castView(view, R.id.addvalu_three_applay_wechat_cb, "field 'addvalu_three_applay_wechat_cb'");
    // The radiogroup and its three rb ids are looked up one by one from source. bind does not
    // check that the rb views actually sit inside the group.
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_radiogroup, "field 'addvalu_three_three_radiogroup'");
    target.addvalu_three_three_radiogroup = finder.castView(view, R.id.addvalu_three_three_radiogroup, "field 'addvalu_three_three_radiogroup'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_rb_near, "field 'addvalu_three_three_rb_near'");
    target.addvalu_three_three_rb_near = finder.castView(view, R.id.addvalu_three_three_rb_near, "field 'addvalu_three_three_rb_near'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_rb_area, "field 'addvalu_three_three_rb_area'");
    target.addvalu_three_three_rb_area = finder.castView(view, R.id.addvalu_three_three_rb_area, "field 'addvalu_three_three_rb_area'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_three_rb_allplace, "field 'addvalu_three_three_rb_allplace'");
    target.addvalu_three_three_rb_allplace = finder.castView(view, R.id.addvalu_three_three_rb_allplace, "field 'addvalu_three_three_rb_allplace'");
    // tvStartData and tvEndData are bound to tv_start_data and tv_end_data. The field names use
    // camel case while the ids use underscores, so search by id when tracing them in the layout.
    view = (View) finder.findRequiredView(source, R.id.tv_start_data, "field 'tvStartData'");
    target.tvStartData = finder.castView(view, R.id.tv_start_data, "field 'tvStartData'");
    view = (View) finder.findRequiredView(source, R.id.tv_end_data, "field 'tvEndData'");
    target.tvEndData = finder.castView(view, R.id.tv_end_data, "field 'tvEndData'");
    view = (View) finder.findRequiredView(source, R.id.bottom_line_ll, "field 'bottomLineLl'");
    target.bottomLineLl = finder.castView(view, R.id.bottom_line_ll, "field 'bottomLineLl'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_house, "field 'tvTopHouse'");
    target.tvTopHouse = finder.castView(view, R.id.tv_top_house, "field 'tvTopHouse'");
    // btnApllayNow is only stored here. No listener is attached in bind, so any click handling
    // must be set up by the activity itself.
    view = (View) finder.findRequiredView(source, R.id.btn_apllay_now, "field 'btnApllayNow'");
    target.btnApllayNow = finder.castView(view, R.id.btn_apllay_now, "field 'btnApllayNow'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_house_scope, "field 'tv_top_house_scope'");
    target.tv_top_house_scope = finder.castView(view, R.id.tv_top_house_scope, "field 'tv_top_house_scope'");
    view = (View) finder.findRequiredView(source, R.id.tv_top, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.tv_top, "field 'tvTop'");
    view = (View) finder.findRequiredView(source, R.id.tv_balance_money, "field 'tv_balance_money'");
    target.tv_balance_money = finder.castView(view, R.id.tv_balance_money, "field 'tv_balance_money'");
    // The fang cb and rl pair is bound after the other payment views. The assignment order in bind
    // does not need to follow the order of the views in the layout.
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    target.addvalu_three_applay_fang_cb = finder.castView(view, R.id.addvalu_three_applay_fang_cb, "field 'addvalu_three_applay_fang_cb'");
    view = (View) finder.findRequiredView(source, R.id.addvalu_three_applay_fang_rl, "field 'addvalu_three_applay_fang_rl'");
    target.addvalu_three_applay_fang_rl = finder.castView(view, R.id.addvalu_three_applay_fang_rl, "field 'addvalu_three_applay_fang_rl'");
    view = (View) finder.findRequiredView(source, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
    target.tv_top_up_fang = finder.castView(view, R.id.tv_top_up_fang, "field 'tv_top_up_fang'");
    // These last three lookups run after all the earlier fields have already been assigned. If one
    // of their ids is missing, bind fails with target only partly bound, since the earlier fields
    // stay set.
    view = (View) finder.findRequiredView(source, R.id.vp_ad, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.vp_ad, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.viewGroup, "field 'group'");
    target.group = finder.castView(view, R.id.viewGroup, "field 'group'");
    view = (View) finder.findRequiredView(source, R.id.rl_ad, "field 'rl_ad'");
    target.rl_ad = finder.castView(view, R.id.rl_ad, "field 'rl_ad'");
  }

  /**
   * unbind only drops the references held in the fields. It does not touch the views themselves,
   * so any listeners set on them elsewhere stay attached.
   */
  @Override
  public void unbind(T target) {
    // Clearing starts with the same field that bind assigned first and follows bind's order
    // throughout.
    target.back = null;
    target.tittle = null;
    target.add_order = null;
    target.addvalu_three_three_nearshopprice = null;
    target.addvalu_three_three_nearmarketprice = null;
    target.addvalu_three_three_areashopprice = null;
    target.addvalu_three_three_areamarketprice = null;
    target.addvalu_three_three_allshopprice = null;
    target.addvalu_three_three_allmarketprice = null;
    target.addvalu_three_three_housename = null;
    target.addvalu_three_three_shopprice = null;
    target.addvalu_three_three_daynum = null;
    target.addvalu_three_three_factmoney = null;
    target.addvalu_three_three_factpay = null;
    target.addvalu_three_applay_ali_rl = null;
    target.addvalu_three_applay_wechat_rl = null;
    target.addvalu_three_applay_ali_cb = null;
    target.addvalu_three_applay_wechat_cb = null;
    target.addvalu_three_three_radiogroup = null;
    target.addvalu_three_three_rb_near = null;
    target.addvalu_three_three_rb_area = null;
    target.addvalu_three_three_rb_allplace = null;
    target.tvStartData = null;
    target.tvEndData = null;
    target.bottomLineLl = null;
    target.tvTopHouse = null;
    target.btnApllayNow = null;
    target.tv_top_house_scope = null;
    target.tvTop = null;
    target.tv_balance_money = null;
    target.addvalu_three_applay_fang_cb = null;
    target.addvalu_three_applay_fang_rl = null;
    target.tv_top_up_fang = null;
    target.viewPager = null;
    target.group = null;
    // This is the last of the 36 fields, matching the count bound in bind. Code that reads any of
    // these fields after unbind will get null.
    target.rl_ad = null;
  }
}
