/*
 * Copies views out of an inflated layout into the view fields of FinanComeOutFragment, and later
 * clears them again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on target. unbind sets the same twenty-two fields back to
 * null so the fragment no longer holds the old view tree. The fragment drives both:
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Typing T as the fragment lets bind assign its fields directly, so those fields must stay visible
 * to this package and cannot be private.
 */
public class FinanComeOutFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanComeOutFragment>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If an id is absent from source, findRequiredView fails with an
     * error naming the quoted field, and no later field is bound. The quoted text serves those
     * error messages.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps, lookup then cast. castView converts to the type of the field
        // being assigned, so a layout view of another class fails here rather than at first use.
        view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
        target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
        view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
        target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
        view = finder.findRequiredView(source, R.id.all_money, "field 'mAllMoney'");
        target.mAllMoney = finder.castView(view, R.id.all_money, "field 'mAllMoney'");
        view = finder.findRequiredView(source, R.id.statistic_income, "field 'mStatisticIncome'");
        target.mStatisticIncome = finder.castView(view, R.id.statistic_income, "field 'mStatisticIncome'");
        view = finder.findRequiredView(source, R.id.ll_income, "field 'mLlIncome'");
        target.mLlIncome = finder.castView(view, R.id.ll_income, "field 'mLlIncome'");
        view = finder.findRequiredView(source, R.id.statistic_out, "field 'mStatisticOut'");
        target.mStatisticOut = finder.castView(view, R.id.statistic_out, "field 'mStatisticOut'");
        view = finder.findRequiredView(source, R.id.ll_out, "field 'mLlOut'");
        target.mLlOut = finder.castView(view, R.id.ll_out, "field 'mLlOut'");
        // The chart fields receive the charting library's BarChart and PieChart instances from the
        // layout, which the fragment's setData later fills with data.
        view = finder.findRequiredView(source, R.id.barChart, "field 'mBarChart'");
        target.mBarChart = finder.castView(view, R.id.barChart, "field 'mBarChart'");
        view = finder.findRequiredView(source, R.id.income, "field 'mIncome'");
        target.mIncome = finder.castView(view, R.id.income, "field 'mIncome'");
        view = finder.findRequiredView(source, R.id.out, "field 'mOut'");
        target.mOut = finder.castView(view, R.id.out, "field 'mOut'");
        view = finder.findRequiredView(source, R.id.pieChart, "field 'mPieChart'");
        target.mPieChart = finder.castView(view, R.id.pieChart, "field 'mPieChart'");
        view = finder.findRequiredView(source, R.id.hao_one, "field 'mHaoOne'");
        target.mHaoOne = finder.castView(view, R.id.hao_one, "field 'mHaoOne'");
        view = finder.findRequiredView(source, R.id.hao_two, "field 'mHaoTwo'");
        target.mHaoTwo = finder.castView(view, R.id.hao_two, "field 'mHaoTwo'");
        view = finder.findRequiredView(source, R.id.ll_com_out, "field 'mLlComOut'");
        target.mLlComOut = finder.castView(view, R.id.ll_com_out, "field 'mLlComOut'");
        view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
        target.mTvDay = finder.castView(view, R.id.tv_day, "field 'mTvDay'");
        view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
        target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
        view = finder.findRequiredView(source, R.id.tv_double_time, "field 'mTvDoubleTime'");
        target.mTvDoubleTime = finder.castView(view, R.id.tv_double_time, "field 'mTvDoubleTime'");
        view = finder.findRequiredView(source, R.id.ll_all_money, "field 'mLlAllMoney'");
        target.mLlAllMoney = finder.castView(view, R.id.ll_all_money, "field 'mLlAllMoney'");
        view = finder.findRequiredView(source, R.id.wan_unit, "field 'mWanUnit'");
        target.mWanUnit = finder.castView(view, R.id.wan_unit, "field 'mWanUnit'");
        view = finder.findRequiredView(source, R.id.wan_unit_income, "field 'mWanUnitIncome'");
        target.mWanUnitIncome = finder.castView(view, R.id.wan_unit_income, "field 'mWanUnitIncome'");
        view = finder.findRequiredView(source, R.id.wan_unit_out, "field 'mWanUnitOut'");
        target.mWanUnitOut = finder.castView(view, R.id.wan_unit_out, "field 'mWanUnitOut'");
        view = finder.findRequiredView(source, R.id.renter_days, "field 'mRenterDays'");
        target.mRenterDays = finder.castView(view, R.id.renter_days, "field 'mRenterDays'");
    }

    /**
     * Clears exactly the fields bind assigned. A field added to bind must also be nulled here, or
     * the fragment keeps references into a destroyed layout.
     */
    @Override public void unbind(T target) {
        target.mStartTime = null;
        target.mEndTime = null;
        target.mAllMoney = null;
        target.mStatisticIncome = null;
        target.mLlIncome = null;
        target.mStatisticOut = null;
        target.mLlOut = null;
        target.mBarChart = null;
        target.mIncome = null;
        target.mOut = null;
        target.mPieChart = null;
        target.mHaoOne = null;
        target.mHaoTwo = null;
        target.mLlComOut = null;
        target.mTvDay = null;
        target.mTvMonth = null;
        target.mTvDoubleTime = null;
        target.mLlAllMoney = null;
        target.mWanUnit = null;
        target.mWanUnitIncome = null;
        target.mWanUnitOut = null;
        target.mRenterDays = null;
    }
}
