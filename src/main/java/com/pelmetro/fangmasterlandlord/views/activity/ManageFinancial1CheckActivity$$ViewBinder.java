/*
 * Binds the activity's view fields to views found by id in the given source, and clears them again
 * on unbind. bind looks up each id with findRequiredView and then casts the result to the field's
 * type with castView. If a view is missing, the lookup fails and the quoted field description
 * appears in the error. unbind nulls the same twenty fields, so the two methods have to change
 * together whenever a bound field is added or removed.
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
 * Generic over T so the binder also accepts subclasses of the activity. The target fields have
 * package access, which is what lets this class in the same package assign them directly.
 */
public class ManageFinancial1CheckActivity$$ViewBinder<T extends ManageFinancial1CheckActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. The third argument of each finder call only shows up
    // in the exception message when the id is absent or the view has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_dis, "field 'tvDis'");
    target.tvDis = finder.castView(view, R.id.tv_dis, "field 'tvDis'");
    // v1 to v4 are declared as plain View, so the found view is stored without a castView step.
    // The activity uses them as anchors and width sources for its region pop-ups.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.lltop, "field 'lltop'");
    target.lltop = finder.castView(view, R.id.lltop, "field 'lltop'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
    target.tvApartType = finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
    view = finder.findRequiredView(source, R.id.tv_money_sort, "field 'tvMoneySort'");
    target.tvMoneySort = finder.castView(view, R.id.tv_money_sort, "field 'tvMoneySort'");
    view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
    target.llTopContainer = finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
    view = finder.findRequiredView(source, R.id.check_list, "field 'checkList'");
    target.checkList = finder.castView(view, R.id.check_list, "field 'checkList'");
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_money_sort, "field 'rlMoneySort'");
    target.rlMoneySort = finder.castView(view, R.id.rl_money_sort, "field 'rlMoneySort'");
    // The pull-to-refresh container is bound last. initView registers the activity as its header
    // and footer listener, so this field must be bound before initView runs.
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
  }

  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.addOrder = null;
    target.tvProject = null;
    target.tvDis = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.lltop = null;
    target.tvArea = null;
    target.tvApartType = null;
    target.tvMoneySort = null;
    target.llTopContainer = null;
    target.checkList = null;
    target.rlArea = null;
    target.rlApartType = null;
    target.rlProject = null;
    target.rlMoneySort = null;
    target.mPullToRefreshView = null;
  }
}
