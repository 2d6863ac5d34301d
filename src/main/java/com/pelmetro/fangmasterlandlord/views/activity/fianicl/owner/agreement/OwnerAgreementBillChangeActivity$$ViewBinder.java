/*
 * Connects the bill-change screen's fields to views in its inflated layout, and later clears them.
 * bind runs once per target. For each of the twenty-one fields it looks the view up by resource id
 * with findRequiredView, then castView converts it to the field's declared type: a LinearLayout,
 * TextView, EditText or RelativeLayout. unbind sets the same twenty-one fields back to null so the
 * activity stops holding view references. The string passed with each lookup names the field and
 * is the description ButterKnife uses when it reports a missing or mistyped view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerAgreementBillChangeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementBillChangeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views; with ButterKnife.bind(this) in the activity it is the
   * activity itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null, so a layout lacking any of these ids stops
    // binding there rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_fee_type, "field 'tvFeeType'");
    target.tvFeeType = finder.castView(view, R.id.tv_fee_type, "field 'tvFeeType'");
    view = finder.findRequiredView(source, R.id.tv_pay_personname, "field 'tvPayPersonname'");
    target.tvPayPersonname = finder.castView(view, R.id.tv_pay_personname, "field 'tvPayPersonname'");
    view = finder.findRequiredView(source, R.id.tv_pay_personphone, "field 'tvPayPersonphone'");
    target.tvPayPersonphone = finder.castView(view, R.id.tv_pay_personphone, "field 'tvPayPersonphone'");
    view = finder.findRequiredView(source, R.id.et_yingshou, "field 'etYingshou'");
    target.etYingshou = finder.castView(view, R.id.et_yingshou, "field 'etYingshou'");
    view = finder.findRequiredView(source, R.id.shoukuan_time, "field 'shoukuanTime'");
    target.shoukuanTime = finder.castView(view, R.id.shoukuan_time, "field 'shoukuanTime'");
    // The three rl_ rows are RelativeLayout containers, and their visibility is toggled as a group
    // by the activity.
    view = finder.findRequiredView(source, R.id.rl_yingfutime, "field 'rlYingfutime'");
    target.rlYingfutime = finder.castView(view, R.id.rl_yingfutime, "field 'rlYingfutime'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'seeFujian'");
    target.seeFujian = finder.castView(view, R.id.see_fujian, "field 'seeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'uploadFujian'");
    target.uploadFujian = finder.castView(view, R.id.upload_fujian, "field 'uploadFujian'");
    view = finder.findRequiredView(source, R.id.tv_remark_name, "field 'tvRemarkName'");
    target.tvRemarkName = finder.castView(view, R.id.tv_remark_name, "field 'tvRemarkName'");
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = finder.castView(view, R.id.et_beizhu, "field 'etBeizhu'");
    view = finder.findRequiredView(source, R.id.shoukuan_finish, "field 'shoukuanFinish'");
    target.shoukuanFinish = finder.castView(view, R.id.shoukuan_finish, "field 'shoukuanFinish'");
    view = finder.findRequiredView(source, R.id.et_shifu, "field 'etShifu'");
    target.etShifu = finder.castView(view, R.id.et_shifu, "field 'etShifu'");
    view = finder.findRequiredView(source, R.id.rl_shifumoney, "field 'rlShifumoney'");
    target.rlShifumoney = finder.castView(view, R.id.rl_shifumoney, "field 'rlShifumoney'");
    view = finder.findRequiredView(source, R.id.shifu_time, "field 'shifuTime'");
    target.shifuTime = finder.castView(view, R.id.shifu_time, "field 'shifuTime'");
    view = finder.findRequiredView(source, R.id.rl_shifutime, "field 'rlShifutime'");
    target.rlShifutime = finder.castView(view, R.id.rl_shifutime, "field 'rlShifutime'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.rl_shifutype, "field 'rlShifutype'");
    target.rlShifutype = finder.castView(view, R.id.rl_shifutype, "field 'rlShifutype'");
  }

  /**
   * Nulls every field that bind set, in the same order; after this the activity must not reach its
   * views through these fields.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.tvHouseName = null;
    target.tvFeeType = null;
    target.tvPayPersonname = null;
    target.tvPayPersonphone = null;
    target.etYingshou = null;
    target.shoukuanTime = null;
    target.rlYingfutime = null;
    target.seeFujian = null;
    target.uploadFujian = null;
    target.tvRemarkName = null;
    target.etBeizhu = null;
    target.shoukuanFinish = null;
    target.etShifu = null;
    target.rlShifumoney = null;
    target.shifuTime = null;
    target.rlShifutime = null;
    target.tvPayType = null;
    target.rlShifutype = null;
  }
}
