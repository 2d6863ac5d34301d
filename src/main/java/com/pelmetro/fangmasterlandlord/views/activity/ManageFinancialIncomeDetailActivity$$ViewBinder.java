/*
 * Connects each view field of ManageFinancialIncomeDetailActivity to its widget. bind looks up
 * every id in the source through the ButterKnife Finder, casts the view to the field's declared
 * type and stores it on the target. unbind sets the same fields back to null. The layout must
 * already be inflated when bind runs so that each id can be found, and unbind is meant to follow a
 * completed bind.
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
 * Typed on T so the same binder serves the activity and any subclass of it. It writes the
 * activity's package-private fields directly, so it has to live in the activity's package.
 */
public class ManageFinancialIncomeDetailActivity$$ViewBinder<T extends ManageFinancialIncomeDetailActivity>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup reuses the single view local. The quoted string names the field, so a failed
     * lookup or cast reports which field was involved.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent. A layout missing
        // any of these sixteen ids therefore stops binding at that point, and the later fields
        // stay unset.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
        view = (View) finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
        target.llTopContainer = (LinearLayout) finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
        view = (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        // v1 is declared as a plain View, so it needs no castView step.
        target.v1 = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tv_income, "field 'tvIncome'");
        target.tvIncome = (TextView) finder.castView(view, R.id.tv_income, "field 'tvIncome'");
        view = (View) finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
        target.tvApartType = (TextView) finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
        view = (View) finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
        target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
        view = (View) finder.findRequiredView(source, R.id.tv_sort, "field 'tv_sort'");
        target.tv_sort = (TextView) finder.castView(view, R.id.tv_sort, "field 'tv_sort'");
        view = (View) finder.findRequiredView(source, R.id.detail_list, "field 'detailList'");
        target.detailList = (ListView) finder.castView(view, R.id.detail_list, "field 'detailList'");
        view = (View) finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
        target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
        // The field suMincome is bound to the id income, not to an id that matches its name.
        view = (View) finder.findRequiredView(source, R.id.income, "field 'suMincome'");
        target.suMincome = (TextView) finder.castView(view, R.id.income, "field 'suMincome'");
        view = (View) finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
        target.addOrder = (TextView) finder.castView(view, R.id.add_order, "field 'addOrder'");
        view = (View) finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
        target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
        view = (View) finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
        target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
        view = (View) finder.findRequiredView(source, R.id.rl_source_income, "field 'rlSourceIncome'");
        target.rlSourceIncome = (RelativeLayout) finder.castView(view, R.id.rl_source_income, "field 'rlSourceIncome'");
        view = (View) finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
    }

    /**
     * Clears each of the sixteen references that bind set, so the target no longer holds the
     * views; any later use of these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.back = null;
        target.tittle = null;
        target.llTopContainer = null;
        target.v1 = null;
        target.tvIncome = null;
        target.tvApartType = null;
        target.tvProject = null;
        target.tv_sort = null;
        target.detailList = null;
        target.rlArea = null;
        target.suMincome = null;
        target.addOrder = null;
        target.rlApartType = null;
        target.rlProject = null;
        target.rlSourceIncome = null;
        target.mPullToRefreshView = null;
    }
}
