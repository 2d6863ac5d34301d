/*
 * Fills the eleven @Bind fields of one UrgeHolder row from its item view. For each resource id,
 * bind finds the view inside source, raises an error naming the field if it is missing, and casts
 * it to the declared type: TextView, SimpleDraweeView or CardView. UrgeHolder's constructor
 * triggers this through ButterKnife.bind(this, view), so every row inflated from
 * customer_item_sign must contain all eleven ids. unbind sets the same eleven fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ContractUrgeActivity$UrgeAdapter$UrgeHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ContractUrgeActivity.UrgeAdapter.UrgeHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Ids use snake case and fields use camel case, e.g. R.id.tv_time fills tvTime. A rename in
    // either the layout or the holder must be made here as well, in both the id and the quoted
    // field name.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_room_id, "field 'tvRoomId'");
    target.tvRoomId = finder.castView(view, R.id.tv_room_id, "field 'tvRoomId'");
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
    view = finder.findRequiredView(source, R.id.cardViewId, "field 'cardViewId'");
    target.cardViewId = finder.castView(view, R.id.cardViewId, "field 'cardViewId'");
    view = finder.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder'");
    target.tvReminder = finder.castView(view, R.id.tv_reminder, "field 'tvReminder'");
  }

  /**
   * Clears all eleven references, one for each assignment in bind.
   */
  @Override public void unbind(T target) {
    target.tvTime = null;
    target.icon = null;
    target.tvRoomId = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCallNow = null;
    target.tvContractNum = null;
    target.tvStates = null;
    target.tvLook = null;
    target.cardViewId = null;
    target.tvReminder = null;
  }
}
