/*
 * Wires the six @Bind fields of PurposeRenterFollowActivity to their views. bind looks up each id
 * in the source through the ButterKnife finder, casts the view to the field's type and stores it
 * on the target. unbind sets the same six fields back to null. Each quoted string only names the
 * field in ButterKnife's error message when a required view is absent.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PurposeRenterFollowActivity$$ViewBinder<T extends PurposeRenterFollowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view and then casts it. findRequiredView fails rather than
   * returning null, so every field is set once bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.follow_renter_status, "field 'mFollowRenterStatus'");
    target.mFollowRenterStatus = finder.castView(view, R.id.follow_renter_status, "field 'mFollowRenterStatus'");
    view = finder.findRequiredView(source, R.id.et_follow_record, "field 'mEtFollowRecord'");
    target.mEtFollowRecord = finder.castView(view, R.id.et_follow_record, "field 'mEtFollowRecord'");
    view = finder.findRequiredView(source, R.id.follow_applay, "field 'mFollowApplay'");
    target.mFollowApplay = finder.castView(view, R.id.follow_applay, "field 'mFollowApplay'");
  }

  /**
   * Clears exactly the fields that bind set, so the target keeps no view references afterward.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mFollowRenterStatus = null;
    target.mEtFollowRecord = null;
    target.mFollowApplay = null;
  }
}
