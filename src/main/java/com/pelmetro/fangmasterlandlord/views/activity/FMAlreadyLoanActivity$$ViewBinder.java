/*
 * Links the nine widget fields of FMAlreadyLoanActivity to the views with the matching ids in the
 * given source, and clears them again on unbind. Each field is found with findRequiredView, which
 * throws if the id is absent, and then castView casts the view to the field's type. bind must run
 * after the layout is set so the ids exist, and unbind nulls every field so the views are no
 * longer referenced.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMAlreadyLoanActivity$$ViewBinder<T extends FMAlreadyLoanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field text is used only in the error message when a view is missing or of the
        // wrong type.
        view = finder.findRequiredView(source, R.id.btn_look_repayment, "field 'btnLookRepayment'");
        target.btnLookRepayment = finder.castView(view, R.id.btn_look_repayment, "field 'btnLookRepayment'");
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.tv_loan_time, "field 'tvLoanTime'");
        target.tvLoanTime = finder.castView(view, R.id.tv_loan_time, "field 'tvLoanTime'");
        view = finder.findRequiredView(source, R.id.tv_loan_money, "field 'tvLoanMoney'");
        target.tvLoanMoney = finder.castView(view, R.id.tv_loan_money, "field 'tvLoanMoney'");
        view = finder.findRequiredView(source, R.id.tv_loan_way, "field 'tvLoanWay'");
        target.tvLoanWay = finder.castView(view, R.id.tv_loan_way, "field 'tvLoanWay'");
        view = finder.findRequiredView(source, R.id.tv_loan_used, "field 'tvLoanUsed'");
        target.tvLoanUsed = finder.castView(view, R.id.tv_loan_used, "field 'tvLoanUsed'");
        view = finder.findRequiredView(source, R.id.tv_info_up, "field 'tvInfoUp'");
        target.tvInfoUp = finder.castView(view, R.id.tv_info_up, "field 'tvInfoUp'");
        view = finder.findRequiredView(source, R.id.tv_info_down, "field 'tvInfoDown'");
        target.tvInfoDown = finder.castView(view, R.id.tv_info_down, "field 'tvInfoDown'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these drops the activity's references to the views; they must not be used after
        // unbind.
        target.btnLookRepayment = null;
        target.back = null;
        target.tittle = null;
        target.tvLoanTime = null;
        target.tvLoanMoney = null;
        target.tvLoanWay = null;
        target.tvLoanUsed = null;
        target.tvInfoUp = null;
        target.tvInfoDown = null;
    }
}
