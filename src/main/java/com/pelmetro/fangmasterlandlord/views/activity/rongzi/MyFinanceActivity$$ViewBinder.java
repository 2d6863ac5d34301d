/*
 * Connects MyFinanceActivity's view fields to its inflated layout. bind looks up each of eight
 * views by resource id and casts it into the matching field, and unbind clears the same eight
 * fields. The finder and source let one binder resolve views from whatever root ButterKnife passes
 * in.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MyFinanceActivity$$ViewBinder<T extends MyFinanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description when an id is missing, so every
        // one of these views must exist in the layout. castView then converts each view to the
        // field's declared type, such as TextView or RecyclerView.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_hking, "field 'mTvHking'");
        target.mTvHking = finder.castView(view, R.id.tv_hking, "field 'mTvHking'");
        view = finder.findRequiredView(source, R.id.tv_hkend, "field 'mTvHkend'");
        target.mTvHkend = finder.castView(view, R.id.tv_hkend, "field 'mTvHkend'");
        view = finder.findRequiredView(source, R.id.myfinance_money, "field 'mMyfinanceMoney'");
        target.mMyfinanceMoney = finder.castView(view, R.id.myfinance_money, "field 'mMyfinanceMoney'");
        view = finder.findRequiredView(source, R.id.myfinance_yihuan_money, "field 'mMyfinanceYihuanMoney'");
        target.mMyfinanceYihuanMoney = finder.castView(view, R.id.myfinance_yihuan_money, "field 'mMyfinanceYihuanMoney'");
        view = finder.findRequiredView(source, R.id.myfinance_yinghuan_money, "field 'mMyfinanceYinghuanMoney'");
        target.mMyfinanceYinghuanMoney = finder.castView(view, R.id.myfinance_yinghuan_money, "field 'mMyfinanceYinghuanMoney'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.rl_nodata, "field 'mRlNodata'");
        target.mRlNodata = finder.castView(view, R.id.rl_nodata, "field 'mRlNodata'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field drops the target's references to the views, so the target no longer
        // holds the view tree after unbinding.
        target.mBack = null;
        target.mTvHking = null;
        target.mTvHkend = null;
        target.mMyfinanceMoney = null;
        target.mMyfinanceYihuanMoney = null;
        target.mMyfinanceYinghuanMoney = null;
        target.mRecyclerView = null;
        target.mRlNodata = null;
    }
}
