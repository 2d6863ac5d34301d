/*
 * Connects the identity-verification screen's layout views to the fields of FMIdentifySureActivity
 * and releases them again. bind looks up each view by its resource id in the source ButterKnife
 * hands it, casts it to the type of the matching field and stores it. unbind sets those same
 * fields back to null. The two methods cover the same fields, one line each, so a field added to
 * or removed from the activity's @Bind list needs a matching change in both. bind must run before
 * the activity touches any of these fields, and after unbind every one of them is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed on T so the same binder serves FMIdentifySureActivity and any subclass of it. It assigns
 * the fields directly, which works only because they have package access and this class shares
 * their package.
 */
public class FMIdentifySureActivity$$ViewBinder<T extends FMIdentifySureActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step is a pair. findRequiredView locates the id in source, and the string names the field
   * in the error ButterKnife raises when the view is missing; castView then converts the view to
   * the field's type. A missing or mismatched view stops binding at that point, so the fields
   * after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Title-bar views: the back container, the title text and the right-hand text that initView
    // turns into the contact action.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    // Two tabs, each with a label, an indicator View and a clickable row; setSelect in the
    // activity shows one indicator and hides the other.
    view = finder.findRequiredView(source, R.id.tv_geren, "field 'mTvGeren'");
    target.mTvGeren = finder.castView(view, R.id.tv_geren, "field 'mTvGeren'");
    view = finder.findRequiredView(source, R.id.view_geren, "field 'mViewGeren'");
    // Plain View fields need no cast, so the found view is stored as it is.
    target.mViewGeren = view;
    view = finder.findRequiredView(source, R.id.rl_geren, "field 'mRlGeren'");
    target.mRlGeren = finder.castView(view, R.id.rl_geren, "field 'mRlGeren'");
    view = finder.findRequiredView(source, R.id.tv_gongyu, "field 'mTvGongyu'");
    target.mTvGongyu = finder.castView(view, R.id.tv_gongyu, "field 'mTvGongyu'");
    view = finder.findRequiredView(source, R.id.view_gongyu, "field 'mViewGongyu'");
    target.mViewGongyu = view;
    view = finder.findRequiredView(source, R.id.rl_gongyu, "field 'mRlGongyu'");
    target.mRlGongyu = finder.castView(view, R.id.rl_gongyu, "field 'mRlGongyu'");
    // Personal form: label texts tv_1 to tv_4, the name and ID-number inputs, the ID-type text,
    // the two gender check boxes and the two ID photo views, all inside ll_geren_renzheng.
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
    view = finder.findRequiredView(source, R.id.et_geren_name, "field 'mEtGerenName'");
    target.mEtGerenName = finder.castView(view, R.id.et_geren_name, "field 'mEtGerenName'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'mTv2'");
    target.mTv2 = finder.castView(view, R.id.tv_2, "field 'mTv2'");
    view = finder.findRequiredView(source, R.id.geren_id_type, "field 'mGerenIdType'");
    target.mGerenIdType = finder.castView(view, R.id.geren_id_type, "field 'mGerenIdType'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'mTv3'");
    target.mTv3 = finder.castView(view, R.id.tv_3, "field 'mTv3'");
    view = finder.findRequiredView(source, R.id.et_geren_idno, "field 'mEtGerenIdno'");
    target.mEtGerenIdno = finder.castView(view, R.id.et_geren_idno, "field 'mEtGerenIdno'");
    view = finder.findRequiredView(source, R.id.tv_4, "field 'mTv4'");
    target.mTv4 = finder.castView(view, R.id.tv_4, "field 'mTv4'");
    view = finder.findRequiredView(source, R.id.geren_sex_nan, "field 'mGerenSexNan'");
    target.mGerenSexNan = finder.castView(view, R.id.geren_sex_nan, "field 'mGerenSexNan'");
    view = finder.findRequiredView(source, R.id.geren_sex_nv, "field 'mGerenSexNv'");
    target.mGerenSexNv = finder.castView(view, R.id.geren_sex_nv, "field 'mGerenSexNv'");
    view = finder.findRequiredView(source, R.id.id_pic_zheng, "field 'mIdPicZheng'");
    target.mIdPicZheng = finder.castView(view, R.id.id_pic_zheng, "field 'mIdPicZheng'");
    view = finder.findRequiredView(source, R.id.id_pic_fan, "field 'mIdPicFan'");
    target.mIdPicFan = finder.castView(view, R.id.id_pic_fan, "field 'mIdPicFan'");
    view = finder.findRequiredView(source, R.id.ll_geren_renzheng, "field 'mLlGerenRenzheng'");
    target.mLlGerenRenzheng = finder.castView(view, R.id.ll_geren_renzheng, "field 'mLlGerenRenzheng'");
    // Company form starts here; each entry has a label TextView, an input and in places a wrapping
    // RelativeLayout row.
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
    // et_province and et_city are bound to TextView-typed fields even though their ids start with
    // et_; the activity fills them from the wheel pickers with setText.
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
    // st_about and st_advice are bound as RelativeLayout; the activity only keeps the references.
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
    // castView returns whatever type the target field declares. For mSdPicLogo and mSdPicBusiness
    // the activity declares TextView, so these upload triggers are cast to TextView and later show
    // a text status rather than an image.
    view = finder.findRequiredView(source, R.id.sd_pic_logo, "field 'mSdPicLogo'");
    target.mSdPicLogo = finder.castView(view, R.id.sd_pic_logo, "field 'mSdPicLogo'");
    view = finder.findRequiredView(source, R.id.tv_pic, "field 'mTvPic'");
    target.mTvPic = finder.castView(view, R.id.tv_pic, "field 'mTvPic'");
    view = finder.findRequiredView(source, R.id.sd_pic_business, "field 'mSdPicBusiness'");
    target.mSdPicBusiness = finder.castView(view, R.id.sd_pic_business, "field 'mSdPicBusiness'");
    // ll_auth_company is the container the activity shows or hides as a whole when switching to
    // the company tab.
    view = finder.findRequiredView(source, R.id.ll_auth_company, "field 'mLlAuthCompany'");
    target.mLlAuthCompany = finder.castView(view, R.id.ll_auth_company, "field 'mLlAuthCompany'");
    // The submit button; the activity routes its click to the personal or company validator.
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister'");
    target.mBtnRegister = finder.castView(view, R.id.btn_register, "field 'mBtnRegister'");
  }

  /**
   * Releases every reference set in bind, in the same order, so the activity no longer holds the
   * view tree once unbound; any field read after this point is null.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvGeren = null;
    // The two tab indicators, stored uncast in bind, are cleared here like the rest.
    target.mViewGeren = null;
    target.mRlGeren = null;
    target.mTvGongyu = null;
    target.mViewGongyu = null;
    target.mRlGongyu = null;
    target.mTv1 = null;
    target.mEtGerenName = null;
    target.mTv2 = null;
    target.mGerenIdType = null;
    target.mTv3 = null;
    target.mEtGerenIdno = null;
    target.mTv4 = null;
    target.mGerenSexNan = null;
    target.mGerenSexNv = null;
    target.mIdPicZheng = null;
    target.mIdPicFan = null;
    // Personal form references end here; the company form fields follow.
    target.mLlGerenRenzheng = null;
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
    // The company container and the submit button are the last two fields released.
    target.mLlAuthCompany = null;
    target.mBtnRegister = null;
  }
}
