/*
 * Connects the @Bind view fields of FMPublishHouseStyleActivity to the views with matching ids,
 * and later releases them. bind looks up each id in source and casts the view to the field's
 * declared type, working down the list in a fixed order. unbind nulls the same 40 fields. Any
 * field added to or removed from the activity needs a matching line in both methods, or the two
 * lists no longer agree.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMPublishHouseStyleActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMPublishHouseStyleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set by a find-then-cast pair that reuses the local view, which holds only the
   * last found view until its cast. The description string names the field, so a failure message
   * points at it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source. The first missing view therefore
    // aborts the rest of bind, while the fields above it stay assigned, so a layout used with this
    // activity must hold every id listed here.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView hands back the view typed as the target field; if the view's class does not fit the
    // field, the assignment throws and binding stops here.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    target.mRelCommonTitleRightView = finder.castView(view, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.titletv_red_news, "field 'mTitletvRedNews'");
    target.mTitletvRedNews = finder.castView(view, R.id.titletv_red_news, "field 'mTitletvRedNews'");
    view = finder.findRequiredView(source, R.id.title_right_view_rl, "field 'mTitleRightViewRl'");
    target.mTitleRightViewRl = finder.castView(view, R.id.title_right_view_rl, "field 'mTitleRightViewRl'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'mRlTopBar'");
    target.mRlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'mRlTopBar'");
    view = finder.findRequiredView(source, R.id.back_rl, "field 'mBackRl'");
    target.mBackRl = finder.castView(view, R.id.back_rl, "field 'mBackRl'");
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'mBannerLayout'");
    target.mBannerLayout = finder.castView(view, R.id.banner_layout, "field 'mBannerLayout'");
    view = finder.findRequiredView(source, R.id.pb_top_img, "field 'mPbTopImg'");
    target.mPbTopImg = finder.castView(view, R.id.pb_top_img, "field 'mPbTopImg'");
    view = finder.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto'");
    target.mTakePhoto = finder.castView(view, R.id.take_photo, "field 'mTakePhoto'");
    view = finder.findRequiredView(source, R.id.desc1, "field 'mDesc1'");
    target.mDesc1 = finder.castView(view, R.id.desc1, "field 'mDesc1'");
    view = finder.findRequiredView(source, R.id.choose_instuct, "field 'mChooseInstuct'");
    target.mChooseInstuct = finder.castView(view, R.id.choose_instuct, "field 'mChooseInstuct'");
    view = finder.findRequiredView(source, R.id.chooseimag_ll, "field 'mChooseimagLl'");
    target.mChooseimagLl = finder.castView(view, R.id.chooseimag_ll, "field 'mChooseimagLl'");
    view = finder.findRequiredView(source, R.id.label_text, "field 'mLabelText'");
    target.mLabelText = finder.castView(view, R.id.label_text, "field 'mLabelText'");
    // Order within bind matters only on failure: an earlier missing id leaves later fields such as
    // these unset.
    view = finder.findRequiredView(source, R.id.banner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.banner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.banner_layout_two, "field 'mBannerLayoutTwo'");
    target.mBannerLayoutTwo = finder.castView(view, R.id.banner_layout_two, "field 'mBannerLayoutTwo'");
    view = finder.findRequiredView(source, R.id.pb_houseNumber, "field 'mPbHouseNumber'");
    target.mPbHouseNumber = finder.castView(view, R.id.pb_houseNumber, "field 'mPbHouseNumber'");
    view = finder.findRequiredView(source, R.id.pb_hx, "field 'mPbHx'");
    target.mPbHx = finder.castView(view, R.id.pb_hx, "field 'mPbHx'");
    view = finder.findRequiredView(source, R.id.jj_show, "field 'mJjShow'");
    target.mJjShow = finder.castView(view, R.id.jj_show, "field 'mJjShow'");
    view = finder.findRequiredView(source, R.id.pb_price, "field 'mPbPrice'");
    target.mPbPrice = finder.castView(view, R.id.pb_price, "field 'mPbPrice'");
    view = finder.findRequiredView(source, R.id.pb_paytype, "field 'mPbPaytype'");
    target.mPbPaytype = finder.castView(view, R.id.pb_paytype, "field 'mPbPaytype'");
    view = finder.findRequiredView(source, R.id.pb_area, "field 'mPbArea'");
    target.mPbArea = finder.castView(view, R.id.pb_area, "field 'mPbArea'");
    view = finder.findRequiredView(source, R.id.btn_sulinfo_pt_serv, "field 'mBtnSulinfoPtServ'");
    target.mBtnSulinfoPtServ = finder.castView(view, R.id.btn_sulinfo_pt_serv, "field 'mBtnSulinfoPtServ'");
    view = finder.findRequiredView(source, R.id.btn_sulinfo_ts_serv, "field 'mBtnSulinfoTsServ'");
    target.mBtnSulinfoTsServ = finder.castView(view, R.id.btn_sulinfo_ts_serv, "field 'mBtnSulinfoTsServ'");
    view = finder.findRequiredView(source, R.id.et_house_info, "field 'mEtHouseInfo'");
    target.mEtHouseInfo = finder.castView(view, R.id.et_house_info, "field 'mEtHouseInfo'");
    view = finder.findRequiredView(source, R.id.myLinearLayout, "field 'mMyLinearLayout'");
    target.mMyLinearLayout = finder.castView(view, R.id.myLinearLayout, "field 'mMyLinearLayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.btn_edit_finish, "field 'mBtnEditFinish'");
    target.mBtnEditFinish = finder.castView(view, R.id.btn_edit_finish, "field 'mBtnEditFinish'");
    view = finder.findRequiredView(source, R.id.banner_two, "field 'mBannerTwo'");
    target.mBannerTwo = finder.castView(view, R.id.banner_two, "field 'mBannerTwo'");

    // Fields from here on have no m prefix but bind the same way. Their description strings carry
    // the field names exactly as declared, so they must change with any rename.
    view = finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHouseTitle = finder.castView(view, R.id.tv_house_title, "field 'tvHouseTitle'");
    view = finder.findRequiredView(source, R.id.tv_house_type, "field 'tvHouseType'");
    target.tvHouseType = finder.castView(view, R.id.tv_house_type, "field 'tvHouseType'");
    view = finder.findRequiredView(source, R.id.tv_house_zx, "field 'tvHouseZx'");
    target.tvHouseZx = finder.castView(view, R.id.tv_house_zx, "field 'tvHouseZx'");
    view = finder.findRequiredView(source, R.id.tv_house_area, "field 'tvHouseArea'");
    target.tvHouseArea = finder.castView(view, R.id.tv_house_area, "field 'tvHouseArea'");
    view = finder.findRequiredView(source, R.id.tv_house_pay, "field 'tvHousePay'");
    target.tvHousePay = finder.castView(view, R.id.tv_house_pay, "field 'tvHousePay'");
    view = finder.findRequiredView(source, R.id.tv_house_face, "field 'tvHouseFace'");
    target.tvHouseFace = finder.castView(view, R.id.tv_house_face, "field 'tvHouseFace'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'tvHouseName'");
    target.tvHouseName = finder.castView(view, R.id.tv_house_name, "field 'tvHouseName'");
    view = finder.findRequiredView(source, R.id.tv_house_ts, "field 'tvHouseTs'");
    target.tvHouseTs = finder.castView(view, R.id.tv_house_ts, "field 'tvHouseTs'");
    // This is the last binding; once bind returns normally, every listed field is non-null.
    view = finder.findRequiredView(source, R.id.ll_house_desc, "field 'llHouseDesc'");
    target.llHouseDesc = finder.castView(view, R.id.ll_house_desc, "field 'llHouseDesc'");
  }

  /**
   * Sets each bound field back to null, in the same order and grouping as bind, so the activity
   * holds no view references until bind runs again. It only assigns fields and does not read or
   * call into the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mRelCommonTitleRightView = null;
    target.mAddOrder = null;
    target.mTitletvRedNews = null;
    target.mTitleRightViewRl = null;
    target.mRlTopBar = null;
    target.mBackRl = null;
    target.mBannerLayout = null;
    target.mPbTopImg = null;
    target.mViewPager = null;
    target.mTakePhoto = null;
    target.mDesc1 = null;
    target.mChooseInstuct = null;
    target.mChooseimagLl = null;
    target.mLabelText = null;
    target.mBanner = null;
    target.mBannerLayoutTwo = null;
    target.mPbHouseNumber = null;
    target.mPbHx = null;
    target.mJjShow = null;
    target.mPbPrice = null;
    target.mPbPaytype = null;
    target.mPbArea = null;
    target.mBtnSulinfoPtServ = null;
    target.mBtnSulinfoTsServ = null;
    target.mEtHouseInfo = null;
    target.mMyLinearLayout = null;
    target.mScrollView = null;
    target.mBtnEditFinish = null;
    target.mBannerTwo = null;

    // This group mirrors the tv and ll fields bound last in bind; leaving one out here would keep
    // that view referenced after unbind.
    target.tvHouseTitle = null;
    target.tvHouseType = null;
    target.tvHouseZx = null;
    target.tvHouseArea = null;
    target.tvHousePay = null;
    target.tvHouseFace = null;
    target.tvHouseName = null;
    target.tvHouseTs = null;
    target.llHouseDesc = null;
  }
}
