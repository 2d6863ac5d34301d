/*
 * Connects ten views of the contract management screen to the matching fields of
 * ManageContractActivity. bind looks up each id under source through the finder, which fails with
 * the quoted field description if the view is missing or has the wrong type, and casts the view to
 * the field's type. unbind sets the same ten fields back to null so the activity no longer holds
 * its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageContractActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageContractActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup passes the field's description, so a missing or mistyped view in
   * activity_manage_contract fails right here and names the field, instead of surfacing later as a
   * null field. The fields stay null until this runs, so code that reads them has to run after
   * bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.edit_search, "field 'edit_search'");
    target.edit_search = finder.castView(view, R.id.edit_search, "field 'edit_search'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view = finder.findRequiredView(source, R.id.mage_run, "field 'mageRun'");
    target.mageRun = finder.castView(view, R.id.mage_run, "field 'mageRun'");
    view = finder.findRequiredView(source, R.id.mage_finish, "field 'mageFinish'");
    target.mageFinish = finder.castView(view, R.id.mage_finish, "field 'mageFinish'");
    view = finder.findRequiredView(source, R.id.mage_return, "field 'mageReturn'");
    target.mageReturn = finder.castView(view, R.id.mage_return, "field 'mageReturn'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.edit_search = null;
    target.btn_search = null;
    target.mageRun = null;
    target.mageFinish = null;
    target.mageReturn = null;
    target.list = null;
    target.mPullToRefreshView = null;
    target.noDataLayoutId = null;
  }
}
