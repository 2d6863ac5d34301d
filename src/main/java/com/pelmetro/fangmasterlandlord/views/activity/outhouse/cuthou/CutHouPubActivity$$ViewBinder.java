/*
 * Binds the activity's view fields to the views in its layout and releases them again. bind looks
 * up each of the 21 views by its resource id in the source and casts it to the field's declared
 * type, then assigns it straight to the target field. unbind sets the same 21 fields back to null.
 * bind must run before any bound field is read, and unbind should follow once the views are no
 * longer needed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder writes the target's fields directly rather than through setters. For that to work,
 * those fields must not be private and the binder must sit in the same package as
 * CutHouPubActivity.
 */
public class CutHouPubActivity$$ViewBinder<T extends CutHouPubActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the view by id in source, and castView
   * converts it to the field's declared type. The one local view variable is reused for every
   * field. Adding a field means adding a pair here and a matching null assignment in unbind, with
   * the same id and description string.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is absent from the layout, findRequiredView fails instead of leaving the field
    // null. The quoted description such as field 'mBack' goes into the error message so the
    // missing binding can be found.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.lease_limit_pubcut, "field 'mLeaseLimitPubcut'");
    target.mLeaseLimitPubcut = finder.castView(view, R.id.lease_limit_pubcut, "field 'mLeaseLimitPubcut'");
    view = finder.findRequiredView(source, R.id.rl_lease_limit, "field 'mRlLeaseLimit'");
    target.mRlLeaseLimit = finder.castView(view, R.id.rl_lease_limit, "field 'mRlLeaseLimit'");
    view = finder.findRequiredView(source, R.id.sign_on_day, "field 'mSignOnDay'");
    target.mSignOnDay = finder.castView(view, R.id.sign_on_day, "field 'mSignOnDay'");
    view = finder.findRequiredView(source, R.id.iv_lease_start_down, "field 'mIvLeaseStartDown'");
    target.mIvLeaseStartDown = finder.castView(view, R.id.iv_lease_start_down, "field 'mIvLeaseStartDown'");
    view = finder.findRequiredView(source, R.id.rl_start_time, "field 'mRlStartTime'");
    target.mRlStartTime = finder.castView(view, R.id.rl_start_time, "field 'mRlStartTime'");
    view = finder.findRequiredView(source, R.id.start_time_cut, "field 'mStartTimeCut'");
    target.mStartTimeCut = finder.castView(view, R.id.start_time_cut, "field 'mStartTimeCut'");
    view = finder.findRequiredView(source, R.id.rl_end_time, "field 'mRlEndTime'");
    target.mRlEndTime = finder.castView(view, R.id.rl_end_time, "field 'mRlEndTime'");
    view = finder.findRequiredView(source, R.id.end_time_cut, "field 'mEndTimeCut'");
    target.mEndTimeCut = finder.castView(view, R.id.end_time_cut, "field 'mEndTimeCut'");
    view = finder.findRequiredView(source, R.id.rl_choose_hou, "field 'mRlChooseHou'");
    target.mRlChooseHou = finder.castView(view, R.id.rl_choose_hou, "field 'mRlChooseHou'");
    view = finder.findRequiredView(source, R.id.pub_cut_hou, "field 'mPubCutHou'");
    target.mPubCutHou = finder.castView(view, R.id.pub_cut_hou, "field 'mPubCutHou'");
    view = finder.findRequiredView(source, R.id.rl_lease_start_time, "field 'mRlLeaseStartTime'");
    target.mRlLeaseStartTime = finder.castView(view, R.id.rl_lease_start_time, "field 'mRlLeaseStartTime'");
    view = finder.findRequiredView(source, R.id.lease_start_time_cut, "field 'mLeaseStartTimeCut'");
    target.mLeaseStartTimeCut = finder.castView(view, R.id.lease_start_time_cut, "field 'mLeaseStartTimeCut'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
    target.mAddotherCost = finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
    view = finder.findRequiredView(source, R.id.ll_contain, "field 'mLlContain'");
    target.mLlContain = finder.castView(view, R.id.ll_contain, "field 'mLlContain'");
    view = finder.findRequiredView(source, R.id.guide_one, "field 'mGuideOne'");
    target.mGuideOne = finder.castView(view, R.id.guide_one, "field 'mGuideOne'");
    view = finder.findRequiredView(source, R.id.view_root, "field 'mViewRoot'");
    target.mViewRoot = finder.castView(view, R.id.view_root, "field 'mViewRoot'");
    view = finder.findRequiredView(source, R.id.rl_cutbg, "field 'mRlCutbg'");
    target.mRlCutbg = finder.castView(view, R.id.rl_cutbg, "field 'mRlCutbg'");
    view = finder.findRequiredView(source, R.id.et_bottom_price, "field 'mEtBottomPrice'");
    target.mEtBottomPrice = finder.castView(view, R.id.et_bottom_price, "field 'mEtBottomPrice'");
  }

  /**
   * Sets every field that bind assigned back to null, in the same order, so the activity stops
   * referring to the views. A field added to bind but left out here would keep its view reference
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mLeaseLimitPubcut = null;
    target.mRlLeaseLimit = null;
    target.mSignOnDay = null;
    target.mIvLeaseStartDown = null;
    target.mRlStartTime = null;
    target.mStartTimeCut = null;
    target.mRlEndTime = null;
    target.mEndTimeCut = null;
    target.mRlChooseHou = null;
    target.mPubCutHou = null;
    target.mRlLeaseStartTime = null;
    target.mLeaseStartTimeCut = null;
    target.mAddotherCost = null;
    target.mLlContain = null;
    target.mGuideOne = null;
    target.mViewRoot = null;
    target.mRlCutbg = null;
    target.mEtBottomPrice = null;
  }
}
