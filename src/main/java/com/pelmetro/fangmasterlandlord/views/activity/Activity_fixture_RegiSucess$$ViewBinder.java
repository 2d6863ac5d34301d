/*
 * Binds the back button and title of Activity_fixture_RegiSucess through ButterKnife. Both views
 * are required, so a layout missing either id fails in bind, and unbind sets both fields back to
 * null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class Activity_fixture_RegiSucess$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.Activity_fixture_RegiSucess> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
  }
}
