/*
 * Connects MeFragment's view fields to the views of an inflated layout and disconnects them again.
 * bind looks up each resource id in source through the Finder, casts the result to the field's
 * declared type and stores it straight into the target's field. unbind later sets every one of
 * those fields back to null. MeFragment.onCreateView reaches bind through ButterKnife.bind, and
 * onDestroyView reaches unbind through ButterKnife.unbind, so the fields are only usable between
 * those two calls.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter admits MeFragment or any subclass, so one binder serves both. It can write
 * the fields directly because they are package-private and this class sits in the same package.
 */
public class MeFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.fragment.MeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the target's fields in the order listed. findRequiredView throws if an id is absent from
   * source, so a layout missing any of these ids fails here instead of leaving a null field
   * behind. The quoted string only names the field in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it holds the raw view until castView narrows it to the field's
    // type.
    View view;
    // Here source is the root view that MeFragment.onCreateView inflated from fragment_me, so
    // every id is searched inside that layout.
    view = finder.findRequiredView(source, R.id.rel_tixian_personalCenter, "field 'rel_tixian_personalCenter'");
    target.rel_tixian_personalCenter = finder.castView(view, R.id.rel_tixian_personalCenter, "field 'rel_tixian_personalCenter'");
    view = finder.findRequiredView(source, R.id.rel_top, "field 'rel_top'");
    target.rel_top = finder.castView(view, R.id.rel_top, "field 'rel_top'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.mgroup, "field 'mgroup'");
    target.mgroup = finder.castView(view, R.id.mgroup, "field 'mgroup'");
    view = finder.findRequiredView(source, R.id.mdz, "field 'mdz'");
    target.mdz = finder.castView(view, R.id.mdz, "field 'mdz'");
    view = finder.findRequiredView(source, R.id.mwithdrawal, "field 'mwithdrawal'");
    target.mwithdrawal = finder.castView(view, R.id.mwithdrawal, "field 'mwithdrawal'");
    view = finder.findRequiredView(source, R.id.settings, "field 'settings'");
    target.settings = finder.castView(view, R.id.settings, "field 'settings'");
    view = finder.findRequiredView(source, R.id.logout, "field 'logout'");
    target.logout = finder.castView(view, R.id.logout, "field 'logout'");
    view = finder.findRequiredView(source, R.id.contain_layout, "field 'containLayout'");
    target.containLayout = finder.castView(view, R.id.contain_layout, "field 'containLayout'");
    view = finder.findRequiredView(source, R.id.rel_cancle_login, "field 'rel_cancle_login'");
    target.rel_cancle_login = finder.castView(view, R.id.rel_cancle_login, "field 'rel_cancle_login'");
    view = finder.findRequiredView(source, R.id.st_advice, "field 'st_advice'");
    target.st_advice = finder.castView(view, R.id.st_advice, "field 'st_advice'");
    view = finder.findRequiredView(source, R.id.function_ins_rl, "field 'function_ins_rl'");
    target.function_ins_rl = finder.castView(view, R.id.function_ins_rl, "field 'function_ins_rl'");
    view = finder.findRequiredView(source, R.id.mycount_rl, "field 'mycount_rl'");
    target.mycount_rl = finder.castView(view, R.id.mycount_rl, "field 'mycount_rl'");
    view = finder.findRequiredView(source, R.id.all_score, "field 'allScore'");
    target.allScore = finder.castView(view, R.id.all_score, "field 'allScore'");
    view = finder.findRequiredView(source, R.id.rl_intergal, "field 'rlIntergal'");
    target.rlIntergal = finder.castView(view, R.id.rl_intergal, "field 'rlIntergal'");
    // castView narrows this view to SwipeRefreshLayout, so a layout that declared a different
    // widget type under mFresh would fail at this cast.
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
    view = finder.findRequiredView(source, R.id.lease_financ_rl, "field 'mLeaseFinancRl'");
    target.mLeaseFinancRl = finder.castView(view, R.id.lease_financ_rl, "field 'mLeaseFinancRl'");
    view = finder.findRequiredView(source, R.id.invest_finance_rl, "field 'mInvestFinanceRl'");
    target.mInvestFinanceRl = finder.castView(view, R.id.invest_finance_rl, "field 'mInvestFinanceRl'");
    view = finder.findRequiredView(source, R.id.surplus_day, "field 'mSurplusDay'");
    target.mSurplusDay = finder.castView(view, R.id.surplus_day, "field 'mSurplusDay'");
    view = finder.findRequiredView(source, R.id.housenum_buy_record, "field 'mHousenumBuyRecord'");
    target.mHousenumBuyRecord = finder.castView(view, R.id.housenum_buy_record, "field 'mHousenumBuyRecord'");
    view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    // mViewLine is declared as a plain View, so the found view needs no cast and is assigned as
    // is.
    target.mViewLine = view;
    view = finder.findRequiredView(source, R.id.surplus_house_num, "field 'mSurplusHouseNum'");
    target.mSurplusHouseNum = finder.castView(view, R.id.surplus_house_num, "field 'mSurplusHouseNum'");
    view = finder.findRequiredView(source, R.id.housenum_go_buy, "field 'mHousenumGoBuy'");
    target.mHousenumGoBuy = finder.castView(view, R.id.housenum_go_buy, "field 'mHousenumGoBuy'");
    view = finder.findRequiredView(source, R.id.tv_housenum_go_buy, "field 'mTvHousenumGoBuy'");
    target.mTvHousenumGoBuy = finder.castView(view, R.id.tv_housenum_go_buy, "field 'mTvHousenumGoBuy'");
    view = finder.findRequiredView(source, R.id.tv_buy_record, "field 'mTvBuyRecord'");
    target.mTvBuyRecord = finder.castView(view, R.id.tv_buy_record, "field 'mTvBuyRecord'");
    view = finder.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy'");
    target.mTvBuy = finder.castView(view, R.id.tv_buy, "field 'mTvBuy'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'mTvVersionName'");
    target.mTvVersionName = finder.castView(view, R.id.tv_version_name, "field 'mTvVersionName'");
    view = finder.findRequiredView(source, R.id.iv_king, "field 'mIvKing'");
    target.mIvKing = finder.castView(view, R.id.iv_king, "field 'mIvKing'");
    view = finder.findRequiredView(source, R.id.iv_rounder_circle, "field 'mIvRounderCircle'");
    target.mIvRounderCircle = finder.castView(view, R.id.iv_rounder_circle, "field 'mIvRounderCircle'");
    view = finder.findRequiredView(source, R.id.electContract_rl, "field 'mElectContractRl'");
    target.mElectContractRl = finder.castView(view, R.id.electContract_rl, "field 'mElectContractRl'");
    view = finder.findRequiredView(source, R.id.custom_service_rl, "field 'mCustomServiceRl'");
    target.mCustomServiceRl = finder.castView(view, R.id.custom_service_rl, "field 'mCustomServiceRl'");
    view = finder.findRequiredView(source, R.id.tv_add_value, "field 'tvAddValue'");
    target.tvAddValue = finder.castView(view, R.id.tv_add_value, "field 'tvAddValue'");
  }

  /**
   * Clears every field that bind set, so the fragment stops holding views of a destroyed layout.
   * After this, MeFragment's late network callbacks see null fields; get_receive checks
   * mSurplusDay and setFinish checks mFresh for that reason.
   */
  @Override
  public void unbind(T target) {
    target.rel_tixian_personalCenter = null;
    target.rel_top = null;
    target.icon = null;
    target.name = null;
    target.mgroup = null;
    target.mdz = null;
    target.mwithdrawal = null;
    target.settings = null;
    target.logout = null;
    target.containLayout = null;
    target.rel_cancle_login = null;
    target.st_advice = null;
    target.function_ins_rl = null;
    target.mycount_rl = null;
    target.allScore = null;
    target.rlIntergal = null;
    target.mFresh = null;
    target.mLeaseFinancRl = null;
    target.mInvestFinanceRl = null;
    target.mSurplusDay = null;
    target.mHousenumBuyRecord = null;
    target.mViewLine = null;
    target.mSurplusHouseNum = null;
    target.mHousenumGoBuy = null;
    target.mTvHousenumGoBuy = null;
    target.mTvBuyRecord = null;
    target.mTvBuy = null;
    target.mTvVersionName = null;
    target.mIvKing = null;
    target.mIvRounderCircle = null;
    target.mElectContractRl = null;
    target.mCustomServiceRl = null;
    target.tvAddValue = null;
  }
}
