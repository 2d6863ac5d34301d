/*
 * Finds the four views of ResponsibleProjectActivity by resource id, casts each to its field's
 * type and assigns it to the target, and nulls the same four fields on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

// Generated code from Butter Knife. Do not modify!
public class ResponsibleProjectActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ResponsibleProjectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails on a missing id, with the field named in the message. castView gives
   * projectList its ListView type and the other three their TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.project_list, "field 'projectList'");
    target.projectList = finder.castView(view, R.id.project_list, "field 'projectList'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
  }

  /**
   * Releases every view reference set in bind.
   */
  @Override public void unbind(T target) {
    target.projectList = null;
    target.back = null;
    target.tittle = null;
    target.addOrder = null;
  }
}
