/*
 * Connects CompanyMangerFrageMent's list and pull-to-refresh fields to the views with those ids in
 * the inflated layout. Each view is found as required and cast to the field's type. unbind, run
 * through the fragment's onDestroyView, nulls both fields again.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

public class CompanyMangerFrageMent$$ViewBinder<T extends CompanyMangerFrageMent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mPullToRefreshView = null;
  }
}
