/*
 * Binds the RegisterAddBillActivity layout to the activity: bind looks up each of fourteen views
 * by id in the source and stores it, cast to the field's declared type, in the matching
 * package-visible field of the target, and unbind clears the same fields again. ButterKnife.bind
 * on the activity finds this class by the $$ViewBinder suffix, so a field that is renamed, retyped
 * or added in the activity must be changed here in step.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RegisterAddBillActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.RegisterAddBillActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows the same steps. findRequiredView throws if the id is missing from
   * source, and its message names the field. castView then casts to the field's type, so a layout
   * widget of the wrong class fails during binding rather than at first use. The quoted strings
   * only appear in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.customer_idtype, "field 'customerIdtype'");
    target.customerIdtype = finder.castView(view, R.id.customer_idtype, "field 'customerIdtype'");
    view = finder.findRequiredView(source, R.id.choose_feetype, "field 'chooseFeetype'");
    target.chooseFeetype = finder.castView(view, R.id.choose_feetype, "field 'chooseFeetype'");
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'editCustomername'");
    target.editCustomername = finder.castView(view, R.id.edit_customername, "field 'editCustomername'");
    view = finder.findRequiredView(source, R.id.choose_yingshoutime, "field 'chooseYingshoutime'");
    target.chooseYingshoutime = finder.castView(view, R.id.choose_yingshoutime, "field 'chooseYingshoutime'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_colse, "field 'tvColse'");
    target.tvColse = finder.castView(view, R.id.tv_colse, "field 'tvColse'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
    target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
    target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'suppeTk'");
    target.suppeTk = finder.castView(view, R.id.suppe_tk, "field 'suppeTk'");
    view = finder.findRequiredView(source, R.id.register_addbill_cancle, "field 'registerAddbillCancle'");
    target.registerAddbillCancle = finder.castView(view, R.id.register_addbill_cancle, "field 'registerAddbillCancle'");
    view = finder.findRequiredView(source, R.id.register_addbill_sure, "field 'registerAddbillSure'");
    target.registerAddbillSure = finder.castView(view, R.id.register_addbill_sure, "field 'registerAddbillSure'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity stops holding the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.customerIdtype = null;
    target.chooseFeetype = null;
    target.editCustomername = null;
    target.chooseYingshoutime = null;
    target.tvOpen = null;
    target.tvColse = null;
    target.seeFujian = null;
    target.uploadFujian = null;
    target.suppeTk = null;
    target.registerAddbillCancle = null;
    target.registerAddbillSure = null;
  }
}
