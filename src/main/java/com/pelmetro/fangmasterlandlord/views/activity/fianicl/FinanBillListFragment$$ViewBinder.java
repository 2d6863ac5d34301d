/*
 * Connects the bill-list fragment's annotated view fields to the views in its inflated layout, and
 * later clears them. bind runs on each ButterKnife.bind call: it looks up every id under the
 * source view and stores the cast result on the target. unbind runs from ButterKnife.unbind and
 * sets the same twenty-one fields back to null. The fragment treats a null mRefresh as the sign
 * that its views are gone, so both methods must keep covering the same fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets one binder fill the fragment or any subclass of it, because it only
 * writes package-visible fields declared in FinanBillListFragment, which sits in the same package.
 */
public class FinanBillListFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinanBillListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for every lookup; only its latest value matters before the following
    // cast.
    View view;
    // The quoted description only feeds the failure message, so it should name the field that the
    // pair fills.
    view = finder.findRequiredView(source, R.id.statistical_num, "field 'mStatisticalNum'");
    target.mStatisticalNum = finder.castView(view, R.id.statistical_num, "field 'mStatisticalNum'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.add_renter_bill, "field 'mAddRenterBill'");
    target.mAddRenterBill = finder.castView(view, R.id.add_renter_bill, "field 'mAddRenterBill'");
    view = finder.findRequiredView(source, R.id.add_owner_bill, "field 'mAddOwnerBill'");
    target.mAddOwnerBill = finder.castView(view, R.id.add_owner_bill, "field 'mAddOwnerBill'");
    view = finder.findRequiredView(source, R.id.add_other_bill, "field 'mAddOtherBill'");
    target.mAddOtherBill = finder.castView(view, R.id.add_other_bill, "field 'mAddOtherBill'");
    view = finder.findRequiredView(source, R.id.tv_bill_type, "field 'mTvBillType'");
    target.mTvBillType = finder.castView(view, R.id.tv_bill_type, "field 'mTvBillType'");
    view = finder.findRequiredView(source, R.id.iv_bill_type, "field 'mIvBillType'");
    target.mIvBillType = finder.castView(view, R.id.iv_bill_type, "field 'mIvBillType'");
    view = finder.findRequiredView(source, R.id.ll_bill_type, "field 'mLlBillType'");
    target.mLlBillType = finder.castView(view, R.id.ll_bill_type, "field 'mLlBillType'");
    view = finder.findRequiredView(source, R.id.tv_fee_type, "field 'mTvFeeType'");
    target.mTvFeeType = finder.castView(view, R.id.tv_fee_type, "field 'mTvFeeType'");
    view = finder.findRequiredView(source, R.id.iv_fee_type, "field 'mIvFeeType'");
    target.mIvFeeType = finder.castView(view, R.id.iv_fee_type, "field 'mIvFeeType'");
    view = finder.findRequiredView(source, R.id.ll_fee_type, "field 'mLlFeeType'");
    target.mLlFeeType = finder.castView(view, R.id.ll_fee_type, "field 'mLlFeeType'");
    view = finder.findRequiredView(source, R.id.tv_community, "field 'mTvCommunity'");
    target.mTvCommunity = finder.castView(view, R.id.tv_community, "field 'mTvCommunity'");
    view = finder.findRequiredView(source, R.id.iv_community, "field 'mIvCommunity'");
    target.mIvCommunity = finder.castView(view, R.id.iv_community, "field 'mIvCommunity'");
    view = finder.findRequiredView(source, R.id.ll_community, "field 'mLlCommunity'");
    target.mLlCommunity = finder.castView(view, R.id.ll_community, "field 'mLlCommunity'");
    view = finder.findRequiredView(source, R.id.all_flow_money, "field 'mAllFlowMoney'");
    target.mAllFlowMoney = finder.castView(view, R.id.all_flow_money, "field 'mAllFlowMoney'");
    view = finder.findRequiredView(source, R.id.ll_statistical, "field 'mLlStatistical'");
    target.mLlStatistical = finder.castView(view, R.id.ll_statistical, "field 'mLlStatistical'");
    view = finder.findRequiredView(source, R.id.ll_choose_finan, "field 'mLlChooseFinan'");
    target.mLlChooseFinan = finder.castView(view, R.id.ll_choose_finan, "field 'mLlChooseFinan'");
    view = finder.findRequiredView(source, R.id.tv_branch, "field 'mTvBranch'");
    target.mTvBranch = finder.castView(view, R.id.tv_branch, "field 'mTvBranch'");
    view = finder.findRequiredView(source, R.id.iv_branch, "field 'mIvBranch'");
    target.mIvBranch = finder.castView(view, R.id.iv_branch, "field 'mIvBranch'");
    view = finder.findRequiredView(source, R.id.ll_branch, "field 'mLlBranch'");
    target.mLlBranch = finder.castView(view, R.id.ll_branch, "field 'mLlBranch'");
  }

  @Override
  public void unbind(T target) {
    target.mStatisticalNum = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mAddRenterBill = null;
    target.mAddOwnerBill = null;
    target.mAddOtherBill = null;
    target.mTvBillType = null;
    target.mIvBillType = null;
    target.mLlBillType = null;
    target.mTvFeeType = null;
    target.mIvFeeType = null;
    target.mLlFeeType = null;
    target.mTvCommunity = null;
    target.mIvCommunity = null;
    target.mLlCommunity = null;
    target.mAllFlowMoney = null;
    target.mLlStatistical = null;
    target.mLlChooseFinan = null;
    target.mTvBranch = null;
    target.mIvBranch = null;
    target.mLlBranch = null;
  }
}
