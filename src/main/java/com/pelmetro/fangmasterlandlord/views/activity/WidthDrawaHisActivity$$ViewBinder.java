/*
 * Binds the six view fields of WidthDrawaHisActivity to views found in a source by resource id,
 * and releases them again. bind looks up each id as a required view and casts it to the field's
 * declared type, while unbind sets every one of those fields back to null so the activity no
 * longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

@SuppressWarnings("unchecked")
public class WidthDrawaHisActivity$$ViewBinder<T extends WidthDrawaHisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks any of these ids fails at this point rather
    // than leaving a null field, and the quoted string names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = (View) finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = (View) finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = (View) finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.mPullToRefreshView = null;
    target.list = null;
    target.noDataLayoutId = null;
  }
}
