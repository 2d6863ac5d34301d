/*
 * Attaches the login screen's views to the fields of the target activity and releases them again.
 * bind looks up each view by its resource id through the ButterKnife Finder, then casts it to the
 * type of the field and assigns it. unbind sets the same 22 fields back to null. The lookups and
 * the unbind list form two parallel sequences, so a field added to one must be added to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T may be LoginActivity or any subclass. The binder writes straight to the activity's fields, so
 * they must stay non-private and the binder must stay in the same package.
 */
public class LoginActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single local view is reused by every lookup. Each findRequiredView line must stay
    // directly before the castView line that consumes its result.
    View view;
    // findRequiredView fails when the id is missing from the layout, and the quoted text names the
    // field in that error. Binding then stops, and no later field gets a value.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    // castView converts the found view to the field's declared type, here RelativeLayout. A layout
    // element of a different class fails at this point, and the same field name appears in the
    // error.
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.pass_see1, "field 'mPassSee1'");
    target.mPassSee1 = finder.castView(view, R.id.pass_see1, "field 'mPassSee1'");
    view = finder.findRequiredView(source, R.id.pass, "field 'mPass'");
    target.mPass = finder.castView(view, R.id.pass, "field 'mPass'");
    view = finder.findRequiredView(source, R.id.part_login_pass, "field 'mPartLoginPass'");
    target.mPartLoginPass = finder.castView(view, R.id.part_login_pass, "field 'mPartLoginPass'");
    view = finder.findRequiredView(source, R.id.btn_val, "field 'mBtnVal'");
    target.mBtnVal = finder.castView(view, R.id.btn_val, "field 'mBtnVal'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'mCodeNum'");
    target.mCodeNum = finder.castView(view, R.id.code_num, "field 'mCodeNum'");
    view = finder.findRequiredView(source, R.id.part_login_code, "field 'mPartLoginCode'");
    target.mPartLoginCode = finder.castView(view, R.id.part_login_code, "field 'mPartLoginCode'");
    view = finder.findRequiredView(source, R.id.tv_regist, "field 'mTvRegist'");
    target.mTvRegist = finder.castView(view, R.id.tv_regist, "field 'mTvRegist'");
    view = finder.findRequiredView(source, R.id.err_icon, "field 'mErrIcon'");
    target.mErrIcon = finder.castView(view, R.id.err_icon, "field 'mErrIcon'");
    view = finder.findRequiredView(source, R.id.err_msg, "field 'mErrMsg'");
    target.mErrMsg = finder.castView(view, R.id.err_msg, "field 'mErrMsg'");
    view = finder.findRequiredView(source, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    target.mErrMsgLayout = finder.castView(view, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    view = finder.findRequiredView(source, R.id.btn_lg, "field 'mBtnLg'");
    target.mBtnLg = finder.castView(view, R.id.btn_lg, "field 'mBtnLg'");
    view = finder.findRequiredView(source, R.id.code_login, "field 'mCodeLogin'");
    target.mCodeLogin = finder.castView(view, R.id.code_login, "field 'mCodeLogin'");
    view = finder.findRequiredView(source, R.id.fgt_pas, "field 'mFgtPas'");
    target.mFgtPas = finder.castView(view, R.id.fgt_pas, "field 'mFgtPas'");
    view = finder.findRequiredView(source, R.id.code_login_forgetpass, "field 'mCodeLoginForgetpass'");
    target.mCodeLoginForgetpass = finder.castView(view, R.id.code_login_forgetpass, "field 'mCodeLoginForgetpass'");
    view = finder.findRequiredView(source, R.id.pass_log, "field 'mPassLog'");
    target.mPassLog = finder.castView(view, R.id.pass_log, "field 'mPassLog'");
    view = finder.findRequiredView(source, R.id.tv_to_sass, "field 'mTvToSass'");
    target.mTvToSass = finder.castView(view, R.id.tv_to_sass, "field 'mTvToSass'");
    view = finder.findRequiredView(source, R.id.try_use, "field 'mTryUse'");
    target.mTryUse = finder.castView(view, R.id.try_use, "field 'mTryUse'");
    view = finder.findRequiredView(source, R.id.pass_login_try, "field 'mPassLoginTry'");
    target.mPassLoginTry = finder.castView(view, R.id.pass_login_try, "field 'mPassLoginTry'");
    view = finder.findRequiredView(source, R.id.no_get_code, "field 'mNoGetCode'");
    target.mNoGetCode = finder.castView(view, R.id.no_get_code, "field 'mNoGetCode'");
    view = finder.findRequiredView(source, R.id.btn_landlord, "field 'mBtnLandlord'");
    target.mBtnLandlord = finder.castView(view, R.id.btn_landlord, "field 'mBtnLandlord'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference that bind assigned, so the activity no longer holds its views once it
    // is unbound.
    target.mRlBack = null;
    target.mPhoneNumber = null;
    target.mPassSee1 = null;
    target.mPass = null;
    target.mPartLoginPass = null;
    target.mBtnVal = null;
    target.mCodeNum = null;
    target.mPartLoginCode = null;
    target.mTvRegist = null;
    target.mErrIcon = null;
    target.mErrMsg = null;
    target.mErrMsgLayout = null;
    target.mBtnLg = null;
    target.mCodeLogin = null;
    target.mFgtPas = null;
    target.mCodeLoginForgetpass = null;
    target.mPassLog = null;
    target.mTvToSass = null;
    target.mTryUse = null;
    target.mPassLoginTry = null;
    target.mNoGetCode = null;
    target.mBtnLandlord = null;
  }
}
