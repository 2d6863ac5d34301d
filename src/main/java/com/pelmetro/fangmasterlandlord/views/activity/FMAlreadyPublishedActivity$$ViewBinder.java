/*
 * Connects the activity's nine view fields to the views in its inflated layout, and later releases
 * them. bind looks up each id through the Finder as a required view and casts it to the field's
 * declared type. unbind sets the same fields back to null, so it belongs after bind, and the
 * fields must not be read afterwards.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMAlreadyPublishedActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMAlreadyPublishedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each description string names the target
    // field, so a missing or mistyped view is reported against that field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.addhouse_bt, "field 'addhouse_bt'");
    target.addhouse_bt = finder.castView(view, R.id.addhouse_bt, "field 'addhouse_bt'");
    view = finder.findRequiredView(source, R.id.pubed_listView, "field 'mPubedListView'");
    target.mPubedListView = finder.castView(view, R.id.pubed_listView, "field 'mPubedListView'");
    view = finder.findRequiredView(source, R.id.rl_no_room, "field 'mRlNoRoom'");
    target.mRlNoRoom = finder.castView(view, R.id.rl_no_room, "field 'mRlNoRoom'");
    view = finder.findRequiredView(source, R.id.hasdata_sl, "field 'hasdata_sl'");
    target.hasdata_sl = finder.castView(view, R.id.hasdata_sl, "field 'hasdata_sl'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view = finder.findRequiredView(source, R.id.back_rl, "field 'back_rl'");
    target.back_rl = finder.castView(view, R.id.back_rl, "field 'back_rl'");
  }

  @Override
  public void unbind(final T target) {
    // Clearing every bound reference lets the views be collected once the activity no longer needs
    // them.
    target.mBack = null;
    target.mTittle = null;
    target.mAddOrder = null;
    target.addhouse_bt = null;
    target.mPubedListView = null;
    target.mRlNoRoom = null;
    target.hasdata_sl = null;
    target.btn_next = null;
    target.back_rl = null;
  }
}
