/*
 * Connects each bound field of ManageFinancial2CheckActivity to its view in the inflated layout,
 * then clears those fields again. bind looks every id up through ButterKnife's Finder and casts it
 * to the field's declared type; unbind sets the same fields back to null. The two methods must
 * mirror the activity's @Bind list: a field added there needs one lookup here and one reset in
 * unbind.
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
 * The type bound T must be ManageFinancial2CheckActivity or a subclass, because bind writes
 * straight into that class's package-visible fields.
 */
public class ManageFinancial2CheckActivity$$ViewBinder<T extends ManageFinancial2CheckActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * any id removed from the layout breaks binding at once rather than leaving a null field.
   * castView then checks the found view against the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = (TextView) finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
    view = finder.findRequiredView(source, R.id.tv_dis, "field 'tvDis'");
    target.tvDis = (TextView) finder.castView(view, R.id.tv_dis, "field 'tvDis'");
    // v1 to v4 and v11 to v33 are declared as plain View, so they are assigned without a cast.
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
    target.v3 = view;
    view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
    target.v4 = view;
    view = finder.findRequiredView(source, R.id.lltop, "field 'lltop'");
    target.lltop = (LinearLayout) finder.castView(view, R.id.lltop, "field 'lltop'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
    target.tvApartType = (TextView) finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
    view = finder.findRequiredView(source, R.id.tv_money_sort, "field 'tvMoneySort'");
    target.tvMoneySort = (TextView) finder.castView(view, R.id.tv_money_sort, "field 'tvMoneySort'");
    view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
    target.llTopContainer = (LinearLayout) finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
    view = finder.findRequiredView(source, R.id.check_list, "field 'checkList'");
    target.checkList = (ListView) finder.castView(view, R.id.check_list, "field 'checkList'");
    view = finder.findRequiredView(source, R.id.v11, "field 'v11'");
    target.v11 = view;
    view = finder.findRequiredView(source, R.id.v22, "field 'v22'");
    target.v22 = view;
    view = finder.findRequiredView(source, R.id.v33, "field 'v33'");
    target.v33 = view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
    target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
    view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
    target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_money_sort, "field 'rlMoneySort'");
    target.rlMoneySort = (RelativeLayout) finder.castView(view, R.id.rl_money_sort, "field 'rlMoneySort'");
    view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
  }

  /**
   * Nulls all 23 fields that bind filled, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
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
    target.v11 = null;
    target.v22 = null;
    target.v33 = null;
    target.rlArea = null;
    target.rlApartType = null;
    target.rlProject = null;
    target.rlMoneySort = null;
    target.mPullToRefreshView = null;
  }
}
