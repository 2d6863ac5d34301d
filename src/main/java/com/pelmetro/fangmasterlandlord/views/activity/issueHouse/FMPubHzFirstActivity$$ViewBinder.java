/*
 * Binds the activity's 22 layout views into its fields and clears them again. bind looks up each
 * view by its resource id in the source, casts it to the field's declared type and assigns it to
 * the target. unbind sets every one of those same fields back to null. The quoted field name
 * passed with each call is only the description ButterKnife uses in its error message when a
 * lookup or cast fails.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

public class FMPubHzFirstActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubHzFirstActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each required view is found first and then cast, so a missing id or a view of the wrong type
   * fails at once with that field's description rather than leaving a null field for later code to
   * hit. The single local view variable is reused for every lookup.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source. Every field bound here is
    // therefore mandatory in the layout, including rl_real_estate, which the activity only shows
    // for one city.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_fouce, "field 'mTvFouce'");
    target.mTvFouce = finder.castView(view, R.id.tv_fouce, "field 'mTvFouce'");
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
    view = finder.findRequiredView(source, R.id.vp_flag, "field 'mVpFlag'");
    target.mVpFlag = finder.castView(view, R.id.vp_flag, "field 'mVpFlag'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto'");
    target.mTakePhoto = finder.castView(view, R.id.take_photo, "field 'mTakePhoto'");
    view = finder.findRequiredView(source, R.id.building_no, "field 'mBuildingNo'");
    target.mBuildingNo = finder.castView(view, R.id.building_no, "field 'mBuildingNo'");
    view = finder.findRequiredView(source, R.id.unit_no, "field 'mUnitNo'");
    target.mUnitNo = finder.castView(view, R.id.unit_no, "field 'mUnitNo'");
    view = finder.findRequiredView(source, R.id.tablet_number, "field 'mTabletNumber'");
    target.mTabletNumber = finder.castView(view, R.id.tablet_number, "field 'mTabletNumber'");
    view = finder.findRequiredView(source, R.id.house_area_number, "field 'mHouseAreaNumber'");
    target.mHouseAreaNumber = finder.castView(view, R.id.house_area_number, "field 'mHouseAreaNumber'");
    view = finder.findRequiredView(source, R.id.floor_num, "field 'mFloorNum'");
    target.mFloorNum = finder.castView(view, R.id.floor_num, "field 'mFloorNum'");
    view = finder.findRequiredView(source, R.id.ll_floor, "field 'mLlFloor'");
    target.mLlFloor = finder.castView(view, R.id.ll_floor, "field 'mLlFloor'");
    view = finder.findRequiredView(source, R.id.elevator, "field 'mElevator'");
    target.mElevator = finder.castView(view, R.id.elevator, "field 'mElevator'");
    view = finder.findRequiredView(source, R.id.ll_elevator, "field 'mLlElevator'");
    target.mLlElevator = finder.castView(view, R.id.ll_elevator, "field 'mLlElevator'");
    view = finder.findRequiredView(source, R.id.public_config, "field 'mPublicConfig'");
    target.mPublicConfig = finder.castView(view, R.id.public_config, "field 'mPublicConfig'");
    view = finder.findRequiredView(source, R.id.pubhz_next, "field 'mPubhzNext'");
    target.mPubhzNext = finder.castView(view, R.id.pubhz_next, "field 'mPubhzNext'");
    view = finder.findRequiredView(source, R.id.take_photo_two, "field 'mTakePhotoTwo'");
    target.mTakePhotoTwo = finder.castView(view, R.id.take_photo_two, "field 'mTakePhotoTwo'");
    view = finder.findRequiredView(source, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    target.mTvHousepicOriginal = finder.castView(view, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    view = finder.findRequiredView(source, R.id.mrv, "field 'mMrv'");
    target.mMrv = finder.castView(view, R.id.mrv, "field 'mMrv'");
    view = finder.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate'");
    target.tvRealEstate = finder.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'");
    view = finder.findRequiredView(source, R.id.rl_real_estate, "field 'rlRealEstate'");
    target.rlRealEstate = finder.castView(view, R.id.rl_real_estate, "field 'rlRealEstate'");
  }

  /**
   * Nulls each field that bind set, in the same order, so the target no longer holds references to
   * the destroyed view tree.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvFouce = null;
    target.mVp = null;
    target.mVpFlag = null;
    target.mTakePhoto = null;
    target.mBuildingNo = null;
    target.mUnitNo = null;
    target.mTabletNumber = null;
    target.mHouseAreaNumber = null;
    target.mFloorNum = null;
    target.mLlFloor = null;
    target.mElevator = null;
    target.mLlElevator = null;
    target.mPublicConfig = null;
    target.mPubhzNext = null;
    target.mTakePhotoTwo = null;
    target.mTvHousepicOriginal = null;
    target.mMrv = null;
    target.tvRealEstate = null;
    target.rlRealEstate = null;
  }
}
