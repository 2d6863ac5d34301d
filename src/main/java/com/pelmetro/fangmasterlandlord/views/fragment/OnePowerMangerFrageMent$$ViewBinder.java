/*
 * Copies the fragment's three views out of a view hierarchy into its fields, and clears them
 * again. bind finds each id as a required view and casts it to the field's type. unbind nulls the
 * same three fields, and the fragment's null checks on mPullToRefreshView then see the views as
 * gone.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

public class OnePowerMangerFrageMent$$ViewBinder<T extends OnePowerMangerFrageMent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into the error raised when this id is not in the hierarchy.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.nodata_rl, "field 'nodata_rl'");
    target.nodata_rl = finder.castView(view, R.id.nodata_rl, "field 'nodata_rl'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.mPullToRefreshView = null;
    target.nodata_rl = null;
  }
}
