/*
 * Copies the views of a RepairAssignedActivity into its annotated fields and clears them again.
 * bind looks up each view by resource id in the given source, casts it to the field's type and
 * stores it on the target. unbind sets those same fields back to null. bind has to run before the
 * activity touches any of these fields. After unbind, any further field access meets null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound lets one binder serve RepairAssignedActivity or any subclass of it, since it
 * writes the nineteen package-visible fields directly.
 */
public class RepairAssignedActivity$$ViewBinder<T extends RepairAssignedActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each of the nineteen views is fetched and cast in turn, and only then assigned. If a lookup or
   * cast fails partway, the finder throws, so later fields in this list stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the target field; the finder puts it into the exception message when
    // the id has no view in source.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView returns the view as the field's declared type, such as LinearLayout for mBack or
    // EditText for mDealReason, so a layout whose view has a different class fails here rather
    // than later.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rb_renter_bill, "field 'mRbRenterBill'");
    target.mRbRenterBill = finder.castView(view, R.id.rb_renter_bill, "field 'mRbRenterBill'");
    view = finder.findRequiredView(source, R.id.rb_owner_bill, "field 'mRbOwnerBill'");
    target.mRbOwnerBill = finder.castView(view, R.id.rb_owner_bill, "field 'mRbOwnerBill'");
    view = finder.findRequiredView(source, R.id.choose_repairdata, "field 'mChooseRepairdata'");
    target.mChooseRepairdata = finder.castView(view, R.id.choose_repairdata, "field 'mChooseRepairdata'");
    view = finder.findRequiredView(source, R.id.deal_reason, "field 'mDealReason'");
    target.mDealReason = finder.castView(view, R.id.deal_reason, "field 'mDealReason'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_surefinish, "field 'mTvSurefinish'");
    target.mTvSurefinish = finder.castView(view, R.id.tv_surefinish, "field 'mTvSurefinish'");
    view = finder.findRequiredView(source, R.id.radiogroup, "field 'mRadiogroup'");
    target.mRadiogroup = finder.castView(view, R.id.radiogroup, "field 'mRadiogroup'");
    view = finder.findRequiredView(source, R.id.tv_system_out_people, "field 'mTvSystemOutPeople'");
    target.mTvSystemOutPeople = finder.castView(view, R.id.tv_system_out_people, "field 'mTvSystemOutPeople'");
    view = finder.findRequiredView(source, R.id.ll_system_in_name, "field 'mLlSystemInName'");
    target.mLlSystemInName = finder.castView(view, R.id.ll_system_in_name, "field 'mLlSystemInName'");
    view = finder.findRequiredView(source, R.id.ll_system_out_name, "field 'mLlSystemOutName'");
    target.mLlSystemOutName = finder.castView(view, R.id.ll_system_out_name, "field 'mLlSystemOutName'");
    view = finder.findRequiredView(source, R.id.tv_repair_phone, "field 'mTvRepairPhone'");
    target.mTvRepairPhone = finder.castView(view, R.id.tv_repair_phone, "field 'mTvRepairPhone'");
    view = finder.findRequiredView(source, R.id.ll_system_in_phone, "field 'mLlSystemInPhone'");
    target.mLlSystemInPhone = finder.castView(view, R.id.ll_system_in_phone, "field 'mLlSystemInPhone'");
    view = finder.findRequiredView(source, R.id.ll_system_out_phone, "field 'mLlSystemOutPhone'");
    target.mLlSystemOutPhone = finder.castView(view, R.id.ll_system_out_phone, "field 'mLlSystemOutPhone'");
    view = finder.findRequiredView(source, R.id.iv_right_click, "field 'mIvRightClick'");
    target.mIvRightClick = finder.castView(view, R.id.iv_right_click, "field 'mIvRightClick'");
    view = finder.findRequiredView(source, R.id.et_system_out_people, "field 'mEtSystemOutPeople'");
    target.mEtSystemOutPeople = finder.castView(view, R.id.et_system_out_people, "field 'mEtSystemOutPeople'");
    view = finder.findRequiredView(source, R.id.et_repair_phone, "field 'mEtRepairPhone'");
    target.mEtRepairPhone = finder.castView(view, R.id.et_repair_phone, "field 'mEtRepairPhone'");
  }

  /**
   * Nulls exactly the fields bind filled, so the target no longer holds references to the views
   * after it is torn down.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRbRenterBill = null;
    target.mRbOwnerBill = null;
    target.mChooseRepairdata = null;
    target.mDealReason = null;
    target.mTvCancle = null;
    target.mTvSurefinish = null;
    target.mRadiogroup = null;
    target.mTvSystemOutPeople = null;
    target.mLlSystemInName = null;
    target.mLlSystemOutName = null;
    target.mTvRepairPhone = null;
    target.mLlSystemInPhone = null;
    target.mLlSystemOutPhone = null;
    target.mIvRightClick = null;
    target.mEtSystemOutPeople = null;
    target.mEtRepairPhone = null;
  }
}
