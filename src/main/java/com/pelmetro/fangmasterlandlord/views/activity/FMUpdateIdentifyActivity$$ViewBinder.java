/*
 * Copies each view the activity needs out of the inflated layout into the activity's
 * package-visible fields, and clears those same fields again. bind() runs one find-then-cast pair
 * per field and reuses a single local for the found view. unbind() nulls the same fields in the
 * same order. A field added to one method must also be added to the other, or it is either never
 * set or left holding a view after unbinding. Each ID, field name and view type here must match
 * the activity's declarations, because every cast targets the declared field type.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter is bounded by FMUpdateIdentifyActivity so the binder can write that class's
 * fields directly. This works only because those fields are not private and this class is in the
 * same package.
 */
public class FMUpdateIdentifyActivity$$ViewBinder<T extends FMUpdateIdentifyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder abstracts where views are looked up and source is the object searched, so one method
   * serves whatever root ButterKnife passes in. Every lookup is required: if an ID is absent from
   * source, binding stops with an error at that view, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only describes the field in the error raised when R.id.back is missing; it
    // has no effect on a successful lookup.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView returns the found view typed as the target field, a TextView for mBack. It fails
    // with an error naming the field if the layout's view has another type.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    // mBtnCheck is declared as a CheckBox, so the view with btn_check must be a CheckBox or a
    // subclass of it; the same rule holds for every pair in this method.
    view = finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck'");
    target.mBtnCheck = finder.castView(view, R.id.btn_check, "field 'mBtnCheck'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight'");
    target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view = finder.findRequiredView(source, R.id.tv_com_name, "field 'mTvComName'");
    target.mTvComName = finder.castView(view, R.id.tv_com_name, "field 'mTvComName'");
    view = finder.findRequiredView(source, R.id.et_com_name, "field 'mEtComName'");
    target.mEtComName = finder.castView(view, R.id.et_com_name, "field 'mEtComName'");
    view = finder.findRequiredView(source, R.id.rl_resp_im, "field 'mRlRespIm'");
    target.mRlRespIm = finder.castView(view, R.id.rl_resp_im, "field 'mRlRespIm'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'mTvTel'");
    target.mTvTel = finder.castView(view, R.id.tv_tel, "field 'mTvTel'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'mEtTel'");
    target.mEtTel = finder.castView(view, R.id.et_tel, "field 'mEtTel'");
    view = finder.findRequiredView(source, R.id.rl_receive_msg, "field 'mRlReceiveMsg'");
    target.mRlReceiveMsg = finder.castView(view, R.id.rl_receive_msg, "field 'mRlReceiveMsg'");
    view = finder.findRequiredView(source, R.id.tv_province, "field 'mTvProvince'");
    target.mTvProvince = finder.castView(view, R.id.tv_province, "field 'mTvProvince'");
    // The activity declares et_province and et_city as TextViews, not EditTexts, so these casts
    // accept any TextView at those IDs.
    view = finder.findRequiredView(source, R.id.et_province, "field 'mEtProvince'");
    target.mEtProvince = finder.castView(view, R.id.et_province, "field 'mEtProvince'");
    view = finder.findRequiredView(source, R.id.rl_province, "field 'mRlProvince'");
    target.mRlProvince = finder.castView(view, R.id.rl_province, "field 'mRlProvince'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.et_city, "field 'mEtCity'");
    target.mEtCity = finder.castView(view, R.id.et_city, "field 'mEtCity'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'mRlCity'");
    target.mRlCity = finder.castView(view, R.id.rl_city, "field 'mRlCity'");
    view = finder.findRequiredView(source, R.id.tv_com_loc, "field 'mTvComLoc'");
    target.mTvComLoc = finder.castView(view, R.id.tv_com_loc, "field 'mTvComLoc'");
    view = finder.findRequiredView(source, R.id.et_com_loc, "field 'mEtComLoc'");
    target.mEtComLoc = finder.castView(view, R.id.et_com_loc, "field 'mEtComLoc'");
    view = finder.findRequiredView(source, R.id.rl_like, "field 'mRlLike'");
    target.mRlLike = finder.castView(view, R.id.rl_like, "field 'mRlLike'");
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'mTvLegalPerson'");
    target.mTvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'mTvLegalPerson'");
    view = finder.findRequiredView(source, R.id.et_legal_person, "field 'mEtLegalPerson'");
    target.mEtLegalPerson = finder.castView(view, R.id.et_legal_person, "field 'mEtLegalPerson'");
    view = finder.findRequiredView(source, R.id.st_about, "field 'mStAbout'");
    target.mStAbout = finder.castView(view, R.id.st_about, "field 'mStAbout'");
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'mTvTurnover'");
    target.mTvTurnover = finder.castView(view, R.id.tv_turnover, "field 'mTvTurnover'");
    view = finder.findRequiredView(source, R.id.money_text, "field 'mMoneyText'");
    target.mMoneyText = finder.castView(view, R.id.money_text, "field 'mMoneyText'");
    view = finder.findRequiredView(source, R.id.et_turnover, "field 'mEtTurnover'");
    target.mEtTurnover = finder.castView(view, R.id.et_turnover, "field 'mEtTurnover'");
    view = finder.findRequiredView(source, R.id.st_advice, "field 'mStAdvice'");
    target.mStAdvice = finder.castView(view, R.id.st_advice, "field 'mStAdvice'");
    view = finder.findRequiredView(source, R.id.tv_money_range, "field 'mTvMoneyRange'");
    target.mTvMoneyRange = finder.castView(view, R.id.tv_money_range, "field 'mTvMoneyRange'");
    view = finder.findRequiredView(source, R.id.house_counts, "field 'mHouseCounts'");
    target.mHouseCounts = finder.castView(view, R.id.house_counts, "field 'mHouseCounts'");
    view = finder.findRequiredView(source, R.id.et_house_num, "field 'mEtHouseNum'");
    target.mEtHouseNum = finder.castView(view, R.id.et_house_num, "field 'mEtHouseNum'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'mTvBusiness'");
    target.mTvBusiness = finder.castView(view, R.id.tv_business, "field 'mTvBusiness'");
    view = finder.findRequiredView(source, R.id.et_businessNo, "field 'mEtBusinessNo'");
    target.mEtBusinessNo = finder.castView(view, R.id.et_businessNo, "field 'mEtBusinessNo'");
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'mTvPinpai'");
    target.mTvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'mTvPinpai'");
    view = finder.findRequiredView(source, R.id.et_pinpai, "field 'mEtPinpai'");
    target.mEtPinpai = finder.castView(view, R.id.et_pinpai, "field 'mEtPinpai'");
    view = finder.findRequiredView(source, R.id.tv_logo, "field 'mTvLogo'");
    target.mTvLogo = finder.castView(view, R.id.tv_logo, "field 'mTvLogo'");
    // sd_pic_logo and sd_pic_business are cast to TextView too; the activity writes upload status
    // text into them after an image arrives.
    view = finder.findRequiredView(source, R.id.sd_pic_logo, "field 'mSdPicLogo'");
    target.mSdPicLogo = finder.castView(view, R.id.sd_pic_logo, "field 'mSdPicLogo'");
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'mTvPic'");
    target.mTvPic = finder.castView(view, R.id.tv_pic, "field 'mTvPic'");
    view = finder.findRequiredView(source, R.id.sd_pic_business, "field 'mSdPicBusiness'");
    target.mSdPicBusiness = finder.castView(view, R.id.sd_pic_business, "field 'mSdPicBusiness'");
    view = finder.findRequiredView(source, R.id.ll_auth_company, "field 'mLlAuthCompany'");
    target.mLlAuthCompany = finder.castView(view, R.id.ll_auth_company, "field 'mLlAuthCompany'");
    view = finder.findRequiredView(source, R.id.err_icon, "field 'mErrIcon'");
    target.mErrIcon = finder.castView(view, R.id.err_icon, "field 'mErrIcon'");
    view = finder.findRequiredView(source, R.id.err_msg, "field 'mErrMsg'");
    target.mErrMsg = finder.castView(view, R.id.err_msg, "field 'mErrMsg'");
    view = finder.findRequiredView(source, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    target.mErrMsgLayout = finder.castView(view, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    // initAct calls setOnClickListener on mBtnRegister and on four other views bound above, so
    // bind() has to run before those calls or they hit null.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
  }

  /**
   * Sets every field assigned in bind() back to null, in the same order, so the activity stops
   * referencing the views. Any later activity code that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mBtnRight = null;
    target.mBtnCheck = null;
    target.mTextRight = null;
    target.mTvComName = null;
    target.mEtComName = null;
    target.mRlRespIm = null;
    target.mTvTel = null;
    target.mEtTel = null;
    target.mRlReceiveMsg = null;
    target.mTvProvince = null;
    target.mEtProvince = null;
    target.mRlProvince = null;
    target.mTvCity = null;
    target.mEtCity = null;
    target.mRlCity = null;
    target.mTvComLoc = null;
    target.mEtComLoc = null;
    target.mRlLike = null;
    target.mTvLegalPerson = null;
    target.mEtLegalPerson = null;
    target.mStAbout = null;
    target.mTvTurnover = null;
    target.mMoneyText = null;
    target.mEtTurnover = null;
    target.mStAdvice = null;
    target.mTvMoneyRange = null;
    target.mHouseCounts = null;
    target.mEtHouseNum = null;
    target.mTvBusiness = null;
    target.mEtBusinessNo = null;
    target.mTvPinpai = null;
    target.mEtPinpai = null;
    target.mTvLogo = null;
    target.mSdPicLogo = null;
    target.mTvPic = null;
    target.mSdPicBusiness = null;
    target.mLlAuthCompany = null;
    target.mErrIcon = null;
    target.mErrMsg = null;
    target.mErrMsgLayout = null;
    target.mBtnRegister = null;
  }
}
