/*
 * Binds the views of ValueAddStatisticsActivity: for each of eleven ids it looks the view up in
 * the source, casts it to the type of the matching field, and assigns it to that field. unbind
 * then sets the same eleven fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound T lets one binder serve ValueAddStatisticsActivity or any subclass; it can write
 * the fields directly because they are package-private in the same package.
 */
public class ValueAddStatisticsActivity$$ViewBinder<T extends ValueAddStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so every id here must exist in the
   * inflated layout; the quoted field description is what the error message names, and castView
   * uses it too when the view's class does not fit the field type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.valueadd_electcontract_num, "field 'mValueaddElectcontractNum'");
    target.mValueaddElectcontractNum = finder.castView(view, R.id.valueadd_electcontract_num, "field 'mValueaddElectcontractNum'");
    view = finder.findRequiredView(source, R.id.tv_electcontract_record, "field 'mTvElectcontractRecord'");
    target.mTvElectcontractRecord = finder.castView(view, R.id.tv_electcontract_record, "field 'mTvElectcontractRecord'");
    view = finder.findRequiredView(source, R.id.tv_electcontract_buy, "field 'mTvElectcontractBuy'");
    target.mTvElectcontractBuy = finder.castView(view, R.id.tv_electcontract_buy, "field 'mTvElectcontractBuy'");
    view = finder.findRequiredView(source, R.id.valueadd_sms_num, "field 'mValueaddSmsNum'");
    target.mValueaddSmsNum = finder.castView(view, R.id.valueadd_sms_num, "field 'mValueaddSmsNum'");
    view = finder.findRequiredView(source, R.id.tv_sms_record, "field 'mTvSmsRecord'");
    target.mTvSmsRecord = finder.castView(view, R.id.tv_sms_record, "field 'mTvSmsRecord'");
    view = finder.findRequiredView(source, R.id.tv_sms_buy, "field 'mTvSmsBuy'");
    target.mTvSmsBuy = finder.castView(view, R.id.tv_sms_buy, "field 'mTvSmsBuy'");
    // The message title and record row are bound every time even though initAct may hide them;
    // views set to GONE stay in the hierarchy, so the lookup still succeeds.
    view = finder.findRequiredView(source, R.id.tv_message_tittle, "field 'tvMessageTittle'");
    target.tvMessageTittle = finder.castView(view, R.id.tv_message_tittle, "field 'tvMessageTittle'");
    view = finder.findRequiredView(source, R.id.rl_message_record, "field 'rlMessageRecord'");
    target.rlMessageRecord = finder.castView(view, R.id.rl_message_record, "field 'rlMessageRecord'");
  }

  /**
   * Clears exactly the fields bind assigned, so the target no longer holds those view references;
   * nothing else is released here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mValueaddElectcontractNum = null;
    target.mTvElectcontractRecord = null;
    target.mTvElectcontractBuy = null;
    target.mValueaddSmsNum = null;
    target.mTvSmsRecord = null;
    target.mTvSmsBuy = null;
    target.tvMessageTittle = null;
    target.rlMessageRecord = null;
  }
}
