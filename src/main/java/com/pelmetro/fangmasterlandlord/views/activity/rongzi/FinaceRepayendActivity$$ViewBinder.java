/*
 * Connects the repayment-detail activity's ten annotated view fields to the views of its layout,
 * and clears them again. bind looks up each id in the source, casts the view to the field's type
 * and assigns it. unbind sets the same fields back to null. ButterKnife uses this class when the
 * activity calls ButterKnife.bind(this).
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FinaceRepayendActivity$$ViewBinder<T extends FinaceRepayendActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * For each id, findRequiredView fails with the quoted field description when the view is
     * absent, and castView converts the view to the field's declared type. A layout without one of
     * these ten ids stops binding at that field.
     */
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.repay_projectname, "field 'mRepayProjectname'");
        target.mRepayProjectname = finder.castView(view, R.id.repay_projectname, "field 'mRepayProjectname'");
        view = finder.findRequiredView(source, R.id.repay_projectno, "field 'mRepayProjectno'");
        target.mRepayProjectno = finder.castView(view, R.id.repay_projectno, "field 'mRepayProjectno'");
        view = finder.findRequiredView(source, R.id.finance_money, "field 'mFinanceMoney'");
        target.mFinanceMoney = finder.castView(view, R.id.finance_money, "field 'mFinanceMoney'");
        view = finder.findRequiredView(source, R.id.finance_limit, "field 'mFinanceLimit'");
        target.mFinanceLimit = finder.castView(view, R.id.finance_limit, "field 'mFinanceLimit'");
        view = finder.findRequiredView(source, R.id.finance_rate, "field 'mFinanceRate'");
        target.mFinanceRate = finder.castView(view, R.id.finance_rate, "field 'mFinanceRate'");
        view = finder.findRequiredView(source, R.id.finance_repay_method, "field 'mFinanceRepayMethod'");
        target.mFinanceRepayMethod = finder.castView(view, R.id.finance_repay_method, "field 'mFinanceRepayMethod'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    }

    /**
     * Must null exactly the fields that bind assigns, so the activity keeps no references to views
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRepayProjectname = null;
        target.mRepayProjectno = null;
        target.mFinanceMoney = null;
        target.mFinanceLimit = null;
        target.mFinanceRate = null;
        target.mFinanceRepayMethod = null;
        target.mRecyclerView = null;
    }
}
