/*
 * Copies the views of NewMainFragment's inflated layout into the fragment's fields, and later
 * clears those fields again. bind receives the source, which is the inflated layout root handed
 * over by ButterKnife.bind in the fragment's onCreateView. For each id it looks the view up with
 * findRequiredView, casts it with castView to the matching field's type and assigns it to the
 * target. unbind sets the same fields back to null, and the fragment calls it from onDestroyView.
 * Each lookup must succeed: ButterKnife's required lookup fails when the id is absent and uses the
 * quoted field description in its message, so a layout that drops or retypes one of these views
 * makes binding fail here.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.CycleViewPager;

/**
 * T is bounded by NewMainFragment, so the assignments below can write the fragment's
 * package-visible fields directly without reflection.
 */
public class NewMainFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.NewMainFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // A single scratch variable is reused for every lookup; it holds the uncast view only between
    // the find and the cast.
    View view;
    // Header card: the online-income and account-balance titles and their number texts. The
    // fragment relabels the titles by amount and attaches click listeners to all four.
    view = finder.findRequiredView(source, R.id.tv_online_income, "field 'mTvOnlineIncome'");
    target.mTvOnlineIncome = finder.castView(view, R.id.tv_online_income, "field 'mTvOnlineIncome'");
    view = finder.findRequiredView(source, R.id.tv_online_income_num, "field 'mTvOnlineIncomeNum'");
    target.mTvOnlineIncomeNum = finder.castView(view, R.id.tv_online_income_num, "field 'mTvOnlineIncomeNum'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'mTvAccountBalance'");
    target.mTvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'mTvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_account_balance_num, "field 'mTvAccountBalanceNum'");
    target.mTvAccountBalanceNum = finder.castView(view, R.id.tv_account_balance_num, "field 'mTvAccountBalanceNum'");
    // To-do area: first the "more" arrow, then for each of receivable, payable and overdue a count
    // text followed by the LinearLayout that receives the click.
    view = finder.findRequiredView(source, R.id.iv_wait_do_more, "field 'mIvWaitDoMore'");
    target.mIvWaitDoMore = finder.castView(view, R.id.iv_wait_do_more, "field 'mIvWaitDoMore'");
    view = finder.findRequiredView(source, R.id.wait_income_num, "field 'mWaitIncomeNum'");
    target.mWaitIncomeNum = finder.castView(view, R.id.wait_income_num, "field 'mWaitIncomeNum'");
    view = finder.findRequiredView(source, R.id.ll_wait_income_num, "field 'mLlWaitIncomeNum'");
    target.mLlWaitIncomeNum = finder.castView(view, R.id.ll_wait_income_num, "field 'mLlWaitIncomeNum'");
    view = finder.findRequiredView(source, R.id.wait_out_num, "field 'mWaitOutNum'");
    target.mWaitOutNum = finder.castView(view, R.id.wait_out_num, "field 'mWaitOutNum'");
    view = finder.findRequiredView(source, R.id.ll_wait_out_num, "field 'mLlWaitOutNum'");
    target.mLlWaitOutNum = finder.castView(view, R.id.ll_wait_out_num, "field 'mLlWaitOutNum'");
    view = finder.findRequiredView(source, R.id.wait_overdue_num, "field 'mWaitOverdueNum'");
    target.mWaitOverdueNum = finder.castView(view, R.id.wait_overdue_num, "field 'mWaitOverdueNum'");
    view = finder.findRequiredView(source, R.id.ll_wait_overdue_num, "field 'mLlWaitOverdueNum'");
    target.mLlWaitOverdueNum = finder.castView(view, R.id.ll_wait_overdue_num, "field 'mLlWaitOverdueNum'");
    // Four shortcut rows (house, lease, renter phone, more). Only their containers are bound, so a
    // tap anywhere on a row reaches the fragment's onClick.
    view = finder.findRequiredView(source, R.id.ll_house_manage, "field 'mLlHouseManage'");
    target.mLlHouseManage = finder.castView(view, R.id.ll_house_manage, "field 'mLlHouseManage'");
    view = finder.findRequiredView(source, R.id.ll_lease_manage, "field 'mLlLeaseManage'");
    target.mLlLeaseManage = finder.castView(view, R.id.ll_lease_manage, "field 'mLlLeaseManage'");
    view = finder.findRequiredView(source, R.id.ll_renter_phone, "field 'mLlRenterPhone'");
    target.mLlRenterPhone = finder.castView(view, R.id.ll_renter_phone, "field 'mLlRenterPhone'");
    view = finder.findRequiredView(source, R.id.ll_more_manage, "field 'mLlMoreManage'");
    target.mLlMoreManage = finder.castView(view, R.id.ll_more_manage, "field 'mLlMoreManage'");
    // The ViewFlipper that the fragment clears and refills with one news row per item on each data
    // load.
    view = finder.findRequiredView(source, R.id.filpper, "field 'mFilpper'");
    target.mFilpper = finder.castView(view, R.id.filpper, "field 'mFilpper'");
    // Rent-service entries, bound in pairs: the TextView shows a count and is hidden when the
    // count is not positive, and the RelativeLayout is the view the fragment listens on.
    view = finder.findRequiredView(source, R.id.tv_main_rent_waitsure, "field 'mTvMainRentWaitsure'");
    target.mTvMainRentWaitsure = finder.castView(view, R.id.tv_main_rent_waitsure, "field 'mTvMainRentWaitsure'");
    view = finder.findRequiredView(source, R.id.rl_main_rent_waitsure, "field 'mRlMainRentWaitsure'");
    target.mRlMainRentWaitsure = finder.castView(view, R.id.rl_main_rent_waitsure, "field 'mRlMainRentWaitsure'");
    view = finder.findRequiredView(source, R.id.tv_main_rent_repire, "field 'mTvMainRentRepire'");
    target.mTvMainRentRepire = finder.castView(view, R.id.tv_main_rent_repire, "field 'mTvMainRentRepire'");
    view = finder.findRequiredView(source, R.id.rl_main_rent_repire, "field 'mRlMainRentRepire'");
    target.mRlMainRentRepire = finder.castView(view, R.id.rl_main_rent_repire, "field 'mRlMainRentRepire'");
    view = finder.findRequiredView(source, R.id.tv_main_rent_clean, "field 'mTvMainRentClean'");
    target.mTvMainRentClean = finder.castView(view, R.id.tv_main_rent_clean, "field 'mTvMainRentClean'");
    view = finder.findRequiredView(source, R.id.rl_main_rent_clean, "field 'mRlMainRentClean'");
    target.mRlMainRentClean = finder.castView(view, R.id.rl_main_rent_clean, "field 'mRlMainRentClean'");
    view = finder.findRequiredView(source, R.id.tv_main_rent_subscribe, "field 'mTvMainRentSubscribe'");
    target.mTvMainRentSubscribe = finder.castView(view, R.id.tv_main_rent_subscribe, "field 'mTvMainRentSubscribe'");
    view = finder.findRequiredView(source, R.id.rl_main_rent_subscribe, "field 'mRlMainRentSubscribe'");
    target.mRlMainRentSubscribe = finder.castView(view, R.id.rl_main_rent_subscribe, "field 'mRlMainRentSubscribe'");
    // Lease-expiry counts for renters and owners. Their clickable LinearLayouts are bound further
    // down, after the refresh layout and the rent arrow.
    view = finder.findRequiredView(source, R.id.tv_lease_will_expire, "field 'mTvLeaseWillExpire'");
    target.mTvLeaseWillExpire = finder.castView(view, R.id.tv_lease_will_expire, "field 'mTvLeaseWillExpire'");
    view = finder.findRequiredView(source, R.id.tv_lease_end_expire, "field 'mTvLeaseEndExpire'");
    target.mTvLeaseEndExpire = finder.castView(view, R.id.tv_lease_end_expire, "field 'mTvLeaseEndExpire'");
    view = finder.findRequiredView(source, R.id.lease_will_expire_owner, "field 'mLeaseWillExpireOwner'");
    target.mLeaseWillExpireOwner = finder.castView(view, R.id.lease_will_expire_owner, "field 'mLeaseWillExpireOwner'");
    view = finder.findRequiredView(source, R.id.tv_lease_end_expire_owner, "field 'mTvLeaseEndExpireOwner'");
    target.mTvLeaseEndExpireOwner = finder.castView(view, R.id.tv_lease_end_expire_owner, "field 'mTvLeaseEndExpireOwner'");
    // Finance block: the month label, the monthly receivable line, the statistics arrow, and the
    // income, expense and balance numbers.
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
    view = finder.findRequiredView(source, R.id.fiance_month_wait_come, "field 'mFianceMonthWaitCome'");
    target.mFianceMonthWaitCome = finder.castView(view, R.id.fiance_month_wait_come, "field 'mFianceMonthWaitCome'");
    view = finder.findRequiredView(source, R.id.iv_finance_manage, "field 'mIvFinanceManage'");
    target.mIvFinanceManage = finder.castView(view, R.id.iv_finance_manage, "field 'mIvFinanceManage'");
    view = finder.findRequiredView(source, R.id.fiancemonth_income, "field 'mFiancemonthIncome'");
    target.mFiancemonthIncome = finder.castView(view, R.id.fiancemonth_income, "field 'mFiancemonthIncome'");
    view = finder.findRequiredView(source, R.id.fiancemonth_expand, "field 'mFiancemonthExpand'");
    target.mFiancemonthExpand = finder.castView(view, R.id.fiancemonth_expand, "field 'mFiancemonthExpand'");
    view = finder.findRequiredView(source, R.id.fiancemonth_balance, "field 'mFiancemonthBalance'");
    target.mFiancemonthBalance = finder.castView(view, R.id.fiancemonth_balance, "field 'mFiancemonthBalance'");
    // House statistics: the arrow, then the vacant, rented and total counts.
    view = finder.findRequiredView(source, R.id.iv_house_statistics, "field 'mIvHouseStatistics'");
    target.mIvHouseStatistics = finder.castView(view, R.id.iv_house_statistics, "field 'mIvHouseStatistics'");
    view = finder.findRequiredView(source, R.id.house_vanancy_num, "field 'mHouseVanancyNum'");
    target.mHouseVanancyNum = finder.castView(view, R.id.house_vanancy_num, "field 'mHouseVanancyNum'");
    view = finder.findRequiredView(source, R.id.house_rented_num, "field 'mHouseRentedNum'");
    target.mHouseRentedNum = finder.castView(view, R.id.house_rented_num, "field 'mHouseRentedNum'");
    view = finder.findRequiredView(source, R.id.house_all_num, "field 'mHouseAllNum'");
    target.mHouseAllNum = finder.castView(view, R.id.house_all_num, "field 'mHouseAllNum'");
    // Marketing: the arrow and three counters, which the fragment writes with unit suffixes
    // appended.
    view = finder.findRequiredView(source, R.id.iv_marketing, "field 'mIvMarketing'");
    target.mIvMarketing = finder.castView(view, R.id.iv_marketing, "field 'mIvMarketing'");
    view = finder.findRequiredView(source, R.id.marketing_call_num, "field 'mMarketingCallNum'");
    target.mMarketingCallNum = finder.castView(view, R.id.marketing_call_num, "field 'mMarketingCallNum'");
    view = finder.findRequiredView(source, R.id.marketing_collect_num, "field 'mMarketingCollectNum'");
    target.mMarketingCollectNum = finder.castView(view, R.id.marketing_collect_num, "field 'mMarketingCollectNum'");
    view = finder.findRequiredView(source, R.id.marketing_browse_num, "field 'mMarketingBrowseNum'");
    target.mMarketingBrowseNum = finder.castView(view, R.id.marketing_browse_num, "field 'mMarketingBrowseNum'");
    // The SwipeRefreshLayout that uses the fragment as its refresh listener; here the id and the
    // field share the name mFresh.
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
    // Remaining clickable containers: the rent arrow, the four expiry rows, the receive-code row,
    // and then the banner pager, a project CycleViewPager cast like any other view.
    view = finder.findRequiredView(source, R.id.iv_main_rent, "field 'mIvMainRent'");
    target.mIvMainRent = finder.castView(view, R.id.iv_main_rent, "field 'mIvMainRent'");
    view = finder.findRequiredView(source, R.id.ll_lease_will_expire, "field 'mLlLeaseWillExpire'");
    target.mLlLeaseWillExpire = finder.castView(view, R.id.ll_lease_will_expire, "field 'mLlLeaseWillExpire'");
    view = finder.findRequiredView(source, R.id.ll_lease_end_expire, "field 'mLlLeaseEndExpire'");
    target.mLlLeaseEndExpire = finder.castView(view, R.id.ll_lease_end_expire, "field 'mLlLeaseEndExpire'");
    view = finder.findRequiredView(source, R.id.ll_lease_will_expire_owner, "field 'mLlLeaseWillExpireOwner'");
    target.mLlLeaseWillExpireOwner = finder.castView(view, R.id.ll_lease_will_expire_owner, "field 'mLlLeaseWillExpireOwner'");
    view = finder.findRequiredView(source, R.id.ll_lease_endl_expire_owner, "field 'mLlLeaseEndlExpireOwner'");
    target.mLlLeaseEndlExpireOwner = finder.castView(view, R.id.ll_lease_endl_expire_owner, "field 'mLlLeaseEndlExpireOwner'");
    view = finder.findRequiredView(source, R.id.ll_receive_code, "field 'mLlReceiveCode'");
    target.mLlReceiveCode = finder.castView(view, R.id.ll_receive_code, "field 'mLlReceiveCode'");
    view = finder.findRequiredView(source, R.id.cycviewpager, "field 'mCycviewpager'");
    target.mCycviewpager = finder.castView(view, R.id.cycviewpager, "field 'mCycviewpager'");
    // The month income, expense and balance titles, which the fragment switches to their
    // ten-thousand wording, followed by the three containers that receive the clicks.
    view = finder.findRequiredView(source, R.id.tv_month_income, "field 'mTvMonthIncome'");
    target.mTvMonthIncome = finder.castView(view, R.id.tv_month_income, "field 'mTvMonthIncome'");
    view = finder.findRequiredView(source, R.id.tv_month_expend, "field 'mTvMonthExpend'");
    target.mTvMonthExpend = finder.castView(view, R.id.tv_month_expend, "field 'mTvMonthExpend'");
    view = finder.findRequiredView(source, R.id.tv_month_balance, "field 'mTvMonthBalance'");
    target.mTvMonthBalance = finder.castView(view, R.id.tv_month_balance, "field 'mTvMonthBalance'");
    view = finder.findRequiredView(source, R.id.ll_fiancemonth_income, "field 'mLlFiancemonthIncome'");
    target.mLlFiancemonthIncome = finder.castView(view, R.id.ll_fiancemonth_income, "field 'mLlFiancemonthIncome'");
    view = finder.findRequiredView(source, R.id.ll_fiancemonth_expand, "field 'mLlFiancemonthExpand'");
    target.mLlFiancemonthExpand = finder.castView(view, R.id.ll_fiancemonth_expand, "field 'mLlFiancemonthExpand'");
    view = finder.findRequiredView(source, R.id.ll_fiancemonth_balance, "field 'mLlFiancemonthBalance'");
    target.mLlFiancemonthBalance = finder.castView(view, R.id.ll_fiancemonth_balance, "field 'mLlFiancemonthBalance'");
  }

  @Override
  public void unbind(T target) {
    target.mTvOnlineIncome = null;
    target.mTvOnlineIncomeNum = null;
    target.mTvAccountBalance = null;
    target.mTvAccountBalanceNum = null;
    target.mIvWaitDoMore = null;
    target.mWaitIncomeNum = null;
    target.mLlWaitIncomeNum = null;
    target.mWaitOutNum = null;
    target.mLlWaitOutNum = null;
    target.mWaitOverdueNum = null;
    target.mLlWaitOverdueNum = null;
    target.mLlHouseManage = null;
    target.mLlLeaseManage = null;
    target.mLlRenterPhone = null;
    target.mLlMoreManage = null;
    target.mFilpper = null;
    target.mTvMainRentWaitsure = null;
    target.mRlMainRentWaitsure = null;
    target.mTvMainRentRepire = null;
    target.mRlMainRentRepire = null;
    target.mTvMainRentClean = null;
    target.mRlMainRentClean = null;
    target.mTvMainRentSubscribe = null;
    target.mRlMainRentSubscribe = null;
    target.mTvLeaseWillExpire = null;
    target.mTvLeaseEndExpire = null;
    target.mLeaseWillExpireOwner = null;
    target.mTvLeaseEndExpireOwner = null;
    target.mTvMonth = null;
    target.mFianceMonthWaitCome = null;
    target.mIvFinanceManage = null;
    target.mFiancemonthIncome = null;
    target.mFiancemonthExpand = null;
    target.mFiancemonthBalance = null;
    target.mIvHouseStatistics = null;
    target.mHouseVanancyNum = null;
    target.mHouseRentedNum = null;
    target.mHouseAllNum = null;
    target.mIvMarketing = null;
    target.mMarketingCallNum = null;
    target.mMarketingCollectNum = null;
    target.mMarketingBrowseNum = null;
    target.mFresh = null;
    target.mIvMainRent = null;
    target.mLlLeaseWillExpire = null;
    target.mLlLeaseEndExpire = null;
    target.mLlLeaseWillExpireOwner = null;
    target.mLlLeaseEndlExpireOwner = null;
    target.mLlReceiveCode = null;
    target.mCycviewpager = null;
    target.mTvMonthIncome = null;
    target.mTvMonthExpend = null;
    target.mTvMonthBalance = null;
    target.mLlFiancemonthIncome = null;
    target.mLlFiancemonthExpand = null;
    target.mLlFiancemonthBalance = null;
  }
}
