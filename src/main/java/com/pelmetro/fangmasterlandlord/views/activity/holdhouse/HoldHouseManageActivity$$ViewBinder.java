/*
 * Looks up six views of the hold-house management screen by resource id in the given source and
 * stores each in the matching field of the target activity. `unbind` later clears those same six
 * fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.holdhouse;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HoldHouseManageActivity$$ViewBinder<T extends HoldHouseManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // `findRequiredView` throws if the layout has no view with this id, so a renamed or missing id
    // fails at bind time rather than leaving a null field. The string is the field description
    // used in that error message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_public_guest, "field 'tvPublicGuest'");
    target.tvPublicGuest = finder.castView(view, R.id.tv_public_guest, "field 'tvPublicGuest'");
    view = finder.findRequiredView(source, R.id.tv_private_guest, "field 'tvPrivateGuest'");
    target.tvPrivateGuest = finder.castView(view, R.id.tv_private_guest, "field 'tvPrivateGuest'");
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.tv_add_houseline, "field 'tvAddHouseline'");
    target.tvAddHouseline = finder.castView(view, R.id.tv_add_houseline, "field 'tvAddHouseline'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views, so they are not held
    // after unbinding.
    target.ivBack = null;
    target.rlBack = null;
    target.tvPublicGuest = null;
    target.tvPrivateGuest = null;
    target.mVp = null;
    target.tvAddHouseline = null;
  }
}
