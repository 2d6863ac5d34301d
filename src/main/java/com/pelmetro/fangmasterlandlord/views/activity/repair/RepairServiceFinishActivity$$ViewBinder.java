/*
 * Copies references to the activity's layout views into its fields and clears them again. bind
 * walks a fixed sequence of resource IDs. For each one it asks the ButterKnife finder for the view
 * in the source, casts it to the matching field's type and stores it on the target. unbind sets
 * those same fields back to null. Each field written in bind has a counterpart in unbind, so a
 * view added to the activity's @Bind declarations needs a line in both methods.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets one binder fill a RepairServiceFinishActivity or any subclass instance,
 * since bind and unbind only write fields declared on that activity.
 */
public class RepairServiceFinishActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.repair.RepairServiceFinishActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: findRequiredView fails rather than returning null when an ID is
   * absent from the source. A layout missing any of these IDs therefore stops binding at that view
   * and leaves the later fields unset. The third argument only labels the field in that failure
   * message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines overwrites it, so it only ever
    // holds the view found just before.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found view to the declared type of the target field, a LinearLayout
    // for mBack. A layout view of an incompatible class makes this step fail with the same field
    // label.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.deal_reason, "field 'mDealReason'");
    target.mDealReason = finder.castView(view, R.id.deal_reason, "field 'mDealReason'");
    view = finder.findRequiredView(source, R.id.tv_create_bill, "field 'mTvCreateBill'");
    target.mTvCreateBill = finder.castView(view, R.id.tv_create_bill, "field 'mTvCreateBill'");
    view = finder.findRequiredView(source, R.id.tv_nocreate_bill, "field 'mTvNocreateBill'");
    target.mTvNocreateBill = finder.castView(view, R.id.tv_nocreate_bill, "field 'mTvNocreateBill'");
    view = finder.findRequiredView(source, R.id.rb_renter_bill, "field 'mRbRenterBill'");
    target.mRbRenterBill = finder.castView(view, R.id.rb_renter_bill, "field 'mRbRenterBill'");
    view = finder.findRequiredView(source, R.id.rb_owner_bill, "field 'mRbOwnerBill'");
    target.mRbOwnerBill = finder.castView(view, R.id.rb_owner_bill, "field 'mRbOwnerBill'");
    view = finder.findRequiredView(source, R.id.rb_other_bill, "field 'mRbOtherBill'");
    target.mRbOtherBill = finder.castView(view, R.id.rb_other_bill, "field 'mRbOtherBill'");
    view = finder.findRequiredView(source, R.id.rb_status_ds, "field 'mRbStatusDs'");
    target.mRbStatusDs = finder.castView(view, R.id.rb_status_ds, "field 'mRbStatusDs'");
    view = finder.findRequiredView(source, R.id.rb_status_ys, "field 'mRbStatusYs'");
    target.mRbStatusYs = finder.castView(view, R.id.rb_status_ys, "field 'mRbStatusYs'");
    view = finder.findRequiredView(source, R.id.rb_status_df, "field 'mRbStatusDf'");
    target.mRbStatusDf = finder.castView(view, R.id.rb_status_df, "field 'mRbStatusDf'");
    view = finder.findRequiredView(source, R.id.rb_status_yf, "field 'mRbStatusYf'");
    target.mRbStatusYf = finder.castView(view, R.id.rb_status_yf, "field 'mRbStatusYf'");
    view = finder.findRequiredView(source, R.id.choose_feetype, "field 'mChooseFeetype'");
    target.mChooseFeetype = finder.castView(view, R.id.choose_feetype, "field 'mChooseFeetype'");
    view = finder.findRequiredView(source, R.id.choose_skdata, "field 'mChooseSkdata'");
    target.mChooseSkdata = finder.castView(view, R.id.choose_skdata, "field 'mChooseSkdata'");
    view = finder.findRequiredView(source, R.id.money_reason, "field 'mMoneyReason'");
    target.mMoneyReason = finder.castView(view, R.id.money_reason, "field 'mMoneyReason'");
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'mTvCancle'");
    target.mTvCancle = finder.castView(view, R.id.tv_cancle, "field 'mTvCancle'");
    view = finder.findRequiredView(source, R.id.tv_surefinish, "field 'mTvSurefinish'");
    target.mTvSurefinish = finder.castView(view, R.id.tv_surefinish, "field 'mTvSurefinish'");
    view = finder.findRequiredView(source, R.id.et_repair_money, "field 'mEtRepairMoney'");
    target.mEtRepairMoney = finder.castView(view, R.id.et_repair_money, "field 'mEtRepairMoney'");
    view = finder.findRequiredView(source, R.id.ll_skdata, "field 'mLlSkdata'");
    target.mLlSkdata = finder.castView(view, R.id.ll_skdata, "field 'mLlSkdata'");
    view = finder.findRequiredView(source, R.id.ll_feetype, "field 'mLlFeetype'");
    target.mLlFeetype = finder.castView(view, R.id.ll_feetype, "field 'mLlFeetype'");
    // Both radio groups must be present because the activity registers its single checked-change
    // listener on each of them right after binding.
    view = finder.findRequiredView(source, R.id.radiogroup1, "field 'mRadiogroup1'");
    target.mRadiogroup1 = finder.castView(view, R.id.radiogroup1, "field 'mRadiogroup1'");
    view = finder.findRequiredView(source, R.id.radiogroup2, "field 'mRadiogroup2'");
    target.mRadiogroup2 = finder.castView(view, R.id.radiogroup2, "field 'mRadiogroup2'");
    view = finder.findRequiredView(source, R.id.ll_create_bill, "field 'mLlCreateBill'");
    target.mLlCreateBill = finder.castView(view, R.id.ll_create_bill, "field 'mLlCreateBill'");
    // This field name has no m prefix, so its label breaks the pattern of the other entries but
    // still names the real field.
    view = finder.findRequiredView(source, R.id.mrv, "field 'mrv'");
    target.mrv = finder.castView(view, R.id.mrv, "field 'mrv'");
    view = finder.findRequiredView(source, R.id.tv_remark_name, "field 'mTvRemarkName'");
    target.mTvRemarkName = finder.castView(view, R.id.tv_remark_name, "field 'mTvRemarkName'");
    view = finder.findRequiredView(source, R.id.tv_money_name, "field 'mTvMoneyName'");
    target.mTvMoneyName = finder.castView(view, R.id.tv_money_name, "field 'mTvMoneyName'");
    view = finder.findRequiredView(source, R.id.ll_bill_status, "field 'mLlBillStatus'");
    target.mLlBillStatus = finder.castView(view, R.id.ll_bill_status, "field 'mLlBillStatus'");
    // mRecyclerview and mrv are different lists: the activity fills the first with deduction bills
    // and uses the second as the bill photo grid.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_deduction, "field 'mLlDeduction'");
    target.mLlDeduction = finder.castView(view, R.id.ll_deduction, "field 'mLlDeduction'");
    view = finder.findRequiredView(source, R.id.tv_paydata, "field 'mTvPaydata'");
    target.mTvPaydata = finder.castView(view, R.id.tv_paydata, "field 'mTvPaydata'");
    view = finder.findRequiredView(source, R.id.choose_paydata, "field 'mChoosePaydata'");
    target.mChoosePaydata = finder.castView(view, R.id.choose_paydata, "field 'mChoosePaydata'");
    view = finder.findRequiredView(source, R.id.mrv_top, "field 'mMrvTop'");
    target.mMrvTop = finder.castView(view, R.id.mrv_top, "field 'mMrvTop'");
  }

  /**
   * Clearing the references lets the views be released once the activity is done with them; any
   * code that reads these fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mDealReason = null;
    target.mTvCreateBill = null;
    target.mTvNocreateBill = null;
    target.mRbRenterBill = null;
    target.mRbOwnerBill = null;
    target.mRbOtherBill = null;
    target.mRbStatusDs = null;
    target.mRbStatusYs = null;
    target.mRbStatusDf = null;
    target.mRbStatusYf = null;
    target.mChooseFeetype = null;
    target.mChooseSkdata = null;
    target.mMoneyReason = null;
    target.mTvCancle = null;
    target.mTvSurefinish = null;
    target.mEtRepairMoney = null;
    target.mLlSkdata = null;
    target.mLlFeetype = null;
    target.mRadiogroup1 = null;
    target.mRadiogroup2 = null;
    target.mLlCreateBill = null;
    target.mrv = null;
    target.mTvRemarkName = null;
    target.mTvMoneyName = null;
    target.mLlBillStatus = null;
    target.mRecyclerview = null;
    target.mLlDeduction = null;
    target.mTvPaydata = null;
    target.mChoosePaydata = null;
    target.mMrvTop = null;
  }
}
