/*
 * Binds the activity's layout views to its fields and releases them again, in a class that
 * ButterKnife looks up for PublishHouseHzNextActivity. bind resolves each view from the source by
 * resource id and casts it to the type of the matching field; unbind sets those same fields back
 * to null. The two methods cover the same 43 fields, so adding or removing a @Bind field in the
 * activity means changing both lists together.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded to the activity type so that bind and unbind can write the package-private fields
 * directly, which is why this class has to stay in the same package as the activity.
 */
public class PublishHouseHzNextActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.PublishHouseHzNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView result is consumed by the
    // castView on the next line, before the local is overwritten.
    View view;
    // findRequiredView fails rather than returning null when the id is absent from the inflated
    // layout. Every field below is therefore non-null after bind returns, and the activity code
    // dereferences them without checks.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found View to the declared field type (a TextView here). A layout
    // widget of a different class makes bind fail at this point rather than later in the activity.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck'");
    target.mBtnCheck = finder.castView(view, R.id.btn_check, "field 'mBtnCheck'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight'");
    target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'mBannerLayout'");
    target.mBannerLayout = finder.castView(view, R.id.banner_layout, "field 'mBannerLayout'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto'");
    target.mTakePhoto = finder.castView(view, R.id.take_photo, "field 'mTakePhoto'");
    view = finder.findRequiredView(source, R.id.desc1, "field 'mDesc1'");
    target.mDesc1 = finder.castView(view, R.id.desc1, "field 'mDesc1'");
    view = finder.findRequiredView(source, R.id.test_instruc, "field 'mTestInstruc'");
    target.mTestInstruc = finder.castView(view, R.id.test_instruc, "field 'mTestInstruc'");
    view = finder.findRequiredView(source, R.id.chooseimag_ll, "field 'mChooseimagLl'");
    target.mChooseimagLl = finder.castView(view, R.id.chooseimag_ll, "field 'mChooseimagLl'");
    // The id rlbanner is bound to the field mBanner, not to the banner_layout FrameLayout. The
    // activity uses mBanner as a click target that opens the media picker and mBannerLayout as the
    // container for the slideshow.
    view = finder.findRequiredView(source, R.id.rlbanner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.rlbanner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.t1, "field 'mT1'");
    target.mT1 = finder.castView(view, R.id.t1, "field 'mT1'");
    view = finder.findRequiredView(source, R.id.hz_name, "field 'mHzName'");
    target.mHzName = finder.castView(view, R.id.hz_name, "field 'mHzName'");
    view = finder.findRequiredView(source, R.id.t2, "field 'mT2'");
    target.mT2 = finder.castView(view, R.id.t2, "field 'mT2'");
    view = finder.findRequiredView(source, R.id.hzType, "field 'mHzType'");
    target.mHzType = finder.castView(view, R.id.hzType, "field 'mHzType'");
    view = finder.findRequiredView(source, R.id.lb9, "field 'mLb9'");
    target.mLb9 = finder.castView(view, R.id.lb9, "field 'mLb9'");
    view = finder.findRequiredView(source, R.id.pbhz_area, "field 'mPbhzArea'");
    target.mPbhzArea = finder.castView(view, R.id.pbhz_area, "field 'mPbhzArea'");
    view = finder.findRequiredView(source, R.id.a2, "field 'mA2'");
    target.mA2 = finder.castView(view, R.id.a2, "field 'mA2'");
    view = finder.findRequiredView(source, R.id.t3, "field 'mT3'");
    target.mT3 = finder.castView(view, R.id.t3, "field 'mT3'");
    view = finder.findRequiredView(source, R.id.pb_direction, "field 'mPbDirection'");
    target.mPbDirection = finder.castView(view, R.id.pb_direction, "field 'mPbDirection'");
    view = finder.findRequiredView(source, R.id.pn_house_pt, "field 'mPnHousePt'");
    target.mPnHousePt = finder.castView(view, R.id.pn_house_pt, "field 'mPnHousePt'");
    view = finder.findRequiredView(source, R.id.ts_1, "field 'mTs1'");
    target.mTs1 = finder.castView(view, R.id.ts_1, "field 'mTs1'");
    view = finder.findRequiredView(source, R.id.ts_2, "field 'mTs2'");
    target.mTs2 = finder.castView(view, R.id.ts_2, "field 'mTs2'");
    view = finder.findRequiredView(source, R.id.ts_3, "field 'mTs3'");
    target.mTs3 = finder.castView(view, R.id.ts_3, "field 'mTs3'");
    view = finder.findRequiredView(source, R.id.ts_4, "field 'mTs4'");
    target.mTs4 = finder.castView(view, R.id.ts_4, "field 'mTs4'");
    view = finder.findRequiredView(source, R.id.rp_ts, "field 'mRpTs'");
    target.mRpTs = finder.castView(view, R.id.rp_ts, "field 'mRpTs'");
    view = finder.findRequiredView(source, R.id.pb_describ, "field 'mPbDescrib'");
    target.mPbDescrib = finder.castView(view, R.id.pb_describ, "field 'mPbDescrib'");
    view = finder.findRequiredView(source, R.id.lb_pay, "field 'mLbPay'");
    target.mLbPay = finder.castView(view, R.id.lb_pay, "field 'mLbPay'");
    view = finder.findRequiredView(source, R.id.pb_paytype, "field 'mPbPaytype'");
    target.mPbPaytype = finder.castView(view, R.id.pb_paytype, "field 'mPbPaytype'");
    view = finder.findRequiredView(source, R.id.lb5, "field 'mLb5'");
    target.mLb5 = finder.castView(view, R.id.lb5, "field 'mLb5'");
    view = finder.findRequiredView(source, R.id.a3, "field 'mA3'");
    target.mA3 = finder.castView(view, R.id.a3, "field 'mA3'");
    view = finder.findRequiredView(source, R.id.pb_price, "field 'mPbPrice'");
    target.mPbPrice = finder.castView(view, R.id.pb_price, "field 'mPbPrice'");
    view = finder.findRequiredView(source, R.id.yajin, "field 'mYajin'");
    target.mYajin = finder.castView(view, R.id.yajin, "field 'mYajin'");
    view = finder.findRequiredView(source, R.id.tv_yajin, "field 'mTvYajin'");
    target.mTvYajin = finder.castView(view, R.id.tv_yajin, "field 'mTvYajin'");
    view = finder.findRequiredView(source, R.id.pb_yajin_price, "field 'mPbYajinPrice'");
    target.mPbYajinPrice = finder.castView(view, R.id.pb_yajin_price, "field 'mPbYajinPrice'");
    view = finder.findRequiredView(source, R.id.ruzhu, "field 'mRuzhu'");
    target.mRuzhu = finder.castView(view, R.id.ruzhu, "field 'mRuzhu'");
    view = finder.findRequiredView(source, R.id.pbn_lenttime, "field 'mPbnLenttime'");
    target.mPbnLenttime = finder.castView(view, R.id.pbn_lenttime, "field 'mPbnLenttime'");
    view = finder.findRequiredView(source, R.id.pub_check_jp, "field 'mPubCheckJp'");
    target.mPubCheckJp = finder.castView(view, R.id.pub_check_jp, "field 'mPubCheckJp'");
    view = finder.findRequiredView(source, R.id.publish_next_instructthree, "field 'mPublishNextInstructthree'");
    target.mPublishNextInstructthree = finder.castView(view, R.id.publish_next_instructthree, "field 'mPublishNextInstructthree'");
    view = finder.findRequiredView(source, R.id.pubAndEdit, "field 'mPubAndEdit'");
    target.mPubAndEdit = finder.castView(view, R.id.pubAndEdit, "field 'mPubAndEdit'");
    view = finder.findRequiredView(source, R.id.pubAndBack, "field 'mPubAndBack'");
    target.mPubAndBack = finder.castView(view, R.id.pubAndBack, "field 'mPubAndBack'");
    // This field and saveData have no "m" prefix, but they are bound the same way. The activity
    // shows or hides modifyRentStatus depending on whether the listing has a positive houseId.
    view = finder.findRequiredView(source, R.id.modify_rent_status, "field 'modifyRentStatus'");
    target.modifyRentStatus = finder.castView(view, R.id.modify_rent_status, "field 'modifyRentStatus'");
    // This is the last binding. The order of bind calls has no effect on correctness, but keeping
    // it matched to unbind makes any missed field easy to spot.
    view = finder.findRequiredView(source, R.id.save_data, "field 'saveData'");
    target.saveData = finder.castView(view, R.id.save_data, "field 'saveData'");
  }

  /**
   * unbind drops every view reference the bind step assigned, so the activity stops pointing at
   * views it no longer displays. Any field added to bind must also be nulled here.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mBtnRight = null;
    target.mBtnCheck = null;
    target.mTextRight = null;
    target.mBannerLayout = null;
    target.mTakePhoto = null;
    target.mDesc1 = null;
    target.mTestInstruc = null;
    target.mChooseimagLl = null;
    target.mBanner = null;
    target.mT1 = null;
    target.mHzName = null;
    target.mT2 = null;
    target.mHzType = null;
    target.mLb9 = null;
    target.mPbhzArea = null;
    target.mA2 = null;
    target.mT3 = null;
    target.mPbDirection = null;
    target.mPnHousePt = null;
    target.mTs1 = null;
    target.mTs2 = null;
    target.mTs3 = null;
    target.mTs4 = null;
    target.mRpTs = null;
    target.mPbDescrib = null;
    target.mLbPay = null;
    target.mPbPaytype = null;
    target.mLb5 = null;
    target.mA3 = null;
    target.mPbPrice = null;
    target.mYajin = null;
    target.mTvYajin = null;
    target.mPbYajinPrice = null;
    target.mRuzhu = null;
    target.mPbnLenttime = null;
    target.mPubCheckJp = null;
    target.mPublishNextInstructthree = null;
    target.mPubAndEdit = null;
    target.mPubAndBack = null;
    target.modifyRentStatus = null;
    // After this line any access to a bound field in the activity gives a NullPointerException, so
    // nothing may touch these views once unbind has run.
    target.saveData = null;
  }
}
