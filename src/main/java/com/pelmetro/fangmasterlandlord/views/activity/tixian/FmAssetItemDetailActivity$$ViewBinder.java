/*
 * Connects the detail screen's view fields to its inflated layout for ButterKnife. bind looks up
 * each id under source, checks that the view exists and has the field's type, and stores it on the
 * target. unbind clears the same 25 fields, so the target no longer holds those views. bind must
 * run once the layout is in place and before any code reads these fields; unbind belongs after the
 * last such use.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T may be the activity or any subclass of it, so one binder serves both through the same field
 * names.
 */
public class FmAssetItemDetailActivity$$ViewBinder<T extends FmAssetItemDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each value is consumed by the assignment right
    // after it before the next lookup overwrites it.
    View view;
    // findRequiredView throws if no view with this id exists under source, and the quoted text
    // names the field in that error. A layout missing any of these ids therefore fails here rather
    // than later with a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts to the declared field type, here LinearLayout, and fails with the same
    // description if the layout holds a different widget type under this id.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.asset_type, "field 'mAssetType'");
    target.mAssetType = finder.castView(view, R.id.asset_type, "field 'mAssetType'");
    view = finder.findRequiredView(source, R.id.asset_account_type, "field 'mAssetAccountType'");
    target.mAssetAccountType = finder.castView(view, R.id.asset_account_type, "field 'mAssetAccountType'");
    view = finder.findRequiredView(source, R.id.asset_account, "field 'mAssetAccount'");
    target.mAssetAccount = finder.castView(view, R.id.asset_account, "field 'mAssetAccount'");
    view = finder.findRequiredView(source, R.id.asset_tixian_amount, "field 'mAssetTixianAmount'");
    target.mAssetTixianAmount = finder.castView(view, R.id.asset_tixian_amount, "field 'mAssetTixianAmount'");
    view = finder.findRequiredView(source, R.id.asset_servicefee, "field 'mAssetServicefee'");
    target.mAssetServicefee = finder.castView(view, R.id.asset_servicefee, "field 'mAssetServicefee'");
    view = finder.findRequiredView(source, R.id.asset_date, "field 'mAssetDate'");
    target.mAssetDate = finder.castView(view, R.id.asset_date, "field 'mAssetDate'");
    view = finder.findRequiredView(source, R.id.asset_status, "field 'mAssetStatus'");
    target.mAssetStatus = finder.castView(view, R.id.asset_status, "field 'mAssetStatus'");
    view = finder.findRequiredView(source, R.id.asset_desc, "field 'mAssetDesc'");
    target.mAssetDesc = finder.castView(view, R.id.asset_desc, "field 'mAssetDesc'");
    view = finder.findRequiredView(source, R.id.ll_account_info, "field 'mLlAccountInfo'");
    target.mLlAccountInfo = finder.castView(view, R.id.ll_account_info, "field 'mLlAccountInfo'");
    view = finder.findRequiredView(source, R.id.rl_servicefee, "field 'mRlServicefee'");
    target.mRlServicefee = finder.castView(view, R.id.rl_servicefee, "field 'mRlServicefee'");
    // mAssetView is declared as a plain View, so no cast is needed and any widget type with this
    // id is accepted.
    view = finder.findRequiredView(source, R.id.asset_view, "field 'mAssetView'");
    target.mAssetView = view;
    view = finder.findRequiredView(source, R.id.tv_action, "field 'mTvAction'");
    target.mTvAction = finder.castView(view, R.id.tv_action, "field 'mTvAction'");
    view = finder.findRequiredView(source, R.id.tv_action_time, "field 'mTvActionTime'");
    target.mTvActionTime = finder.castView(view, R.id.tv_action_time, "field 'mTvActionTime'");
    view = finder.findRequiredView(source, R.id.rl_tixian, "field 'mRlTixian'");
    target.mRlTixian = finder.castView(view, R.id.rl_tixian, "field 'mRlTixian'");
    view = finder.findRequiredView(source, R.id.asset_daozahng_time, "field 'mAssetDaozahngTime'");
    target.mAssetDaozahngTime = finder.castView(view, R.id.asset_daozahng_time, "field 'mAssetDaozahngTime'");
    view = finder.findRequiredView(source, R.id.rl_tixian_daozhang, "field 'mRlTixianDaozhang'");
    target.mRlTixianDaozhang = finder.castView(view, R.id.rl_tixian_daozhang, "field 'mRlTixianDaozhang'");
    // The four numbered views are likewise plain Views stored as found; the activity only changes
    // their visibility.
    view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView1 = view;
    view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView2 = view;
    view = finder.findRequiredView(source, R.id.view3, "field 'mView3'");
    target.mView3 = view;
    view = finder.findRequiredView(source, R.id.view4, "field 'mView4'");
    target.mView4 = view;
    // The lookups are independent of one another, so their order only decides which missing id is
    // reported first.
    view = finder.findRequiredView(source, R.id.daozhang_money, "field 'mDaozhangMoney'");
    target.mDaozhangMoney = finder.castView(view, R.id.daozhang_money, "field 'mDaozhangMoney'");
    view = finder.findRequiredView(source, R.id.rl_daozhang, "field 'mRlDaozhang'");
    target.mRlDaozhang = finder.castView(view, R.id.rl_daozhang, "field 'mRlDaozhang'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the 25 fields that bind set and touches nothing else on the target; reading
    // any of them after unbind yields null.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mAssetType = null;
    target.mAssetAccountType = null;
    target.mAssetAccount = null;
    target.mAssetTixianAmount = null;
    target.mAssetServicefee = null;
    target.mAssetDate = null;
    target.mAssetStatus = null;
    target.mAssetDesc = null;
    target.mLlAccountInfo = null;
    target.mRlServicefee = null;
    target.mAssetView = null;
    target.mTvAction = null;
    target.mTvActionTime = null;
    target.mRlTixian = null;
    target.mAssetDaozahngTime = null;
    target.mRlTixianDaozhang = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.mDaozhangMoney = null;
    target.mRlDaozhang = null;
  }
}
