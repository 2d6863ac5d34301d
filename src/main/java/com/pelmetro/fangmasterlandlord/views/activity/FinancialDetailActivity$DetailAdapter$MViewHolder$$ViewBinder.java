/*
 * Binds the six views of one financial detail row into its view holder. bind finds each id under
 * the row view and casts it to the holder field's type, and unbind nulls the same six fields. The
 * holder's constructor reaches this through ButterKnife.bind, so every row layout the adapter
 * inflates must carry all six ids.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FinancialDetailActivity$DetailAdapter$MViewHolder$$ViewBinder<T extends FinancialDetailActivity.DetailAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the single row view handed to the holder, so each lookup is limited to that
     * row, and a missing id fails with an exception naming the field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.flag, "field 'flag'");
        target.flag = finder.castView(view, R.id.flag, "field 'flag'");
        view = finder.findRequiredView(source, R.id.contractNo, "field 'contractNo'");
        target.contractNo = finder.castView(view, R.id.contractNo, "field 'contractNo'");
        view = finder.findRequiredView(source, R.id.billAmount, "field 'billAmount'");
        target.billAmount = finder.castView(view, R.id.billAmount, "field 'billAmount'");
        view = finder.findRequiredView(source, R.id.operDate, "field 'operDate'");
        target.operDate = finder.castView(view, R.id.operDate, "field 'operDate'");
        view = finder.findRequiredView(source, R.id.operType, "field 'operType'");
        target.operType = finder.castView(view, R.id.operType, "field 'operType'");
        view = finder.findRequiredView(source, R.id.income_layout, "field 'incomeLayout'");
        target.incomeLayout = finder.castView(view, R.id.income_layout, "field 'incomeLayout'");
    }

    @Override public void unbind(T target) {
        target.flag = null;
        target.contractNo = null;
        target.billAmount = null;
        target.operDate = null;
        target.operType = null;
        target.incomeLayout = null;
    }
}
