/*
 * Fills the view fields of OwnerPersonalinfoActivity from its layout and clears them again. bind
 * looks up each resource id in the source, casts the found view to the field's declared type and
 * stores it in the target. unbind sets the same seven fields back to null. bind must run after the
 * layout is inflated, because every lookup is required.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerPersonalinfoActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerPersonalinfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView throws when an id is absent, so a layout missing any of these
   * seven ids fails here instead of leaving a null field. The quoted text names the field in that
   * error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.et_owner_name, "field 'etOwnerName'");
    target.etOwnerName = finder.castView(view, R.id.et_owner_name, "field 'etOwnerName'");
    view = finder.findRequiredView(source, R.id.et_owner_phone, "field 'etOwnerPhone'");
    target.etOwnerPhone = finder.castView(view, R.id.et_owner_phone, "field 'etOwnerPhone'");
    view = finder.findRequiredView(source, R.id.et_owner_cardnum, "field 'etOwnerCardnum'");
    target.etOwnerCardnum = finder.castView(view, R.id.et_owner_cardnum, "field 'etOwnerCardnum'");
    view = finder.findRequiredView(source, R.id.save_info, "field 'saveInfo'");
    target.saveInfo = finder.castView(view, R.id.save_info, "field 'saveInfo'");
  }

  /**
   * Nulling each field stops the activity from holding its views once unbound, and any later use
   * of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.etOwnerName = null;
    target.etOwnerPhone = null;
    target.etOwnerCardnum = null;
    target.saveInfo = null;
  }
}
