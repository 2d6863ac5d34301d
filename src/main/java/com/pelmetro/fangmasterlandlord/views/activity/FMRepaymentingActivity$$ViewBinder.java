/*
 * Connects the repayment screen's fields to their views for ButterKnife. bind looks up each
 * required view by resource id in the given source and casts it to the field's declared type.
 * unbind clears the same fields. bind needs the layout holding these ids to be in place, and
 * unbind undoes it field for field.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed on T extending FMRepaymentingActivity, so it can fill the fields of that activity or of
 * any subclass instance.
 */
public class FMRepaymentingActivity$$ViewBinder<T extends FMRepaymentingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View is reused for every lookup, and each pair of lines finds a view and then
    // casts it into its field. The quoted text names the field in the exception ButterKnife raises
    // when a required view is absent or has the wrong type.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.tv_friendCercle_topTitle_infoNumId, "field 'mTvFriendCercleTopTitleInfoNumId'");
    target.mTvFriendCercleTopTitleInfoNumId = finder.castView(view, R.id.tv_friendCercle_topTitle_infoNumId, "field 'mTvFriendCercleTopTitleInfoNumId'");
    view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    target.mRelCommonTitleRightView = finder.castView(view, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'mRlTopBar'");
    target.mRlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'mRlTopBar'");
    view = finder.findRequiredView(source, R.id.profit, "field 'mProfit'");
    target.mProfit = finder.castView(view, R.id.profit, "field 'mProfit'");
    view = finder.findRequiredView(source, R.id.money_withdraw, "field 'mMoneyWithdraw'");
    target.mMoneyWithdraw = finder.castView(view, R.id.money_withdraw, "field 'mMoneyWithdraw'");
    view = finder.findRequiredView(source, R.id.rl_loan, "field 'mRlLoan'");
    target.mRlLoan = finder.castView(view, R.id.rl_loan, "field 'mRlLoan'");
    view = finder.findRequiredView(source, R.id.tv_repay_info, "field 'mTvRepayInfo'");
    target.mTvRepayInfo = finder.castView(view, R.id.tv_repay_info, "field 'mTvRepayInfo'");
    // mLvRepayment is declared as ScrollViewWithListView. The lv_repayment view in the layout must
    // be of that class, or the cast fails with the field named in the message.
    view = finder.findRequiredView(source, R.id.lv_repayment, "field 'mLvRepayment'");
    target.mLvRepayment = finder.castView(view, R.id.lv_repayment, "field 'mLvRepayment'");
    view = finder.findRequiredView(source, R.id.tv_loan_total, "field 'mTvLoanTotal'");
    target.mTvLoanTotal = finder.castView(view, R.id.tv_loan_total, "field 'mTvLoanTotal'");
    view = finder.findRequiredView(source, R.id.tv_period, "field 'mTvPeriod'");
    target.mTvPeriod = finder.castView(view, R.id.tv_period, "field 'mTvPeriod'");
    view = finder.findRequiredView(source, R.id.tv_total_perid, "field 'mTvTotalPerid'");
    target.mTvTotalPerid = finder.castView(view, R.id.tv_total_perid, "field 'mTvTotalPerid'");
  }

  @Override
  public void unbind(T target) {
    // Sets every field bound above back to null, so the activity stops holding its views after
    // unbinding. A field added to bind needs a matching line here.
    target.mBack = null;
    target.mTittle = null;
    target.mAdd = null;
    target.mTvFriendCercleTopTitleInfoNumId = null;
    target.mRelCommonTitleRightView = null;
    target.mAddOrder = null;
    target.mRlTopBar = null;
    target.mProfit = null;
    target.mMoneyWithdraw = null;
    target.mRlLoan = null;
    target.mTvRepayInfo = null;
    target.mLvRepayment = null;
    target.mTvLoanTotal = null;
    target.mTvPeriod = null;
    target.mTvTotalPerid = null;
  }
}
