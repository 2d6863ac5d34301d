/*
 * Looks up the five views that FiveDownChildFragment marks with @Bind in the given source and
 * assigns them to its fields, and unbind sets the same five fields back to null. findRequiredView
 * throws when an id is absent, and castView checks the view's type; both use the quoted field name
 * in their error message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FiveDownChildFragment$$ViewBinder<T extends FiveDownChildFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
        target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
        view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
        target.mPayNum = (TextView) finder.castView(view, R.id.pay_num, "field 'mPayNum'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
        target.mGoPay = (TextView) finder.castView(view, R.id.go_pay, "field 'mGoPay'");
        view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
        target.mLlPayBottom = (LinearLayout) finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    }

    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView. The fragment's network
     * callbacks test mRefresh for null to notice that this has happened.
     */
    @Override
    public void unbind(T target) {
        target.mRv = null;
        target.mRefresh = null;
        target.mPayNum = null;
        target.mGoPay = null;
        target.mLlPayBottom = null;
    }
}
