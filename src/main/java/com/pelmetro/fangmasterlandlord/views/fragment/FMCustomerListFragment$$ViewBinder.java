/*
 * ButterKnife binder that, on bind, finds the swipe_refresh view in the given source, casts it and
 * stores it in the fragment's swipeRefresh field, and on unbind sets that field back to null.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMCustomerListFragment$$ViewBinder<T extends FMCustomerListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
    target.swipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.swipeRefresh = null;
  }
}
