/*
 * Looks up the expandable list, back text and title views of FunctionExpandActivity by id and
 * casts each to its field type. A missing view fails with the quoted field name. unbind nulls the
 * same three fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FunctionExpandActivity$$ViewBinder<T extends FunctionExpandActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.subscription_list_view, "field 'subscription_list_view'");
    target.subscription_list_view = finder.castView(view, R.id.subscription_list_view, "field 'subscription_list_view'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
  }

  @Override
  public void unbind(T target) {
    target.subscription_list_view = null;
    target.back = null;
    target.tittle = null;
  }
}
