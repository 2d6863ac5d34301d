/*
 * Copies views out of an inflated layout into the fields of a ManageFinancial3Activity so the
 * activity can use them without doing its own lookups. bind finds each id in the given source
 * through the ButterKnife Finder, casts the view to the field's declared type and assigns it.
 * unbind sets the same sixteen fields back to null. bind must run before the activity touches any
 * of these fields, and after unbind they stay null until the next bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

/**
 * The binder is generic over T so a subclass of the activity can be bound by the same code. The
 * fields it writes must stay non-private in the activity for the direct assignments below to
 * compile.
 */
public class ManageFinancial3Activity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageFinancial3Activity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so a layout that
    // lacks any of these ids stops binding at that field. castView reports a wrong view type using
    // the same description.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
    target.llTopContainer = (LinearLayout) finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
    view = finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
    target.tvIncome = (TextView) finder.castView(view, R.id.tv_income, "field 'tvIncome'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = (TextView) finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_sort, "field 'tvSort'");
    target.tvSort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tvSort'");
    // v1 is kept as a plain View, so it needs no cast. The activity opens its drop-down popups
    // under it.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.detail_list, "field 'detailList'");
    target.detailList = (ListView) finder.castView(view, R.id.detail_list, "field 'detailList'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = (TextView) finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_source_income, "field 'rlSourceIncome'");
    target.rlSourceIncome = (RelativeLayout) finder.castView(view, R.id.rl_source_income, "field 'rlSourceIncome'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    view = finder.findRequiredView(source, R.id.tv_sumIncome, "field 'tvSumIncome'");
    target.tvSumIncome = (TextView) finder.castView(view, R.id.tv_sumIncome, "field 'tvSumIncome'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.llTopContainer = null;
    target.tvIncome = null;
    target.tvType = null;
    target.tvProject = null;
    target.tvSort = null;
    target.v1 = null;
    target.detailList = null;
    target.addOrder = null;
    target.rlArea = null;
    target.rlApartType = null;
    target.rlProject = null;
    target.rlSourceIncome = null;
    target.mPullToRefreshView = null;
    target.tvSumIncome = null;
  }
}
