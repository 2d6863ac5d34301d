/*
 * Connects the fragment's view fields to the views of an inflated layout, and disconnects them
 * later. bind looks up each id under the source through the ButterKnife finder and requires every
 * one to be present. Where the field has a narrower type than View, it casts the found view before
 * assigning it to the target. unbind sets the same nineteen fields back to null, so the target no
 * longer holds on to the view tree.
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
 * The type bound on T ties this binder to the fragment whose package-visible fields it writes.
 */
public class ManageFinacial1IncomeDetailFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.ManageFinacial1IncomeDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // tv_area shows the area filter. The fragment sets its text, colour and arrow drawable.
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.tv_apart_type, "field 'tvApartType'");
        target.tvApartType = (TextView) finder.castView(view, R.id.tv_apart_type, "field 'tvApartType'");
        view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
        target.tvProject = (TextView) finder.castView(view, R.id.tv_project, "field 'tvProject'");
        view = finder.findRequiredView(source, R.id.tv_sumIncome, "field 'tvSumIncome'");
        target.tvSumIncome = (TextView) finder.castView(view, R.id.tv_sumIncome, "field 'tvSumIncome'");
        // v1 to v4 are stored as plain View, so no cast is needed. The fragment reads v1's width
        // and anchors the area popups under these four views.
        view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
        target.v1 = view;
        view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
        target.v2 = view;
        view = finder.findRequiredView(source, R.id.v3, "field 'v3'");
        target.v3 = view;
        view = finder.findRequiredView(source, R.id.v4, "field 'v4'");
        target.v4 = view;
        // result_list is the ListView that the fragment fills through its FMManageDeatailAdapter.
        view = finder.findRequiredView(source, R.id.result_list, "field 'resultList'");
        target.resultList = (ListView) finder.castView(view, R.id.result_list, "field 'resultList'");
        view = finder.findRequiredView(source, R.id.tv_source_income, "field 'tvSourceIncome'");
        target.tvSourceIncome = (TextView) finder.castView(view, R.id.tv_source_income, "field 'tvSourceIncome'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
        target.llTop = (LinearLayout) finder.castView(view, R.id.ll_top, "field 'llTop'");
        view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
        target.rlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'rlProject'");
        view = finder.findRequiredView(source, R.id.rl_area, "field 'rlArea'");
        target.rlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'rlArea'");
        view = finder.findRequiredView(source, R.id.rl_apart_type, "field 'rlApartType'");
        target.rlApartType = (RelativeLayout) finder.castView(view, R.id.rl_apart_type, "field 'rlApartType'");
        view = finder.findRequiredView(source, R.id.rl_source_income, "field 'rlSourceIncome'");
        target.rlSourceIncome = (RelativeLayout) finder.castView(view, R.id.rl_source_income, "field 'rlSourceIncome'");
        // The pull-to-refresh container uses a class from the project's own utils package, so the
        // cast checks that the layout really uses that class.
        view = finder.findRequiredView(source, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        target.mPullToRefreshView = (PullToRefreshView) finder.castView(view, R.id.main_pull_refresh_view, "field 'mPullToRefreshView'");
        view = finder.findRequiredView(source, R.id.ll_top_container, "field 'llTopContainer'");
        target.llTopContainer = (LinearLayout) finder.castView(view, R.id.ll_top_container, "field 'llTopContainer'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
        target.tvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
        // noDataLayoutId is the fragment's empty-state panel, which it shows when the income list
        // is empty.
        view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    }

    @Override
    public void unbind(T target) {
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
        target.rlProject = null;
        target.rlArea = null;
        target.rlApartType = null;
        target.rlSourceIncome = null;
        target.mPullToRefreshView = null;
        target.llTopContainer = null;
        target.tvNodata = null;
        target.noDataLayoutId = null;
    }
}
