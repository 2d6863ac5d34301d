/*
 * Binds three views of CusresponseActivity by id: for each one, findRequiredView looks the view up
 * in the source and castView assigns it to the matching activity field, each call carrying a field
 * label for error messages; unbind clears the same three fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CusresponseActivity$$ViewBinder<T extends CusresponseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
  }

  /**
   * Nulls the fields so the activity no longer holds references to the bound views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.noDataLayoutId = null;
  }
}
