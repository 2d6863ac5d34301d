/*
 * Wires FMCustomerManagerActivity's bound views. bind finds each id in source, casts it to the
 * field type and stores it. For the two tab containers it also installs a click listener that
 * forwards to target.onClick. unbind clears all eight fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMCustomerManagerActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMCustomerManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.tv_chat_online, "field 'tvChatOnline'");
    target.tvChatOnline = finder.castView(view, R.id.tv_chat_online, "field 'tvChatOnline'");
    view = finder.findRequiredView(source, R.id.tv_customer_list, "field 'tvCustomerList'");
    target.tvCustomerList = finder.castView(view, R.id.tv_customer_list, "field 'tvCustomerList'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    // The description names both the field and the method, so a missing customer_tablelist_rl id
    // reports both bindings in findRequiredView's error.
    view = finder.findRequiredView(source, R.id.customer_tablelist_rl, "field 'customer_tablelist_rl' and method 'onClick'");
    target.customer_tablelist_rl = finder.castView(view, R.id.customer_tablelist_rl, "field 'customer_tablelist_rl'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap is acted on once. doClick then hands the view to the
    // activity, which switches on its id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.chat_online_rl, "field 'chatOnlineRl' and method 'onClick'");
    target.chatOnlineRl = finder.castView(view, R.id.chat_online_rl, "field 'chatOnlineRl'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on the views.
    target.back = null;
    target.tittle = null;
    target.addOrder = null;
    target.tvChatOnline = null;
    target.tvCustomerList = null;
    target.llContent = null;
    target.customer_tablelist_rl = null;
    target.chatOnlineRl = null;
  }
}
