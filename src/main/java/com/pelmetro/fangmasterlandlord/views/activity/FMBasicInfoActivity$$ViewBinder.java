/*
 * Copies views from the inflated layout into the FMBasicInfoActivity fields that carry @Bind. bind
 * looks up each id in source through the Finder and casts it to the field's declared type. unbind
 * sets the same seven fields back to null, so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMBasicInfoActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMBasicInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from source, and the quoted text names the field
    // in that error. A layout missing any of these ids therefore fails at bind time, not later
    // with a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_id_card, "field 'etIdCard'");
    target.etIdCard = finder.castView(view, R.id.et_id_card, "field 'etIdCard'");
    view = finder.findRequiredView(source, R.id.et_income, "field 'etIncome'");
    target.etIncome = finder.castView(view, R.id.et_income, "field 'etIncome'");
    view = finder.findRequiredView(source, R.id.btn_apply, "field 'btnApply'");
    target.btnApply = finder.castView(view, R.id.btn_apply, "field 'btnApply'");
    view = finder.findRequiredView(source, R.id.et_house_num, "field 'etHouseNum'");
    target.etHouseNum = finder.castView(view, R.id.et_house_num, "field 'etHouseNum'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.etName = null;
    target.etIdCard = null;
    target.etIncome = null;
    target.btnApply = null;
    target.etHouseNum = null;
  }
}
