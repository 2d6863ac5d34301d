/*
 * Connects the fourteen view fields of FmEsignRenZhengActivity to the views in its layout, and
 * disconnects them again. bind looks up each view by resource id through the supplied Finder,
 * casts it to the field's declared widget type and assigns it to the target. unbind sets the same
 * fields back to null, so the target stops holding the view hierarchy. bind has to run after the
 * content view exists and before the activity touches any of these fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmEsignRenZhengActivity$$ViewBinder<T extends FmEsignRenZhengActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field goes through findRequiredView, so a layout that lacks any of these ids makes
   * binding fail instead of leaving a null field. The description string names the field in that
   * failure message. castView reports the same kind of failure when a view's class does not match
   * the field's type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each lookup and its following cast must use
    // the same id so that the cast checks the view that was just found.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.rb_person, "field 'mRbPerson'");
    target.mRbPerson = (RadioButton) finder.castView(view, R.id.rb_person, "field 'mRbPerson'");
    view = (View) finder.findRequiredView(source, R.id.rb_dianzi, "field 'mRbDianzi'");
    target.mRbDianzi = (RadioButton) finder.castView(view, R.id.rb_dianzi, "field 'mRbDianzi'");
    view = (View) finder.findRequiredView(source, R.id.radio, "field 'mRadio'");
    target.mRadio = (RadioGroup) finder.castView(view, R.id.radio, "field 'mRadio'");
    view = (View) finder.findRequiredView(source, R.id.company_name, "field 'mCompanyName'");
    target.mCompanyName = (EditText) finder.castView(view, R.id.company_name, "field 'mCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.ll_company_name, "field 'mLlCompanyName'");
    target.mLlCompanyName = (RelativeLayout) finder.castView(view, R.id.ll_company_name, "field 'mLlCompanyName'");
    view = (View) finder.findRequiredView(source, R.id.company_code, "field 'mCompanyCode'");
    target.mCompanyCode = (EditText) finder.castView(view, R.id.company_code, "field 'mCompanyCode'");
    view = (View) finder.findRequiredView(source, R.id.ll_company_code, "field 'mLlCompanyCode'");
    target.mLlCompanyCode = (RelativeLayout) finder.castView(view, R.id.ll_company_code, "field 'mLlCompanyCode'");
    view = (View) finder.findRequiredView(source, R.id.ll_company, "field 'mLlCompany'");
    target.mLlCompany = (LinearLayout) finder.castView(view, R.id.ll_company, "field 'mLlCompany'");
    view = (View) finder.findRequiredView(source, R.id.real_name, "field 'mRealName'");
    target.mRealName = (EditText) finder.castView(view, R.id.real_name, "field 'mRealName'");
    view = (View) finder.findRequiredView(source, R.id.real_idnum, "field 'mRealIdnum'");
    target.mRealIdnum = (EditText) finder.castView(view, R.id.real_idnum, "field 'mRealIdnum'");
    view = (View) finder.findRequiredView(source, R.id.tv_next, "field 'mTvNext'");
    target.mTvNext = (TextView) finder.castView(view, R.id.tv_next, "field 'mTvNext'");
  }

  /**
   * Clears exactly the set of fields that bind assigned, so the views can be collected once the
   * target is torn down. After this call, reading any of these fields on the target gives null.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRbPerson = null;
    target.mRbDianzi = null;
    target.mRadio = null;
    target.mCompanyName = null;
    target.mLlCompanyName = null;
    target.mCompanyCode = null;
    target.mLlCompanyCode = null;
    target.mLlCompany = null;
    target.mRealName = null;
    target.mRealIdnum = null;
    target.mTvNext = null;
  }
}
