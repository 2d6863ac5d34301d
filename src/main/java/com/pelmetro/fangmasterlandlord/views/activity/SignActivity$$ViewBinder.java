/*
 * Looks up each of SignActivity's six bound views in the source by resource id, casts it to the
 * field's type and stores it in the target, then clears the same six fields on unbind. bind has to
 * run after the layout is set, as SignActivity.setContent does, or the lookups find nothing.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.swipRefresh.SwipyRefreshLayout;

public class SignActivity$$ViewBinder<T extends SignActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, and
        // castView does the same when the view is of the wrong type, so a layout change shows
        // which field broke.
        view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'back'");
        target.back = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'back'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tittle'");
        target.tittle = (TextView) finder.castView(view, R.id.tv_title, "field 'tittle'");
        view = (View) finder.findRequiredView(source, R.id.list, "field 'list'");
        target.list = (RecyclerView) finder.castView(view, R.id.list, "field 'list'");
        view = (View) finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        target.noDataLayoutId = (RelativeLayout) finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
        view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
        target.tv_nodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipeRefresh'");
        target.swipeRefresh = (SwipyRefreshLayout) finder.castView(view, R.id.swipe_refresh, "field 'swipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Dropping the references lets the views be collected once the activity is torn down.
        target.back = null;
        target.tittle = null;
        target.list = null;
        target.noDataLayoutId = null;
        target.tv_nodata = null;
        target.swipeRefresh = null;
    }
}
