/*
 * Binds each widget field of the identity registration activity to its view by resource id, and
 * clears those fields again. `bind` looks each id up in the given source through the finder, which
 * fails with the quoted field description if the view is missing. It then casts the view to the
 * field's declared type. `unbind` sets the same thirteen fields back to null so the activity no
 * longer holds references to the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound `T` lets this binder serve the activity or any subclass of it, writing straight
 * into its package-visible fields.
 */
public class RegistIdentityChooseActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.RegistIdentityChooseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * `source` is whatever object the views are looked up in, and `finder` decides how. Every lookup
   * here is required, so a layout lacking any of these ids stops binding at that field rather than
   * leaving it null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines first finds the view, then casts it; a view of the wrong widget type
    // fails at the cast with the same field description.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.professional_landlord, "field 'mProfessionalLandlord'");
    target.mProfessionalLandlord = finder.castView(view, R.id.professional_landlord, "field 'mProfessionalLandlord'");
    view = finder.findRequiredView(source, R.id.apartment_company, "field 'mApartmentCompany'");
    target.mApartmentCompany = finder.castView(view, R.id.apartment_company, "field 'mApartmentCompany'");
    view = finder.findRequiredView(source, R.id.et_system_nick, "field 'mEtSystemNick'");
    target.mEtSystemNick = finder.castView(view, R.id.et_system_nick, "field 'mEtSystemNick'");
    view = finder.findRequiredView(source, R.id.et_system_password, "field 'mEtSystemPassword'");
    target.mEtSystemPassword = finder.castView(view, R.id.et_system_password, "field 'mEtSystemPassword'");
    view = finder.findRequiredView(source, R.id.btn_registbur_next, "field 'mBtnRegistburNext'");
    target.mBtnRegistburNext = finder.castView(view, R.id.btn_registbur_next, "field 'mBtnRegistburNext'");
    view = finder.findRequiredView(source, R.id.phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.phone_number, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.btn_val, "field 'mBtnVal'");
    target.mBtnVal = finder.castView(view, R.id.btn_val, "field 'mBtnVal'");
    view = finder.findRequiredView(source, R.id.code_num, "field 'mCodeNum'");
    target.mCodeNum = finder.castView(view, R.id.code_num, "field 'mCodeNum'");
    view = finder.findRequiredView(source, R.id.version_name, "field 'mVersionName'");
    target.mVersionName = finder.castView(view, R.id.version_name, "field 'mVersionName'");
    view = finder.findRequiredView(source, R.id.standard_desc, "field 'mStandardDesc'");
    target.mStandardDesc = finder.castView(view, R.id.standard_desc, "field 'mStandardDesc'");
  }

  /**
   * Nulls exactly the fields set in `bind`, so after this call any late callback that touches them
   * sees null instead of a detached view.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mProfessionalLandlord = null;
    target.mApartmentCompany = null;
    target.mEtSystemNick = null;
    target.mEtSystemPassword = null;
    target.mBtnRegistburNext = null;
    target.mPhoneNumber = null;
    target.mBtnVal = null;
    target.mCodeNum = null;
    target.mVersionName = null;
    target.mStandardDesc = null;
  }
}
