/*
 * Connects ManageHouseActivity's annotated view fields to the views in its layout. bind looks up
 * each id in the source, casts the view to the field's type and stores it; unbind clears the same
 * ten fields so the activity no longer holds its views. bind has to run before any code reads
 * these fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;
import com.pelmetro.library.views.view.DDLMenu;

public class ManageHouseActivity$$ViewBinder<T extends ManageHouseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is missing from source, and the quoted field name goes
   * into that error. castView converts the view to the declared field type, so a layout view of
   * another class fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.onrent, "field 'onrent'");
    target.onrent = finder.castView(view, R.id.onrent, "field 'onrent'");
    view = finder.findRequiredView(source, R.id.rented, "field 'rented'");
    target.rented = finder.castView(view, R.id.rented, "field 'rented'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.menu, "field 'menu'");
    target.menu = finder.castView(view, R.id.menu, "field 'menu'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata = finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
  }

  /**
   * Nulls exactly the fields that bind set, so any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.all = null;
    target.onrent = null;
    target.rented = null;
    target.list = null;
    target.mPullToRefreshView = null;
    target.menu = null;
    target.noDataLayoutId = null;
    target.tv_nodata = null;
  }
}
