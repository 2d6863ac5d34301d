/*
 * Connects each view field of ForgetPassActivity to the layout view with the matching id, then
 * clears those fields again. bind looks up every id in the given source with findRequiredView and
 * casts the result to the field's declared type. unbind sets the same eleven fields to null. The
 * quoted text passed with each call names the field, and it appears in the error thrown when a
 * view is missing or has the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. In each pair of lines the view is found first, so a
    // missing id fails before any cast, and then it is cast to the type that the assignment target
    // requires.
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_val, "field 'mBtnVal'");
    target.mBtnVal = finder.castView(view, R.id.btn_val, "field 'mBtnVal'");
    view = finder.findRequiredView(source, R.id.reg_validation, "field 'mRegValidation'");
    target.mRegValidation = finder.castView(view, R.id.reg_validation, "field 'mRegValidation'");
    view = finder.findRequiredView(source, R.id.pass_see, "field 'mPassSee'");
    target.mPassSee = finder.castView(view, R.id.pass_see, "field 'mPassSee'");
    view = finder.findRequiredView(source, R.id.reg_pass, "field 'mRegPass'");
    target.mRegPass = finder.castView(view, R.id.reg_pass, "field 'mRegPass'");
    view = finder.findRequiredView(source, R.id.err_icon, "field 'mErrIcon'");
    target.mErrIcon = finder.castView(view, R.id.err_icon, "field 'mErrIcon'");
    view = finder.findRequiredView(source, R.id.err_msg, "field 'mErrMsg'");
    target.mErrMsg = finder.castView(view, R.id.err_msg, "field 'mErrMsg'");
    view = finder.findRequiredView(source, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    target.mErrMsgLayout = finder.castView(view, R.id.err_msg_layout, "field 'mErrMsgLayout'");
    view = finder.findRequiredView(source, R.id.btn_lg, "field 'mBtnLg'");
    target.mBtnLg = finder.castView(view, R.id.btn_lg, "field 'mBtnLg'");
    view = finder.findRequiredView(source, R.id.reg_sure_pass, "field 'mRegSurePass'");
    target.mRegSurePass = finder.castView(view, R.id.reg_sure_pass, "field 'mRegSurePass'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the activity's references to its views. After unbind, any use of
    // these fields gives a NullPointerException instead of reaching a stale view.
    target.mRlBack = null;
    target.mPhoneNumber = null;
    target.mBtnVal = null;
    target.mRegValidation = null;
    target.mPassSee = null;
    target.mRegPass = null;
    target.mErrIcon = null;
    target.mErrMsg = null;
    target.mErrMsgLayout = null;
    target.mBtnLg = null;
    target.mRegSurePass = null;
  }
}
