/*
 * Connects one activity to its inflated layout: bind looks up each of the activity's view fields
 * by its resource id in the given source and assigns the result, and unbind later sets the same
 * fields back to null. Each lookup goes through the ButterKnife Finder, which reports a missing
 * view or a wrong type as an error whose message carries the quoted field description. bind must
 * run before any of these fields are read. unbind undoes exactly the assignments bind made, so the
 * two lists must stay in step when a field is added or removed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets the binder serve the activity or any subclass of it; because the fields
 * are written directly from this class, they cannot be private in the activity.
 */
public class FMPubZzActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMPubZzActivity>
  implements ButterKnife.ViewBinder<T> {
  /**
   * Binds forty-nine fields in a fixed sequence, each as a find-then-cast pair on the same id and
   * description. The finder searches source, and the first missing or mistyped view stops binding,
   * leaving the remaining fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is only needed between its find and
    // its cast.
    View view;
    // findRequiredView treats absence as an error rather than returning null. A layout without
    // R.id.back fails here with "field 'mBack'" in the message, instead of leaving mBack null for
    // later code to trip over.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView's result type is inferred from the field being assigned. If the view under
    // R.id.back is not of mBack's declared type, the failure names the same field.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_fouce, "field 'mTvFouce'");
    target.mTvFouce = finder.castView(view, R.id.tv_fouce, "field 'mTvFouce'");
    // The field name and its description string must agree, so renaming mMVp means changing both
    // the assignment and the quoted text on each of these two lines.
    view = finder.findRequiredView(source, R.id.mVp, "field 'mMVp'");
    target.mMVp = finder.castView(view, R.id.mVp, "field 'mMVp'");
    view = finder.findRequiredView(source, R.id.vp_flag, "field 'mVpFlag'");
    target.mVpFlag = finder.castView(view, R.id.vp_flag, "field 'mVpFlag'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto'");
    target.mTakePhoto = finder.castView(view, R.id.take_photo, "field 'mTakePhoto'");
    view = finder.findRequiredView(source, R.id.yes_rent, "field 'mYesRent'");
    target.mYesRent = finder.castView(view, R.id.yes_rent, "field 'mYesRent'");
    // Lookups are independent of one another, so their order only decides which failure is
    // reported first when several ids are absent from the layout.
    view = finder.findRequiredView(source, R.id.not_rent, "field 'mNotRent'");
    target.mNotRent = finder.castView(view, R.id.not_rent, "field 'mNotRent'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.item_1, "field 'mItem1'");
    target.mItem1 = finder.castView(view, R.id.item_1, "field 'mItem1'");
    view = finder.findRequiredView(source, R.id.building_no, "field 'mBuildingNo'");
    target.mBuildingNo = finder.castView(view, R.id.building_no, "field 'mBuildingNo'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.item_2, "field 'mItem2'");
    target.mItem2 = finder.castView(view, R.id.item_2, "field 'mItem2'");
    view = finder.findRequiredView(source, R.id.unit_no, "field 'mUnitNo'");
    target.mUnitNo = finder.castView(view, R.id.unit_no, "field 'mUnitNo'");
    view = finder.findRequiredView(source, R.id.tablet_number, "field 'mTabletNumber'");
    target.mTabletNumber = finder.castView(view, R.id.tablet_number, "field 'mTabletNumber'");
    view = finder.findRequiredView(source, R.id.ll_hx, "field 'mLlHx'");
    target.mLlHx = finder.castView(view, R.id.ll_hx, "field 'mLlHx'");
    view = finder.findRequiredView(source, R.id.house_area_number, "field 'mHouseAreaNumber'");
    target.mHouseAreaNumber = finder.castView(view, R.id.house_area_number, "field 'mHouseAreaNumber'");
    view = finder.findRequiredView(source, R.id.floor_num, "field 'mFloorNum'");
    target.mFloorNum = finder.castView(view, R.id.floor_num, "field 'mFloorNum'");
    view = finder.findRequiredView(source, R.id.ll_floor, "field 'mLlFloor'");
    target.mLlFloor = finder.castView(view, R.id.ll_floor, "field 'mLlFloor'");
    view = finder.findRequiredView(source, R.id.pay_type, "field 'mPayType'");
    target.mPayType = finder.castView(view, R.id.pay_type, "field 'mPayType'");
    view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'mLlPayType'");
    target.mLlPayType = finder.castView(view, R.id.ll_pay_type, "field 'mLlPayType'");
    view = finder.findRequiredView(source, R.id.house_stay_date, "field 'mHouseStayDate'");
    target.mHouseStayDate = finder.castView(view, R.id.house_stay_date, "field 'mHouseStayDate'");
    view = finder.findRequiredView(source, R.id.ll_stay_date, "field 'mLlStayDate'");
    target.mLlStayDate = finder.castView(view, R.id.ll_stay_date, "field 'mLlStayDate'");
    view = finder.findRequiredView(source, R.id.house_rents_deposit, "field 'mHouseRentsDeposit'");
    target.mHouseRentsDeposit = finder.castView(view, R.id.house_rents_deposit, "field 'mHouseRentsDeposit'");
    view = finder.findRequiredView(source, R.id.tv_eposit, "field 'mTvEposit'");
    target.mTvEposit = finder.castView(view, R.id.tv_eposit, "field 'mTvEposit'");
    view = finder.findRequiredView(source, R.id.public_config, "field 'mPublicConfig'");
    target.mPublicConfig = finder.castView(view, R.id.public_config, "field 'mPublicConfig'");
    view = finder.findRequiredView(source, R.id.features, "field 'mFeatures'");
    target.mFeatures = finder.castView(view, R.id.features, "field 'mFeatures'");
    view = finder.findRequiredView(source, R.id.ts_rv, "field 'mTsRv'");
    target.mTsRv = finder.castView(view, R.id.ts_rv, "field 'mTsRv'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc'");
    target.mTvDesc = finder.castView(view, R.id.tv_desc, "field 'mTvDesc'");
    view = finder.findRequiredView(source, R.id.shang_tv, "field 'mShangTv'");
    target.mShangTv = finder.castView(view, R.id.shang_tv, "field 'mShangTv'");
    view = finder.findRequiredView(source, R.id.pub_shangjin, "field 'mPubShangjin'");
    target.mPubShangjin = finder.castView(view, R.id.pub_shangjin, "field 'mPubShangjin'");
    view = finder.findRequiredView(source, R.id.check_jp, "field 'mCheckJp'");
    target.mCheckJp = finder.castView(view, R.id.check_jp, "field 'mCheckJp'");
    view = finder.findRequiredView(source, R.id.publish_next_instructthree, "field 'mPublishNextInstructthree'");
    target.mPublishNextInstructthree = finder.castView(view, R.id.publish_next_instructthree, "field 'mPublishNextInstructthree'");
    view = finder.findRequiredView(source, R.id.ll_jpf, "field 'mLlJpf'");
    target.mLlJpf = finder.castView(view, R.id.ll_jpf, "field 'mLlJpf'");
    view = finder.findRequiredView(source, R.id.pubzz, "field 'mPubzz'");
    target.mPubzz = finder.castView(view, R.id.pubzz, "field 'mPubzz'");
    view = finder.findRequiredView(source, R.id.take_photo_two, "field 'mTakePhotoTwo'");
    target.mTakePhotoTwo = finder.castView(view, R.id.take_photo_two, "field 'mTakePhotoTwo'");
    view = finder.findRequiredView(source, R.id.tv_hx, "field 'mTvHx'");
    target.mTvHx = finder.castView(view, R.id.tv_hx, "field 'mTvHx'");
    view = finder.findRequiredView(source, R.id.tv_cx_zx, "field 'mTvCxZx'");
    target.mTvCxZx = finder.castView(view, R.id.tv_cx_zx, "field 'mTvCxZx'");
    view = finder.findRequiredView(source, R.id.iv_jingpin, "field 'mIvJingpin'");
    target.mIvJingpin = finder.castView(view, R.id.iv_jingpin, "field 'mIvJingpin'");
    view = finder.findRequiredView(source, R.id.rl_jinpin_tiel, "field 'mRlJinpinTiel'");
    target.mRlJinpinTiel = finder.castView(view, R.id.rl_jinpin_tiel, "field 'mRlJinpinTiel'");
    view = finder.findRequiredView(source, R.id.ll_jinpin_click, "field 'mLlJinpinClick'");
    target.mLlJinpinClick = finder.castView(view, R.id.ll_jinpin_click, "field 'mLlJinpinClick'");
    view = finder.findRequiredView(source, R.id.ll_cx_zx, "field 'mLlCxZx'");
    target.mLlCxZx = finder.castView(view, R.id.ll_cx_zx, "field 'mLlCxZx'");
    view = finder.findRequiredView(source, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    target.mTvHousepicOriginal = finder.castView(view, R.id.tv_housepic_original, "field 'mTvHousepicOriginal'");
    view = finder.findRequiredView(source, R.id.mrv, "field 'mMrv'");
    target.mMrv = finder.castView(view, R.id.mrv, "field 'mMrv'");
    view = finder.findRequiredView(source, R.id.tv_moreinfo, "field 'mTvMoreinfo'");
    target.mTvMoreinfo = finder.castView(view, R.id.tv_moreinfo, "field 'mTvMoreinfo'");
    view = finder.findRequiredView(source, R.id.rl_fm_more_info, "field 'mRlFmMoreInfo'");
    target.mRlFmMoreInfo = finder.castView(view, R.id.rl_fm_more_info, "field 'mRlFmMoreInfo'");
    // The last two fields drop the m prefix used above. Their description strings follow the field
    // names as they stand, so error messages name tvRealEstate and rlRealEstate.
    view = finder.findRequiredView(source, R.id.tv_real_estate, "field 'tvRealEstate'");
    target.tvRealEstate = finder.castView(view, R.id.tv_real_estate, "field 'tvRealEstate'");
    view = finder.findRequiredView(source, R.id.rl_real_estate, "field 'rlRealEstate'");
    // This is the final assignment. Once it completes, every field in the list holds a view,
    // because neither call hands back null on success.
    target.rlRealEstate = finder.castView(view, R.id.rl_real_estate, "field 'rlRealEstate'");
  }

  /**
   * Clears every field that bind assigned, in the same order, so the target no longer holds its
   * views. It does no lookups, but any of these fields read after this call is null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvFouce = null;
    target.mMVp = null;
    target.mVpFlag = null;
    target.mTakePhoto = null;
    target.mYesRent = null;
    target.mNotRent = null;
    target.mTv1 = null;
    target.mItem1 = null;
    target.mBuildingNo = null;
    target.mTv2 = null;
    target.mItem2 = null;
    target.mUnitNo = null;
    target.mTabletNumber = null;
    target.mLlHx = null;
    target.mHouseAreaNumber = null;
    target.mFloorNum = null;
    target.mLlFloor = null;
    target.mPayType = null;
    target.mLlPayType = null;
    target.mHouseStayDate = null;
    target.mLlStayDate = null;
    target.mHouseRentsDeposit = null;
    target.mTvEposit = null;
    target.mPublicConfig = null;
    target.mFeatures = null;
    target.mTsRv = null;
    target.mTvDesc = null;
    target.mShangTv = null;
    target.mPubShangjin = null;
    target.mCheckJp = null;
    target.mPublishNextInstructthree = null;
    target.mLlJpf = null;
    target.mPubzz = null;
    target.mTakePhotoTwo = null;
    target.mTvHx = null;
    target.mTvCxZx = null;
    target.mIvJingpin = null;
    target.mRlJinpinTiel = null;
    target.mLlJinpinClick = null;
    target.mLlCxZx = null;
    target.mTvHousepicOriginal = null;
    target.mMrv = null;
    target.mTvMoreinfo = null;
    target.mRlFmMoreInfo = null;
    // The two unprefixed fields are cleared last, mirroring their place at the end of bind. A
    // field added to bind needs a matching line here.
    target.tvRealEstate = null;
    target.rlRealEstate = null;
  }
}
