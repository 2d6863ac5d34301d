/*
 * Holds the view bindings for the bill-list screen. bind looks up each of its twelve views by id,
 * casts it to the field's declared type and stores it on the target. unbind clears the same fields
 * so the screen no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter allows the binding to be used for RenterBillListActivity or any subclass of
 * it, since every assignment only touches fields it declares.
 */
public class RenterBillListActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for each lookup, because each value is only needed until the
   * next castView stores it in its field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the layout, and
    // the quoted field name is what appears in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.statistical_num, "field 'mStatisticalNum'");
    target.mStatisticalNum = finder.castView(view, R.id.statistical_num, "field 'mStatisticalNum'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.renter_days, "field 'mRenterDays'");
    target.mRenterDays = finder.castView(view, R.id.renter_days, "field 'mRenterDays'");
    view = finder.findRequiredView(source, R.id.ll_rent_days, "field 'mLlRentDays'");
    target.mLlRentDays = finder.castView(view, R.id.ll_rent_days, "field 'mLlRentDays'");
    view = finder.findRequiredView(source, R.id.all_flow_money, "field 'mAllFlowMoney'");
    target.mAllFlowMoney = finder.castView(view, R.id.all_flow_money, "field 'mAllFlowMoney'");
    view = finder.findRequiredView(source, R.id.ll_statistical, "field 'mLlStatistical'");
    target.mLlStatistical = finder.castView(view, R.id.ll_statistical, "field 'mLlStatistical'");
  }

  /**
   * This must null exactly the fields that bind sets. Any view added to bind also needs a line
   * here, or the target keeps a reference to it after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mStatisticalNum = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mRenterDays = null;
    target.mLlRentDays = null;
    target.mAllFlowMoney = null;
    target.mLlStatistical = null;
  }
}
