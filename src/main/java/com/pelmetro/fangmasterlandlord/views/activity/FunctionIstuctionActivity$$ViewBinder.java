/*
 * Generated ButterKnife binder that fills FunctionIstuctionActivity's three view fields from the
 * layout in bind and clears them in unbind, so the names and view types here must match the
 * activity's @Bind fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FunctionIstuctionActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FunctionIstuctionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description when the id is absent from the
    // source, before any cast is tried.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.function_listview, "field 'function_listview'");
    target.function_listview = (ListView) finder.castView(view, R.id.function_listview, "field 'function_listview'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.function_listview = null;
  }
}
