/*
 * Fills the nine view fields of LvCustomerAdapter.ViewHolder from a root view, and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field name in
 * its message when the view is absent, and castView then casts it to the field's type. unbind sets
 * every field back to null. getView in LvCustomerAdapter fills these same fields with findViewById
 * instead.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class LvCustomerAdapter$ViewHolder$$ViewBinder<T extends LvCustomerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_room_id, "field 'tvRoomId'");
    target.tvRoomId = finder.castView(view, R.id.tv_room_id, "field 'tvRoomId'");
    view = finder.findRequiredView(source, R.id.tv_new_msg, "field 'tvNewMsg'");
    target.tvNewMsg = finder.castView(view, R.id.tv_new_msg, "field 'tvNewMsg'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    // The icon field is declared as ImageView, so the cast here targets ImageView even though
    // getView stores a SimpleDraweeView in it.
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.tv_call_now, "field 'tvCallNow'");
    target.tvCallNow = finder.castView(view, R.id.tv_call_now, "field 'tvCallNow'");
    view = finder.findRequiredView(source, R.id.tv_contract_num, "field 'tvContractNum'");
    target.tvContractNum = finder.castView(view, R.id.tv_contract_num, "field 'tvContractNum'");
    view = finder.findRequiredView(source, R.id.tv_states, "field 'tvStates'");
    target.tvStates = finder.castView(view, R.id.tv_states, "field 'tvStates'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views once the binding is
   * released.
   */
  @Override public void unbind(T target) {
    target.tvRoomId = null;
    target.tvNewMsg = null;
    target.icon = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCallNow = null;
    target.tvContractNum = null;
    target.tvStates = null;
    target.tvLook = null;
  }
}
