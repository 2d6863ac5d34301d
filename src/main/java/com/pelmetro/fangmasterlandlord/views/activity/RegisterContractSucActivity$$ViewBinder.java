/*
 * Finds each of the eight views used by RegisterContractSucActivity by resource id, casts each one
 * to its field's type and stores it on the target activity, and clears the same eight fields on
 * unbind. The quoted field name passed with each lookup names the field in the error raised when a
 * view is missing.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

// Generated code from Butter Knife. Do not modify!
public class RegisterContractSucActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.RegisterContractSucActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids fails here and the
   * message names the field. castView converts the view to the field's declared type, for example
   * SimpleDraweeView for mSimple1 and TextView for the rest.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.simple1, "field 'mSimple1'");
    target.mSimple1 = finder.castView(view, R.id.simple1, "field 'mSimple1'");
    view = finder.findRequiredView(source, R.id.share_erwei, "field 'mShareErwei'");
    target.mShareErwei = finder.castView(view, R.id.share_erwei, "field 'mShareErwei'");
    view = finder.findRequiredView(source, R.id.regist_hounum, "field 'mRegistHounum'");
    target.mRegistHounum = finder.castView(view, R.id.regist_hounum, "field 'mRegistHounum'");
    view = finder.findRequiredView(source, R.id.regist_rentname, "field 'mRegistRentname'");
    target.mRegistRentname = finder.castView(view, R.id.regist_rentname, "field 'mRegistRentname'");
    view = finder.findRequiredView(source, R.id.regist_rentdate, "field 'mRegistRentdate'");
    target.mRegistRentdate = finder.castView(view, R.id.regist_rentdate, "field 'mRegistRentdate'");
    view = finder.findRequiredView(source, R.id.regist_rentmoney, "field 'mRegistRentmoney'");
    target.mRegistRentmoney = finder.castView(view, R.id.regist_rentmoney, "field 'mRegistRentmoney'");
    view = finder.findRequiredView(source, R.id.registsuc_gorent, "field 'mRegistsucGorent'");
    target.mRegistsucGorent = finder.castView(view, R.id.registsuc_gorent, "field 'mRegistsucGorent'");
    view = finder.findRequiredView(source, R.id.registsuc_finish, "field 'mRegistsucFinish'");
    target.mRegistsucFinish = finder.castView(view, R.id.registsuc_finish, "field 'mRegistsucFinish'");
  }

  /**
   * Sets to null every field that bind assigns, so the activity keeps no view references after
   * unbinding. Any field added to bind must also be cleared here.
   */
  @Override public void unbind(T target) {
    target.mSimple1 = null;
    target.mShareErwei = null;
    target.mRegistHounum = null;
    target.mRegistRentname = null;
    target.mRegistRentdate = null;
    target.mRegistRentmoney = null;
    target.mRegistsucGorent = null;
    target.mRegistsucFinish = null;
  }
}
