/*
 * Looks up twelve views by resource id and stores each in the matching field of the activity, then
 * clears those same fields on unbind. ButterKnife calls bind with a finder and a source, which is
 * the activity or a root view, and calls unbind when the target is released. Both methods must
 * name the same fields, or a view reference would be left behind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMUnAlreadyLoanActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMUnAlreadyLoanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. First, findRequiredView fails, using the quoted field description,
   * if the id is absent from the source. Then castView converts the found view to the field's
   * declared type. One view variable is reused throughout, so each cast must come right after its
   * own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.et_time, "field 'et_time'");
    target.et_time = finder.castView(view, R.id.et_time, "field 'et_time'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
    target.et_name = finder.castView(view, R.id.et_name, "field 'et_name'");
    view = finder.findRequiredView(source, R.id.tv_money_num, "field 'tv_money_num'");
    target.tv_money_num = finder.castView(view, R.id.tv_money_num, "field 'tv_money_num'");
    view = finder.findRequiredView(source, R.id.tv_stages_num, "field 'tv_stages_num'");
    target.tv_stages_num = finder.castView(view, R.id.tv_stages_num, "field 'tv_stages_num'");
    view = finder.findRequiredView(source, R.id.iv_stateimage, "field 'iv_stateimage'");
    target.iv_stateimage = finder.castView(view, R.id.iv_stateimage, "field 'iv_stateimage'");
    view = finder.findRequiredView(source, R.id.tv_used_info, "field 'tv_used_info'");
    target.tv_used_info = finder.castView(view, R.id.tv_used_info, "field 'tv_used_info'");
    view = finder.findRequiredView(source, R.id.check_state_tx, "field 'check_state_tx'");
    target.check_state_tx = finder.castView(view, R.id.check_state_tx, "field 'check_state_tx'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.btn_look_repayment, "field 'btn_look_repayment'");
    target.btn_look_repayment = finder.castView(view, R.id.btn_look_repayment, "field 'btn_look_repayment'");
    view = finder.findRequiredView(source, R.id.btn_contactus, "field 'btn_contactus'");
    target.btn_contactus = finder.castView(view, R.id.btn_contactus, "field 'btn_contactus'");
  }

  /**
   * Sets every field that bind filled back to null, so the target keeps no view references; any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.et_time = null;
    target.et_name = null;
    target.tv_money_num = null;
    target.tv_stages_num = null;
    target.iv_stateimage = null;
    target.tv_used_info = null;
    target.check_state_tx = null;
    target.tv_time = null;
    target.btn_look_repayment = null;
    target.btn_contactus = null;
  }
}
