/*
 * Connects MLoanFinishFragment's three view fields to views in its inflated layout and clears them
 * on unbind. Unlike the failed-loan binder, it binds no tv_nodata view. bind runs from
 * ButterKnife.bind in onCreateView, and unbind runs from ButterKnife.unbind in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;

public class MLoanFinishFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.MLoanFinishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted description if the id is missing or the view is not of
        // the expected type.
        view = finder.findRequiredView(source, R.id.lv_customer, "field 'lvCustomer'");
        target.lvCustomer = (ListView) finder.castView(view, R.id.lv_customer, "field 'lvCustomer'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'mNoDataLayoutId'");
        target.mNoDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'mNoDataLayoutId'");
    }

    @Override
    public void unbind(T target) {
        // Clearing swipeRefresh is how the fragment's callbacks detect that the view has been
        // destroyed.
        target.lvCustomer = null;
        target.swipeRefresh = null;
        target.mNoDataLayoutId = null;
    }
}
