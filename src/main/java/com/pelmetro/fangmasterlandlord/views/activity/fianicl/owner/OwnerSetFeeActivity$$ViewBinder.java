/*
 * Fills OwnerSetFeeActivity's six view fields (the title, both date texts, the amount input and
 * the cancel and confirm buttons) from its layout, and clears them on unbind. Each id is looked up
 * in the source and cast to its field's type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerSetFeeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerSetFeeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if any of the six ids is missing, so bind has to follow
   * setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.fee_money, "field 'mFeeMoney'");
    target.mFeeMoney = finder.castView(view, R.id.fee_money, "field 'mFeeMoney'");
    view = finder.findRequiredView(source, R.id.cancle, "field 'mCancle'");
    target.mCancle = finder.castView(view, R.id.cancle, "field 'mCancle'");
    view = finder.findRequiredView(source, R.id.sure, "field 'mSure'");
    target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
  }

  /**
   * Clearing the fields drops the activity's references to its views; later access sees null.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mFeeMoney = null;
    target.mCancle = null;
    target.mSure = null;
  }
}
