/*
 * Connects CityMangerFrageMent's three view fields to the views with those ids in the inflated
 * layout. bind looks up each id through findRequiredView, which throws if the id is absent, and
 * casts the view to the field's type. The quoted string names the field in that error message.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

public class CityMangerFrageMent$$ViewBinder<T extends CityMangerFrageMent> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.nodata_rl, "field 'nodata_rl'");
    target.nodata_rl = finder.castView(view, R.id.nodata_rl, "field 'nodata_rl'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView; the fields stay null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.listView = null;
    target.mPullToRefreshView = null;
    target.nodata_rl = null;
  }
}
