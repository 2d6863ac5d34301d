/*
 * Looks up each required view of the take-look screen by resource id and assigns it, cast, to the
 * matching package-private field of PurposeRenterTakeLookActivity. unbind clears the same eight
 * fields again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

public class PurposeRenterTakeLookActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeRenterTakeLookActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair uses the same id, and the quoted field name is the text
   * used in the error if the view is missing or of the wrong type. A layout without any one of
   * these ids makes binding fail rather than leave a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.take_look_time, "field 'mTakeLookTime'");
    target.mTakeLookTime = finder.castView(view, R.id.take_look_time, "field 'mTakeLookTime'");
    view = finder.findRequiredView(source, R.id.take_look_warn, "field 'mTakeLookWarn'");
    target.mTakeLookWarn = finder.castView(view, R.id.take_look_warn, "field 'mTakeLookWarn'");
    view = finder.findRequiredView(source, R.id.take_look_house, "field 'mTakeLookHouse'");
    target.mTakeLookHouse = finder.castView(view, R.id.take_look_house, "field 'mTakeLookHouse'");
    view = finder.findRequiredView(source, R.id.purpose_apply, "field 'mPurposeApply'");
    target.mPurposeApply = finder.castView(view, R.id.purpose_apply, "field 'mPurposeApply'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
    target.mAddotherCost = finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
  }

  /**
   * Nulling every bound field drops the activity's references to its views, so the fields must not
   * be touched after unbind.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTakeLookTime = null;
    target.mTakeLookWarn = null;
    target.mTakeLookHouse = null;
    target.mPurposeApply = null;
    target.mAddotherCost = null;
  }
}
