/*
 * Connects MLoanFailedFragment's four view fields to views found in the fragment's inflated
 * layout, then clears them again. ButterKnife.bind(this, view) in the fragment's onCreateView
 * leads to bind, and ButterKnife.unbind(this) in onDestroyView leads to unbind, so the fields hold
 * views only between those two calls.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;

public class MLoanFailedFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.MLoanFailedFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from the
        // layout, so every id bound here must exist in ml_repay_history.
        view = finder.findRequiredView(source, R.id.lv_customer, "field 'lvCustomer'");
        // castView reports the same description if the found view is not of the field's type.
        target.lvCustomer = (ListView) finder.castView(view, R.id.lv_customer, "field 'lvCustomer'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
        view = finder.findRequiredView(source, R.id.tv_nodata, "field 'mTvNodata'");
        target.mTvNodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'mTvNodata'");
        view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'mNoDataLayoutId'");
        target.mNoDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'mNoDataLayoutId'");
    }

    @Override
    public void unbind(T target) {
        // Setting these fields to null is what lets the fragment's swipeRefresh == null checks
        // drop network callbacks that arrive after the view is gone.
        target.lvCustomer = null;
        target.swipeRefresh = null;
        target.mTvNodata = null;
        target.mNoDataLayoutId = null;
    }
}
