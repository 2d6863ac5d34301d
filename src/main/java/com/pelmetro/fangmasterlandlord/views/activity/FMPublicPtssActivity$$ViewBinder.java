/*
 * Connects FMPublicPtssActivity's seven @Bind view fields to the layout views with matching ids,
 * and later releases them. bind walks the fields in a fixed order, looks up each id in source and
 * casts the view to the field's type. unbind nulls the same fields, so both methods must list the
 * same set.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMPublicPtssActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMPublicPtssActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the given description when an id is absent from source, so one
   * missing view stops binding, and the fields set before it stay assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
    target.mBtnRight = finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
    view = finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck'");
    target.mBtnCheck = finder.castView(view, R.id.btn_check, "field 'mBtnCheck'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'mTextRight'");
    target.mTextRight = finder.castView(view, R.id.text_right, "field 'mTextRight'");
    view = finder.findRequiredView(source, R.id.gridviewPtss, "field 'mGridviewPtss'");
    target.mGridviewPtss = finder.castView(view, R.id.gridviewPtss, "field 'mGridviewPtss'");
    view = finder.findRequiredView(source, R.id.savaPt, "field 'mSavaPt'");
    target.mSavaPt = finder.castView(view, R.id.savaPt, "field 'mSavaPt'");
  }

  /**
   * Clearing each field drops the activity's references to its views; the fields read as null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mBtnRight = null;
    target.mBtnCheck = null;
    target.mTextRight = null;
    target.mGridviewPtss = null;
    target.mSavaPt = null;
  }
}
