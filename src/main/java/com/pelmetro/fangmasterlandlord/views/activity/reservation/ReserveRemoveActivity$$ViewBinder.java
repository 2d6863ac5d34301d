/*
 * Fills the view fields of a ReserveRemoveActivity from its layout and empties them again. bind
 * looks up each of eighteen ids in source and casts the view to the field's declared type. unbind
 * sets the same eighteen fields to null, so the two methods must always cover one and the same
 * list of fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound lets this binder serve ReserveRemoveActivity or any subclass, writing straight
 * into its package-visible fields.
 */
public class ReserveRemoveActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.reservation.ReserveRemoveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup before each cast.
    View view;
    // The quoted text names the target field, so an error from a failed lookup or cast points at
    // the field that could not be filled.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.house_name, "field 'mHouseName'");
    target.mHouseName = finder.castView(view, R.id.house_name, "field 'mHouseName'");
    view = finder.findRequiredView(source, R.id.reserve_phone, "field 'mReservePhone'");
    target.mReservePhone = finder.castView(view, R.id.reserve_phone, "field 'mReservePhone'");
    view = finder.findRequiredView(source, R.id.iv_phone, "field 'mIvPhone'");
    target.mIvPhone = finder.castView(view, R.id.iv_phone, "field 'mIvPhone'");
    view = finder.findRequiredView(source, R.id.rb_renter_duty, "field 'mRbRenterDuty'");
    target.mRbRenterDuty = finder.castView(view, R.id.rb_renter_duty, "field 'mRbRenterDuty'");
    view = finder.findRequiredView(source, R.id.rb_company, "field 'mRbCompany'");
    target.mRbCompany = finder.castView(view, R.id.rb_company, "field 'mRbCompany'");
    view = finder.findRequiredView(source, R.id.rb_offline_back, "field 'mRbOfflineBack'");
    target.mRbOfflineBack = finder.castView(view, R.id.rb_offline_back, "field 'mRbOfflineBack'");
    view = finder.findRequiredView(source, R.id.rb_no_back, "field 'mRbNoBack'");
    target.mRbNoBack = finder.castView(view, R.id.rb_no_back, "field 'mRbNoBack'");
    view = finder.findRequiredView(source, R.id.choose_remove_rule, "field 'mChooseRemoveRule'");
    target.mChooseRemoveRule = finder.castView(view, R.id.choose_remove_rule, "field 'mChooseRemoveRule'");
    view = finder.findRequiredView(source, R.id.rl_remove_rule, "field 'mRlRemoveRule'");
    target.mRlRemoveRule = finder.castView(view, R.id.rl_remove_rule, "field 'mRlRemoveRule'");
    view = finder.findRequiredView(source, R.id.et_remove_money, "field 'mEtRemoveMoney'");
    target.mEtRemoveMoney = finder.castView(view, R.id.et_remove_money, "field 'mEtRemoveMoney'");
    view = finder.findRequiredView(source, R.id.rl_remove_money, "field 'mRlRemoveMoney'");
    target.mRlRemoveMoney = finder.castView(view, R.id.rl_remove_money, "field 'mRlRemoveMoney'");
    view = finder.findRequiredView(source, R.id.deal_reason, "field 'mDealReason'");
    target.mDealReason = finder.castView(view, R.id.deal_reason, "field 'mDealReason'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.recyclerview, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.tv_remove_reserve, "field 'mTvRemoveReserve'");
    target.mTvRemoveReserve = finder.castView(view, R.id.tv_remove_reserve, "field 'mTvRemoveReserve'");
    // The radio group is bound like the other views. The activity later attaches its
    // checked-change listener to it, so it must be bound first.
    view = finder.findRequiredView(source, R.id.rb_back_method, "field 'mRbBackMethod'");
    target.mRbBackMethod = finder.castView(view, R.id.rb_back_method, "field 'mRbBackMethod'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mHouseName = null;
    target.mReservePhone = null;
    target.mIvPhone = null;
    target.mRbRenterDuty = null;
    target.mRbCompany = null;
    target.mRbOfflineBack = null;
    target.mRbNoBack = null;
    target.mChooseRemoveRule = null;
    target.mRlRemoveRule = null;
    target.mEtRemoveMoney = null;
    target.mRlRemoveMoney = null;
    target.mDealReason = null;
    target.mRecyclerview = null;
    target.mTvRemoveReserve = null;
    target.mRbBackMethod = null;
  }
}
