/*
 * Connects the repayment screen's views to FinaceRepayingActivity through ButterKnife. bind looks
 * up each required view by resource id in source, casts it to the type of the matching field on
 * the target, and stores it there. unbind clears the same sixteen fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The bound T lets one binder serve the activity or a subclass, and lets bind assign the
 * activity's package-private fields directly.
 */
public class FinaceRepayingActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.rongzi.FinaceRepayingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each field is written right after its own view is
    // found.
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent from the
    // layout, so a layout that drops any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found view to the field's declared type, here LinearLayout, so a view
    // of another type fails here rather than at first use.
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
    view = finder.findRequiredView(source, R.id.tv_repay_daihuan, "field 'mTvRepayDaihuan'");
    target.mTvRepayDaihuan = finder.castView(view, R.id.tv_repay_daihuan, "field 'mTvRepayDaihuan'");
    view = finder.findRequiredView(source, R.id.v_precess, "field 'mVPrecess'");
    // mVPrecess is declared as a plain View, so no cast is needed; the same holds for mVEnd below.
    target.mVPrecess = view;
    view = finder.findRequiredView(source, R.id.rl_repay_daihuan, "field 'mRlRepayDaihuan'");
    target.mRlRepayDaihuan = finder.castView(view, R.id.rl_repay_daihuan, "field 'mRlRepayDaihuan'");
    view = finder.findRequiredView(source, R.id.tv_repay_yihuan, "field 'mTvRepayYihuan'");
    target.mTvRepayYihuan = finder.castView(view, R.id.tv_repay_yihuan, "field 'mTvRepayYihuan'");
    view = finder.findRequiredView(source, R.id.v_end, "field 'mVEnd'");
    target.mVEnd = view;
    view = finder.findRequiredView(source, R.id.rl_repay_yihuan, "field 'mRlRepayYihuan'");
    target.mRlRepayYihuan = finder.castView(view, R.id.rl_repay_yihuan, "field 'mRlRepayYihuan'");
    view = finder.findRequiredView(source, R.id.mVp, "field 'mViewpager'");
    // The field mViewpager is bound to id mVp; because the names differ, renaming either one must
    // keep the pair in step.
    target.mViewpager = finder.castView(view, R.id.mVp, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Once this runs, any code that reads these fields sees null, so the activity holds no
    // references to the views.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRepayProjectname = null;
    target.mRepayProjectno = null;
    target.mFinanceMoney = null;
    target.mFinanceLimit = null;
    target.mFinanceRate = null;
    target.mFinanceRepayMethod = null;
    target.mTvRepayDaihuan = null;
    target.mVPrecess = null;
    target.mRlRepayDaihuan = null;
    target.mTvRepayYihuan = null;
    target.mVEnd = null;
    target.mRlRepayYihuan = null;
    target.mViewpager = null;
  }
}
