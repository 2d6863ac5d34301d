/*
 * Ties the view fields of OwnerMoreInfoActivity to the views of its layout. bind looks up each of
 * eighteen ids in source through the finder, casts each view to its field's declared type and
 * stores it on the target. unbind sets the same eighteen fields back to null.
 * ButterKnife.bind(this) in the activity's onCreate reaches bind, so the layout must already be
 * set when that call runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is fixed to the activity type so the fields can be assigned directly, which works because they
 * are non-private and in this package.
 */
public class OwnerMoreInfoActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerMoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each find and cast pair must stay together for the
    // cast to receive the view just found.
    View view;
    // findRequiredView throws when the id is absent from source instead of returning null, and the
    // quoted text names the field in that error. Example: a layout without R.id.back stops binding
    // here, before any later field is set.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView casts to the field's type, so a layout view of another class fails here rather than
    // at first use in the activity.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_paymothed, "field 'tvPaymothed'");
    target.tvPaymothed = finder.castView(view, R.id.tv_paymothed, "field 'tvPaymothed'");
    view = finder.findRequiredView(source, R.id.et_account_name, "field 'etAccountName'");
    target.etAccountName = finder.castView(view, R.id.et_account_name, "field 'etAccountName'");
    view = finder.findRequiredView(source, R.id.et_bank_phone, "field 'etBankPhone'");
    target.etBankPhone = finder.castView(view, R.id.et_bank_phone, "field 'etBankPhone'");
    view = finder.findRequiredView(source, R.id.tv_account_type, "field 'tvAccountType'");
    target.tvAccountType = finder.castView(view, R.id.tv_account_type, "field 'tvAccountType'");
    view = finder.findRequiredView(source, R.id.tv_openbank, "field 'tvOpenbank'");
    target.tvOpenbank = finder.castView(view, R.id.tv_openbank, "field 'tvOpenbank'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.et_payaccount, "field 'etPayaccount'");
    target.etPayaccount = finder.castView(view, R.id.et_payaccount, "field 'etPayaccount'");
    view = finder.findRequiredView(source, R.id.et_card_num, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.et_card_num, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName'");
    target.etCompanyName = finder.castView(view, R.id.et_company_name, "field 'etCompanyName'");
    // Both container layouts are bound so the activity can swap their visibility between the bank
    // layout and the second payment layout.
    view = finder.findRequiredView(source, R.id.ll_bank_layout, "field 'llBankLayout'");
    target.llBankLayout = finder.castView(view, R.id.ll_bank_layout, "field 'llBankLayout'");
    view = finder.findRequiredView(source, R.id.et_ali_name, "field 'etAliName'");
    target.etAliName = finder.castView(view, R.id.et_ali_name, "field 'etAliName'");
    view = finder.findRequiredView(source, R.id.et_ali_phone, "field 'etAliPhone'");
    target.etAliPhone = finder.castView(view, R.id.et_ali_phone, "field 'etAliPhone'");
    view = finder.findRequiredView(source, R.id.et_payaccount_ali, "field 'etPayaccountAli'");
    target.etPayaccountAli = finder.castView(view, R.id.et_payaccount_ali, "field 'etPayaccountAli'");
    view = finder.findRequiredView(source, R.id.ll_alipay_layout, "field 'llAlipayLayout'");
    target.llAlipayLayout = finder.castView(view, R.id.ll_alipay_layout, "field 'llAlipayLayout'");
    view = finder.findRequiredView(source, R.id.save_info, "field 'saveInfo'");
    target.saveInfo = finder.castView(view, R.id.save_info, "field 'saveInfo'");
  }

  @Override
  public void unbind(T target) {
    // Drops every view reference. Once this runs, the activity must not read these fields, because
    // each one is null.
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.tvPaymothed = null;
    target.etAccountName = null;
    target.etBankPhone = null;
    target.tvAccountType = null;
    target.tvOpenbank = null;
    target.tvBankName = null;
    target.etPayaccount = null;
    target.etCardNum = null;
    target.etCompanyName = null;
    target.llBankLayout = null;
    target.etAliName = null;
    target.etAliPhone = null;
    target.etPayaccountAli = null;
    target.llAlipayLayout = null;
    target.saveInfo = null;
  }
}
