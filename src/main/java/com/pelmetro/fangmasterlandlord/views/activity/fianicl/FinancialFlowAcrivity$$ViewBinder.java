/*
 * Wires the layout views of FinancialFlowAcrivity into its fields and releases them again. bind
 * looks up each view by its resource id in source and casts it into the matching field of the
 * target. unbind sets the same fields back to null. The view ids and field names must stay in step
 * with the Bind annotations on the activity, so a change to either side means changing both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Implements the ButterKnife ViewBinder contract for the activity. It can write the target's
 * fields directly only because those fields are package-private and the binder sits in the same
 * package.
 */
public class FinancialFlowAcrivity$$ViewBinder<T extends FinancialFlowAcrivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Binds 25 views in a fixed order, one findRequiredView followed by one castView per field. A
     * missing id or a view of the wrong type stops binding with an error that carries the quoted
     * field description, so the layout must contain every id listed here.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view variable is reused for every lookup; each value is used only by the
        // castView call that directly follows it.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_double_time, "field 'mTvDoubleTime'");
        target.mTvDoubleTime = finder.castView(view, R.id.tv_double_time, "field 'mTvDoubleTime'");
        view = finder.findRequiredView(source, R.id.tv_search_type, "field 'mTvSearchType'");
        target.mTvSearchType = finder.castView(view, R.id.tv_search_type, "field 'mTvSearchType'");
        view = finder.findRequiredView(source, R.id.iv_search_type, "field 'mIvSearchType'");
        target.mIvSearchType = finder.castView(view, R.id.iv_search_type, "field 'mIvSearchType'");
        view = finder.findRequiredView(source, R.id.ll_search_type, "field 'mLlSearchType'");
        target.mLlSearchType = finder.castView(view, R.id.ll_search_type, "field 'mLlSearchType'");
        view = finder.findRequiredView(source, R.id.tv_flow_type, "field 'mTvFlowType'");
        target.mTvFlowType = finder.castView(view, R.id.tv_flow_type, "field 'mTvFlowType'");
        view = finder.findRequiredView(source, R.id.iv_flow_type, "field 'mIvFlowType'");
        target.mIvFlowType = finder.castView(view, R.id.iv_flow_type, "field 'mIvFlowType'");
        view = finder.findRequiredView(source, R.id.ll_flow_type, "field 'mLlFlowType'");
        target.mLlFlowType = finder.castView(view, R.id.ll_flow_type, "field 'mLlFlowType'");
        view = finder.findRequiredView(source, R.id.tv_fee_type, "field 'mTvFeeType'");
        target.mTvFeeType = finder.castView(view, R.id.tv_fee_type, "field 'mTvFeeType'");
        view = finder.findRequiredView(source, R.id.iv_fee_type, "field 'mIvFeeType'");
        target.mIvFeeType = finder.castView(view, R.id.iv_fee_type, "field 'mIvFeeType'");
        view = finder.findRequiredView(source, R.id.ll_fee_type, "field 'mLlFeeType'");
        target.mLlFeeType = finder.castView(view, R.id.ll_fee_type, "field 'mLlFeeType'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
        view = finder.findRequiredView(source, R.id.iv_pay_type, "field 'mIvPayType'");
        target.mIvPayType = finder.castView(view, R.id.iv_pay_type, "field 'mIvPayType'");
        view = finder.findRequiredView(source, R.id.ll_pay_type, "field 'mLlPayType'");
        target.mLlPayType = finder.castView(view, R.id.ll_pay_type, "field 'mLlPayType'");
        view = finder.findRequiredView(source, R.id.tv_income_amount, "field 'mTvIncomeAmount'");
        target.mTvIncomeAmount = finder.castView(view, R.id.tv_income_amount, "field 'mTvIncomeAmount'");
        view = finder.findRequiredView(source, R.id.ll_income, "field 'mLlIncome'");
        target.mLlIncome = finder.castView(view, R.id.ll_income, "field 'mLlIncome'");
        view = finder.findRequiredView(source, R.id.tv_out_amount, "field 'mTvOutAmount'");
        target.mTvOutAmount = finder.castView(view, R.id.tv_out_amount, "field 'mTvOutAmount'");
        view = finder.findRequiredView(source, R.id.ll_out, "field 'mLlOut'");
        target.mLlOut = finder.castView(view, R.id.ll_out, "field 'mLlOut'");
        view = finder.findRequiredView(source, R.id.tv_different_amount, "field 'mTvDifferentAmount'");
        target.mTvDifferentAmount = finder.castView(view, R.id.tv_different_amount, "field 'mTvDifferentAmount'");
        view = finder.findRequiredView(source, R.id.ll_different, "field 'mLlDifferent'");
        target.mLlDifferent = finder.castView(view, R.id.ll_different, "field 'mLlDifferent'");
        // The RecyclerView is bound here like the other views; the activity attaches its adapter
        // and layout manager to it later.
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.iv_branch, "field 'mIvBranch'");
        target.mIvBranch = finder.castView(view, R.id.iv_branch, "field 'mIvBranch'");
        view = finder.findRequiredView(source, R.id.ll_branch, "field 'mLlBranch'");
        target.mLlBranch = finder.castView(view, R.id.ll_branch, "field 'mLlBranch'");
        view = finder.findRequiredView(source, R.id.renter_days, "field 'mRenterDays'");
        target.mRenterDays = finder.castView(view, R.id.renter_days, "field 'mRenterDays'");
    }

    /**
     * Clears the same 25 fields that bind fills, so the activity stops holding its views after
     * unbinding. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvDoubleTime = null;
        target.mTvSearchType = null;
        target.mIvSearchType = null;
        target.mLlSearchType = null;
        target.mTvFlowType = null;
        target.mIvFlowType = null;
        target.mLlFlowType = null;
        target.mTvFeeType = null;
        target.mIvFeeType = null;
        target.mLlFeeType = null;
        target.mTvPayType = null;
        target.mIvPayType = null;
        target.mLlPayType = null;
        target.mTvIncomeAmount = null;
        target.mLlIncome = null;
        target.mTvOutAmount = null;
        target.mLlOut = null;
        target.mTvDifferentAmount = null;
        target.mLlDifferent = null;
        target.mRv = null;
        target.mTvContent = null;
        target.mIvBranch = null;
        target.mLlBranch = null;
        target.mRenterDays = null;
    }
}
