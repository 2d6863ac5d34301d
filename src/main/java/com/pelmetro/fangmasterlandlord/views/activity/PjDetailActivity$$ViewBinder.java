/*
 * Attaches PjDetailActivity's pull-to-refresh container, empty-state layout and review
 * RecyclerView to its fields by id, and clears them again. Each view goes through findRequiredView
 * and then castView, and the quoted field name is what ButterKnife reports if the id is absent or
 * the view has another type.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

public class PjDetailActivity$$ViewBinder<T extends PjDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
  }

  /**
   * Nulling the fields drops the activity's hold on these views once they are released.
   */
  @Override public void unbind(T target) {
    target.mPullToRefreshView = null;
    target.noDataLayoutId = null;
    target.list = null;
  }
}
