/*
 * Attaches the views of a ShopBaseInfoActivity to its @Bind fields and detaches them again. bind
 * looks up each view by resource id in the given source through the ButterKnife finder, casts it
 * to the type of the matching field and stores it on the target. unbind sets the same twenty
 * fields back to null, so the target no longer holds its views. bind must run before the target
 * touches any of these fields, and after unbind they stay null until bind runs again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets one binder serve ShopBaseInfoActivity and any subclass of it, since bind
 * and unbind only touch fields declared in ShopBaseInfoActivity.
 */
public class ShopBaseInfoActivity$$ViewBinder<T extends ShopBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fetches the view by id and fails, quoting the
   * field text in its message, if the layout lacks it. castView then converts the view to the
   * field's declared type, for example LinearLayout for mBack and SimpleDraweeView for mMyIcon.
   * The local view variable is reused for every field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.my_icon, "field 'mMyIcon'");
    target.mMyIcon = finder.castView(view, R.id.my_icon, "field 'mMyIcon'");
    view = finder.findRequiredView(source, R.id.shop_city, "field 'mShopCity'");
    target.mShopCity = finder.castView(view, R.id.shop_city, "field 'mShopCity'");
    view = finder.findRequiredView(source, R.id.shop_intro, "field 'mShopIntro'");
    target.mShopIntro = finder.castView(view, R.id.shop_intro, "field 'mShopIntro'");
    view = finder.findRequiredView(source, R.id.btn_create, "field 'mBtnCreate'");
    target.mBtnCreate = finder.castView(view, R.id.btn_create, "field 'mBtnCreate'");
    view = finder.findRequiredView(source, R.id.ll_avater, "field 'mLlAvater'");
    target.mLlAvater = finder.castView(view, R.id.ll_avater, "field 'mLlAvater'");
    view = finder.findRequiredView(source, R.id.user_avater, "field 'mUserAvater'");
    target.mUserAvater = finder.castView(view, R.id.user_avater, "field 'mUserAvater'");
    view = finder.findRequiredView(source, R.id.real_name, "field 'mRealName'");
    target.mRealName = finder.castView(view, R.id.real_name, "field 'mRealName'");
    view = finder.findRequiredView(source, R.id.contract_method, "field 'mContractMethod'");
    target.mContractMethod = finder.castView(view, R.id.contract_method, "field 'mContractMethod'");
    view = finder.findRequiredView(source, R.id.shop_ts, "field 'mShopTs'");
    target.mShopTs = finder.castView(view, R.id.shop_ts, "field 'mShopTs'");
    view = finder.findRequiredView(source, R.id.rl_apart_ts, "field 'mRlApartTs'");
    target.mRlApartTs = finder.castView(view, R.id.rl_apart_ts, "field 'mRlApartTs'");
    view = finder.findRequiredView(source, R.id.apart_slogan, "field 'mApartSlogan'");
    target.mApartSlogan = finder.castView(view, R.id.apart_slogan, "field 'mApartSlogan'");
    view = finder.findRequiredView(source, R.id.rl_apart_slogin, "field 'mRlApartSlogin'");
    target.mRlApartSlogin = finder.castView(view, R.id.rl_apart_slogin, "field 'mRlApartSlogin'");
    view = finder.findRequiredView(source, R.id.rl_pinpai_name, "field 'mRlPinpaiName'");
    target.mRlPinpaiName = finder.castView(view, R.id.rl_pinpai_name, "field 'mRlPinpaiName'");
    view = finder.findRequiredView(source, R.id.main_area, "field 'mMainArea'");
    target.mMainArea = finder.castView(view, R.id.main_area, "field 'mMainArea'");
    view = finder.findRequiredView(source, R.id.shop_cover, "field 'mShopCover'");
    target.mShopCover = finder.castView(view, R.id.shop_cover, "field 'mShopCover'");
    view = finder.findRequiredView(source, R.id.rl_cover, "field 'mRlCover'");
    target.mRlCover = finder.castView(view, R.id.rl_cover, "field 'mRlCover'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so a discarded layout is not kept
   * reachable through the target.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mUsername = null;
    target.mMyIcon = null;
    target.mShopCity = null;
    target.mShopIntro = null;
    target.mBtnCreate = null;
    target.mLlAvater = null;
    target.mUserAvater = null;
    target.mRealName = null;
    target.mContractMethod = null;
    target.mShopTs = null;
    target.mRlApartTs = null;
    target.mApartSlogan = null;
    target.mRlApartSlogin = null;
    target.mRlPinpaiName = null;
    target.mMainArea = null;
    target.mShopCover = null;
    target.mRlCover = null;
  }
}
