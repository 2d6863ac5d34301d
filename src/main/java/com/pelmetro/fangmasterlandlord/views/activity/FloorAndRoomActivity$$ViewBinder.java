/*
 * Copies each view the activity needs out of the inflated layout into its fields, and clears those
 * fields again on unbind. bind looks up thirteen ids through the finder and casts each view to the
 * type of its target field. Every lookup uses findRequiredView, so a layout missing any of these
 * ids fails at bind time, and the quoted field name goes into the error. unbind sets the same
 * thirteen fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed on FloorAndRoomActivity or a subclass so the assignments below can reach the activity's
 * package-visible view fields directly.
 */
public class FloorAndRoomActivity$$ViewBinder<T extends FloorAndRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The finder decides how to search the source for the id. The quoted field description is used
    // only in the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.input_charedit, "field 'input_charedit'");
    target.input_charedit = finder.castView(view, R.id.input_charedit, "field 'input_charedit'");
    view = finder.findRequiredView(source, R.id.addfloor_listview, "field 'addfloor_listview'");
    target.addfloor_listview = finder.castView(view, R.id.addfloor_listview, "field 'addfloor_listview'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view = finder.findRequiredView(source, R.id.houseroom_pexrl, "field 'houseroom_pexrl'");
    target.houseroom_pexrl = finder.castView(view, R.id.houseroom_pexrl, "field 'houseroom_pexrl'");
    // Field names need not match id names. Id back fills mBack, and the other m-prefixed fields
    // below map to ids without the prefix in the same way.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.building_name, "field 'mBuildingName'");
    target.mBuildingName = finder.castView(view, R.id.building_name, "field 'mBuildingName'");
    view = finder.findRequiredView(source, R.id.sub_floor, "field 'mSubFloor'");
    target.mSubFloor = finder.castView(view, R.id.sub_floor, "field 'mSubFloor'");
    view = finder.findRequiredView(source, R.id.floor_num, "field 'mFloorNum'");
    target.mFloorNum = finder.castView(view, R.id.floor_num, "field 'mFloorNum'");
    view = finder.findRequiredView(source, R.id.add_floor, "field 'mAddFloor'");
    target.mAddFloor = finder.castView(view, R.id.add_floor, "field 'mAddFloor'");
    view = finder.findRequiredView(source, R.id.yes_rent, "field 'mYesRent'");
    target.mYesRent = finder.castView(view, R.id.yes_rent, "field 'mYesRent'");
    view = finder.findRequiredView(source, R.id.not_rent, "field 'mNotRent'");
    target.mNotRent = finder.castView(view, R.id.not_rent, "field 'mNotRent'");
  }

  /**
   * After this, any code in the activity that touches one of these fields sees null rather than a
   * stale view.
   */
  @Override public void unbind(T target) {
    target.input_charedit = null;
    target.addfloor_listview = null;
    target.btn_next = null;
    target.houseroom_pexrl = null;
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mBuildingName = null;
    target.mSubFloor = null;
    target.mFloorNum = null;
    target.mAddFloor = null;
    target.mYesRent = null;
    target.mNotRent = null;
  }
}
