/*
 * Looks up each view of the owner-bill fragment's layout by resource id and stores it in the
 * fragment field of the same role; unbind then clears those same fields. Both methods cover the
 * same twenty-two fields, so a field added to one must also be added to the other. bind needs a
 * view hierarchy that already holds every id. unbind drops the references once that hierarchy is
 * gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * The type bound lets this binder serve the fragment or any subclass of it, since it only writes
 * fields declared on the fragment.
 */
public class AddOwnerBillAgreementFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerBillAgreementFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is read and then stored in the target before
    // the next lookup.
    View view;
    // findRequiredView fails at once, with this description in its message, if the id is not in
    // the layout. A layout missing any of these ids therefore breaks at bind time, not at first
    // use.
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    // castView converts the found view to the field's declared type, for example EditText for the
    // name field. A layout widget of another class fails here and names the field.
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'editCustomername'");
    target.editCustomername = finder.castView(view, R.id.edit_customername, "field 'editCustomername'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.edit_customerphone, "field 'editCustomerphone'");
    target.editCustomerphone = finder.castView(view, R.id.edit_customerphone, "field 'editCustomerphone'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'tvOpen'");
    target.tvOpen = finder.castView(view, R.id.tv_open, "field 'tvOpen'");
    view = finder.findRequiredView(source, R.id.tv_colse, "field 'tvColse'");
    target.tvColse = finder.castView(view, R.id.tv_colse, "field 'tvColse'");
    view = finder.findRequiredView(source, R.id.add_other_bill, "field 'addOtherBill'");
    target.addOtherBill = finder.castView(view, R.id.add_other_bill, "field 'addOtherBill'");
    view = finder.findRequiredView(source, R.id.choose_yingshoutime, "field 'chooseYingshoutime'");
    target.chooseYingshoutime = finder.castView(view, R.id.choose_yingshoutime, "field 'chooseYingshoutime'");
    view = finder.findRequiredView(source, R.id.rl_yingshou, "field 'rlYingshou'");
    target.rlYingshou = finder.castView(view, R.id.rl_yingshou, "field 'rlYingshou'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'addotherCost'");
    // addother_cost must be the custom NoScrollListView, because the fragment sets an adapter and
    // item clicks on it.
    target.addotherCost = finder.castView(view, R.id.addother_cost, "field 'addotherCost'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
    target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
    target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
    view = finder.findRequiredView(source, R.id.rl_attachment, "field 'rlAttachment'");
    target.rlAttachment = finder.castView(view, R.id.rl_attachment, "field 'rlAttachment'");
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'suppeTk'");
    target.suppeTk = finder.castView(view, R.id.suppe_tk, "field 'suppeTk'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'");
    view = finder.findRequiredView(source, R.id.rl_daishou_method, "field 'rlDaishouMethod'");
    target.rlDaishouMethod = finder.castView(view, R.id.rl_daishou_method, "field 'rlDaishouMethod'");
    view = finder.findRequiredView(source, R.id.choose_shishoutime, "field 'chooseShishoutime'");
    target.chooseShishoutime = finder.castView(view, R.id.choose_shishoutime, "field 'chooseShishoutime'");
    view = finder.findRequiredView(source, R.id.rl_yishou_shouday, "field 'rlYishouShouday'");
    target.rlYishouShouday = finder.castView(view, R.id.rl_yishou_shouday, "field 'rlYishouShouday'");
    view = finder.findRequiredView(source, R.id.tv_shoufu_two, "field 'tvShoufuTwo'");
    target.tvShoufuTwo = finder.castView(view, R.id.tv_shoufu_two, "field 'tvShoufuTwo'");
    view = finder.findRequiredView(source, R.id.choose_shoufutype, "field 'chooseShoufutype'");
    target.chooseShoufutype = finder.castView(view, R.id.choose_shoufutype, "field 'chooseShoufutype'");
    view = finder.findRequiredView(source, R.id.rl_yishou_shoumethod, "field 'rlYishouShoumethod'");
    target.rlYishouShoumethod = finder.castView(view, R.id.rl_yishou_shoumethod, "field 'rlYishouShoumethod'");
  }

  @Override
  public void unbind(T target) {
    target.etSearch = null;
    target.llSearch = null;
    target.editCustomername = null;
    target.tvTitle2 = null;
    target.editCustomerphone = null;
    target.tvOpen = null;
    target.tvColse = null;
    target.addOtherBill = null;
    target.chooseYingshoutime = null;
    target.rlYingshou = null;
    target.addotherCost = null;
    target.seeFujian = null;
    target.uploadFujian = null;
    target.rlAttachment = null;
    target.suppeTk = null;
    target.tvSure = null;
    target.rlDaishouMethod = null;
    target.chooseShishoutime = null;
    target.rlYishouShouday = null;
    target.tvShoufuTwo = null;
    target.chooseShoufutype = null;
    target.rlYishouShoumethod = null;
  }
}
