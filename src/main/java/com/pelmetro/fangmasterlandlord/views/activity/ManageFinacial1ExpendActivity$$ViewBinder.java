/*
 * Connects the views of the expense screen's layout to the activity's fields: bind looks up each
 * id in source and assigns it, and unbind sets the same 19 fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T, so the same binder serves ManageFinacial1ExpendActivity and any subclass of it.
 */
public class ManageFinacial1ExpendActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageFinacial1ExpendActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: ButterKnife's findRequiredView throws when the id is absent from
   * source, and the quoted field text names the field in that error. castView then casts the view
   * to the field's declared type and names the field again if the cast fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
    target.tvApartType = finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_expend_sort, "field 'tvExpendSort'");
    target.tvExpendSort = finder.castView(view, R.id.tv_expend_sort, "field 'tvExpendSort'");
    // v1 to v4 are declared as plain View, so they are stored without a cast. The activity anchors
    // the area popups on them and takes the popups' width from v1.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.ex_list, "field 'exList'");
    target.exList = finder.castView(view, R.id.ex_list, "field 'exList'");
    view = finder.findRequiredView(source, R.id.tv_sumExpend, "field 'tvSumExpend'");
    target.tvSumExpend = finder.castView(view, R.id.tv_sumExpend, "field 'tvSumExpend'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_expend_sort, "field 'rlExpendSort'");
    target.rlExpendSort = finder.castView(view, R.id.rl_expend_sort, "field 'rlExpendSort'");
    // The element under this id must really be the project's PullToRefreshView, since castView
    // casts to the field's type.
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity keeps no views once it is
   * unbound.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.addOrder = null;
    target.tittle = null;
    target.tvArea = null;
    target.tvApartType = null;
    target.tvProject = null;
    target.tvExpendSort = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.llTop = null;
    target.rlArea = null;
    target.exList = null;
    target.tvSumExpend = null;
    target.rlApartType = null;
    target.rlProject = null;
    target.rlExpendSort = null;
    target.mPullToRefreshView = null;
  }
}
