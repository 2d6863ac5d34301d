/*
 * Copies view references from an inflated layout into the matching fields of an FMBindingActivity,
 * and clears them again. bind looks up each id in source through finder, casts the view to the
 * field's declared type, and assigns it. unbind sets each of the same twenty-two fields back to
 * null, releasing those view references. The id and field pairs here must stay in step with the
 * @Bind annotations on the activity's fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound T lets one binder serve FMBindingActivity and any subclass, since every
 * assignment writes the target's package-visible fields directly.
 */
public class FMBindingActivity$$ViewBinder<T extends FMBindingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if source has no view with the id, and puts the quoted description in
   * the message, so a layout missing any of these ids fails here instead of leaving a null field
   * for later. castView likewise reports a view whose class does not fit the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    view = finder.findRequiredView(source, R.id.btn_val, "field 'btnVal'");
    target.btnVal = finder.castView(view, R.id.btn_val, "field 'btnVal'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.et_ali_account, "field 'etAliAccount'");
    target.etAliAccount = finder.castView(view, R.id.et_ali_account, "field 'etAliAccount'");
    view = finder.findRequiredView(source, R.id.et_ali_name, "field 'etAliName'");
    target.etAliName = finder.castView(view, R.id.et_ali_name, "field 'etAliName'");
    view = finder.findRequiredView(source, R.id.ll_zhifubao, "field 'llZhifubao'");
    target.llZhifubao = finder.castView(view, R.id.ll_zhifubao, "field 'llZhifubao'");
    view = finder.findRequiredView(source, R.id.ll_bank, "field 'llBank'");
    target.llBank = finder.castView(view, R.id.ll_bank, "field 'llBank'");
    view = finder.findRequiredView(source, R.id.confim, "field 'confim'");
    target.confim = finder.castView(view, R.id.confim, "field 'confim'");
    view = finder.findRequiredView(source, R.id.ll_zhifubao_bank, "field 'llZhifubaoBank'");
    target.llZhifubaoBank = finder.castView(view, R.id.ll_zhifubao_bank, "field 'llZhifubaoBank'");
    view = finder.findRequiredView(source, R.id.et_passWord, "field 'etPassWord'");
    target.etPassWord = finder.castView(view, R.id.et_passWord, "field 'etPassWord'");
    view = finder.findRequiredView(source, R.id.confim_passWord, "field 'confimPassWord'");
    target.confimPassWord = finder.castView(view, R.id.confim_passWord, "field 'confimPassWord'");
    view = finder.findRequiredView(source, R.id.ll_pwd, "field 'llPwd'");
    target.llPwd = finder.castView(view, R.id.ll_pwd, "field 'llPwd'");
    view = finder.findRequiredView(source, R.id.master_bank, "field 'masterBank'");
    target.masterBank = finder.castView(view, R.id.master_bank, "field 'masterBank'");
    view = finder.findRequiredView(source, R.id.branch_bank, "field 'branchBank'");
    target.branchBank = finder.castView(view, R.id.branch_bank, "field 'branchBank'");
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bank_account, "field 'bankAccount'");
    target.bankAccount = finder.castView(view, R.id.bank_account, "field 'bankAccount'");
    view = finder.findRequiredView(source, R.id.pass_see, "field 'passSee'");
    target.passSee = finder.castView(view, R.id.pass_see, "field 'passSee'");
    view = finder.findRequiredView(source, R.id.pass_see1, "field 'passSee1'");
    target.passSee1 = finder.castView(view, R.id.pass_see1, "field 'passSee1'");
    // Here the id bank_select fills the field rlBankSelect; the description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.bank_select, "field 'rlBankSelect'");
    target.rlBankSelect = finder.castView(view, R.id.bank_select, "field 'rlBankSelect'");
  }

  /**
   * Every field assigned in bind is reset here, so a field added to bind needs a matching null
   * assignment in this method.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.etPhone = null;
    target.btnVal = null;
    target.etCode = null;
    target.etAliAccount = null;
    target.etAliName = null;
    target.llZhifubao = null;
    target.llBank = null;
    target.confim = null;
    target.llZhifubaoBank = null;
    target.etPassWord = null;
    target.confimPassWord = null;
    target.llPwd = null;
    target.masterBank = null;
    target.branchBank = null;
    target.bankName = null;
    target.bankAccount = null;
    target.passSee = null;
    target.passSee1 = null;
    target.rlBankSelect = null;
  }
}
