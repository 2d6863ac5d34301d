/*
 * Binds ten views of ConfigureHouseActivity by resource id onto the activity's fields, and clears
 * them again. bind finds each id in the source through the Finder as a required view, then casts
 * it to the field's declared type. unbind sets each of those fields back to null. bind needs the
 * layout to be set first, because each lookup requires the view to exist.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

//Generated code from Butter Knife. Do not modify!
public class ConfigureHouseActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ConfigureHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up in source as required, then cast and assigned. The quoted string names
   * the field for Butter Knife's error text when a view is missing or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
    target.add_order = finder.castView(view, R.id.add_order, "field 'add_order'");
    view = finder.findRequiredView(source, R.id.btn_config, "field 'btn_config'");
    target.btn_config = finder.castView(view, R.id.btn_config, "field 'btn_config'");
    view = finder.findRequiredView(source, R.id.btn_state, "field 'btn_state'");
    target.btn_state = finder.castView(view, R.id.btn_state, "field 'btn_state'");
    view = finder.findRequiredView(source, R.id.btn_houseroom, "field 'btn_houseroom'");
    target.btn_houseroom = finder.castView(view, R.id.btn_houseroom, "field 'btn_houseroom'");
    view = finder.findRequiredView(source, R.id.btn_pubproject, "field 'btn_pubproject'");
    target.btn_pubproject = finder.castView(view, R.id.btn_pubproject, "field 'btn_pubproject'");
    view = finder.findRequiredView(source, R.id.housedata_rl, "field 'housedata_rl'");
    target.housedata_rl = finder.castView(view, R.id.housedata_rl, "field 'housedata_rl'");
    view = finder.findRequiredView(source, R.id.botoom_ll, "field 'botoom_ll'");
    target.botoom_ll = finder.castView(view, R.id.botoom_ll, "field 'botoom_ll'");
    view = finder.findRequiredView(source, R.id.back_rl, "field 'back_rl'");
    target.back_rl = finder.castView(view, R.id.back_rl, "field 'back_rl'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding these views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.mTittle = null;
    target.add_order = null;
    target.btn_config = null;
    target.btn_state = null;
    target.btn_houseroom = null;
    target.btn_pubproject = null;
    target.housedata_rl = null;
    target.botoom_ll = null;
    target.back_rl = null;
  }
}
