/*
 * Copies views out of an inflated layout into the bound fields of a ProjectMangerFragment, then
 * clears them again. bind looks up each of the three ids as a required view and casts it to its
 * field's type. unbind nulls the same three fields, so the fragment keeps no view references once
 * its view is torn down.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

public class ProjectMangerFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.ProjectMangerFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a field description, which the finder uses in its message when the view is
   * missing or the cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.listView, "field 'listView'");
    view = (View) finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = (View) finder.findRequiredView(source, R.id.nodata_rl, "field 'nodata_rl'");
    target.nodata_rl = (RelativeLayout) finder.castView(view, R.id.nodata_rl, "field 'nodata_rl'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mPullToRefreshView = null;
    target.nodata_rl = null;
  }
}
