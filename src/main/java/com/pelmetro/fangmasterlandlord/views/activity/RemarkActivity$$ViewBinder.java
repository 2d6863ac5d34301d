/*
 * Finds the five views of RemarkActivity by resource id, casts each to its field's type and stores
 * it on the target, and nulls the same five fields on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

// Generated code from Butter Knife. Do not modify!
public class RemarkActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.RemarkActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView fail, and the message names the field, for example
   * 'etRemark'. castView gives each view the field's type, such as EditText for etRemark.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    view = finder.findRequiredView(source, R.id.diffrent_save, "field 'diffrentSave'");
    target.diffrentSave = finder.castView(view, R.id.diffrent_save, "field 'diffrentSave'");
  }

  /**
   * Clears every field that bind sets. A view added in bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.etRemark = null;
    target.diffrentSave = null;
  }
}
