/*
 * Binds seven views of FMHouseOnlyPtssActivity's room-facility screen by id into the activity's
 * m-prefixed fields: the back and title text, a right-hand image button, a check box, right-hand
 * text, the facility grid and the save text. Each lookup is required, so a layout missing any of
 * these ids fails at bind time with the quoted field name. unbind sets every one of those fields
 * back to null so the activity stops referencing the view tree.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMHouseOnlyPtssActivity$$ViewBinder<T extends FMHouseOnlyPtssActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
   * Clears the same seven fields that bind set, so a field added to bind must also be cleared
   * here.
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
