/*
 * Connects the income-detail fragment's fields to the views of its inflated layout, and
 * disconnects them again. bind looks up each id with findRequiredView, which throws an exception
 * naming the field when the id is missing. It then casts the result with castView to the field's
 * declared type. unbind sets the same fields back to null. The fragment's network callbacks test
 * that null to tell the view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.pulltoRefresh.PullToRefreshView;

/**
 * T is bounded by the fragment type, so this binder also serves subclasses, which inherit the
 * package-visible fields it assigns.
 */
public class ManageFinacial2IncomeDetailFragment$$ViewBinder<T extends ManageFinacial2IncomeDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup uses the same id and field label for both calls, so a missing view or a
        // wrong type is reported against the field name.
        view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = (View) finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
        target.tvApartType = (TextView) finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
        view = (View) finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
        target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
        view = (View) finder.findRequiredView(source, R.id.tv_sumIncome, "field 'tvSumIncome'");
        target.tvSumIncome = (TextView) finder.castView(view, R.id.tv_sumIncome, "field 'tvSumIncome'");
        // Fields declared as plain View skip castView, and the looked-up view is stored as it is.
        view = (View) finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v1 = view;
        view = (View) finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = (View) finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v3 = view;
        view = (View) finder.findRequiredView(source, R.id.v4, "field 'v4'");
        target.v4 = view;
        view = (View) finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
        target.resultList = (ListView) finder.castView(view, R.id.result_list, "field 'resultList'");
        view = (View) finder.findRequiredView(source, R.id.tv_source_income, "field 'tvSourceIncome'");
        target.tvSourceIncome = (TextView) finder.castView(view, R.id.tv_source_income, "field 'tvSourceIncome'");
        view = (View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = (View) finder.findRequiredView(source, R.id.v11, "field 'v11'");
        target.v11 = view;
        view = (View) finder.findRequiredView(source, R.id.v22, "field 'v22'");
        target.v22 = view;
        view = (View) finder.findRequiredView(source, R.id.v33, "field 'v33'");
        target.v33 = view;
        view = (View) finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
        target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
        view = (View) finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
        target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
        view = (View) finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
        target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
        view = (View) finder.findRequiredView(source, R.id.rl_source_income, "field 'rlSourceIncome'");
        target.rlSourceIncome = (RelativeLayout) finder.castView(view, R.id.rl_source_income, "field 'rlSourceIncome'");
        // PullToRefreshView is the project's own widget. The cast fails if the layout puts a
        // different view class under this id.
        view = (View) finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        view = (View) finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears all 21 fields that bind set. After onDestroyView they are null until the
        // next bind.
        target.tvArea = null;
        target.tvApartType = null;
        target.tvProject = null;
        target.tvSumIncome = null;
        target.v1 = null;
        target.v2 = null;
        target.v3 = null;
        target.v4 = null;
        target.resultList = null;
        target.tvSourceIncome = null;
        target.llTop = null;
        target.v11 = null;
        target.v22 = null;
        target.v33 = null;
        target.rlArea = null;
        target.rlApartType = null;
        target.rlProject = null;
        target.rlSourceIncome = null;
        target.mPullToRefreshView = null;
        target.tvNodata = null;
        target.noDataLayoutId = null;
    }
}
