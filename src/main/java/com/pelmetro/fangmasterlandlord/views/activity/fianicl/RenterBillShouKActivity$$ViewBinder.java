/*
 * Copies views from a layout into fields of RenterBillShouKActivity, and later clears them. bind
 * takes each resource id and asks the ButterKnife finder to look it up in source. It then casts
 * the result to the type of the target field, so every field is set before the activity uses it.
 * unbind nulls the same 28 fields in the same order, which drops the activity's references to its
 * view tree. bind must run after the layout exists in source; any field read after unbind is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by RenterBillShouKActivity, so bind and unbind can write that activity's view
 * fields directly. Those fields must not be private, or the assignments below would not compile
 * from this class.
 */
public class RenterBillShouKActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillShouKActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each line resolves one id and assigns one field. If any lookup or cast fails, the exception
   * stops binding at that line, and every field after it stays unset.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    // Every line follows the same pattern. findRequiredView throws, naming the description string,
    // when the id is missing from source. castView throws, naming the field again, when the found
    // view is not the field's class. The string should name the field so that such errors point to
    // it.
    target.mBack = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.back, "field 'mBack'"), R.id.back, "field 'mBack'"));
    target.mTvTittle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'"), R.id.tv_tittle, "field 'mTvTittle'"));
    target.mTvContent = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'"), R.id.tv_content, "field 'mTvContent'"));
    // mShoukuanMoney and mEtBeizhu are bound as EditText so the activity can read typed input. If
    // the layout used a plain TextView under these ids, this cast would fail at bind time.
    target.mShoukuanMoney = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.shoukuan_money, "field 'mShoukuanMoney'"), R.id.shoukuan_money, "field 'mShoukuanMoney'"));
    target.mShoukuanTime = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.shoukuan_time, "field 'mShoukuanTime'"), R.id.shoukuan_time, "field 'mShoukuanTime'"));
    target.mShoukuanWay = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.shoukuan_way, "field 'mShoukuanWay'"), R.id.shoukuan_way, "field 'mShoukuanWay'"));
    // The layout must hold a Fresco SimpleDraweeView under sim_uploadping, because the field is
    // typed to that class.
    target.mSimUploadping = ((SimpleDraweeView)finder.castView((View)finder.findRequiredView(source, R.id.sim_uploadping, "field 'mSimUploadping'"), R.id.sim_uploadping, "field 'mSimUploadping'"));
    target.mEtBeizhu = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_beizhu, "field 'mEtBeizhu'"), R.id.et_beizhu, "field 'mEtBeizhu'"));
    target.mShoukuanFinish = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.shoukuan_finish, "field 'mShoukuanFinish'"), R.id.shoukuan_finish, "field 'mShoukuanFinish'"));
    target.mTvOne = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_one, "field 'mTvOne'"), R.id.tv_one, "field 'mTvOne'"));
    target.mTvTwo = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'"), R.id.tv_two, "field 'mTvTwo'"));
    target.mTvThree = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'"), R.id.tv_three, "field 'mTvThree'"));
    target.mRlShoukuanTime = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_shoukuanTime, "field 'mRlShoukuanTime'"), R.id.rl_shoukuanTime, "field 'mRlShoukuanTime'"));
    target.mRlShoukuanWay = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_shoukuanWay, "field 'mRlShoukuanWay'"), R.id.rl_shoukuanWay, "field 'mRlShoukuanWay'"));
    // mRvReductions is only located here. Its adapter and layout manager are not set, so the
    // activity must attach them after bind.
    target.mRvReductions = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_reductions, "field 'mRvReductions'"), R.id.rv_reductions, "field 'mRvReductions'"));
    target.mLlCanDeductions = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.ll_can_deductions, "field 'mLlCanDeductions'"), R.id.ll_can_deductions, "field 'mLlCanDeductions'"));
    target.mTvRemarkName = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_remark_name, "field 'mTvRemarkName'"), R.id.tv_remark_name, "field 'mTvRemarkName'"));
    target.mBillMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.bill_money, "field 'mBillMoney'"), R.id.bill_money, "field 'mBillMoney'"));
    target.mRlSkBillmoney = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_sk_billmoney, "field 'mRlSkBillmoney'"), R.id.rl_sk_billmoney, "field 'mRlSkBillmoney'"));
    target.mSplitMothod = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.split_mothod, "field 'mSplitMothod'"), R.id.split_mothod, "field 'mSplitMothod'"));
    target.mRlSplitMothod = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_split_mothod, "field 'mRlSplitMothod'"), R.id.rl_split_mothod, "field 'mRlSplitMothod'"));
    target.mSplitSurplusMoney = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.split_surplus_money, "field 'mSplitSurplusMoney'"), R.id.split_surplus_money, "field 'mSplitSurplusMoney'"));
    target.mRlSplitSurplusMoney = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_split_surplus_money, "field 'mRlSplitSurplusMoney'"), R.id.rl_split_surplus_money, "field 'mRlSplitSurplusMoney'"));
    // The remaining fields have no m prefix, but they are bound and cleared exactly like the
    // others.
    target.ivRighttime = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_righttime, "field 'ivRighttime'"), R.id.iv_righttime, "field 'ivRighttime'"));
    target.timelimitTx = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.timelimit_tx, "field 'timelimitTx'"), R.id.timelimit_tx, "field 'timelimitTx'"));
    target.rlFeeTimeLimit = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'"), R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'"));
    target.cleanWay = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.clean_way, "field 'cleanWay'"), R.id.clean_way, "field 'cleanWay'"));
    target.rlCleanWay = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_clean_way, "field 'rlCleanWay'"), R.id.rl_clean_way, "field 'rlCleanWay'"));
  }

  /**
   * Each line here matches one assignment in bind. Adding or removing a field in one method means
   * the other must change too.
   */
  @Override
  public void unbind(T target)
  {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mShoukuanMoney = null;
    target.mShoukuanTime = null;
    target.mShoukuanWay = null;
    target.mSimUploadping = null;
    target.mEtBeizhu = null;
    target.mShoukuanFinish = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mRlShoukuanTime = null;
    target.mRlShoukuanWay = null;
    target.mRvReductions = null;
    target.mLlCanDeductions = null;
    target.mTvRemarkName = null;
    target.mBillMoney = null;
    target.mRlSkBillmoney = null;
    target.mSplitMothod = null;
    target.mRlSplitMothod = null;
    target.mSplitSurplusMoney = null;
    target.mRlSplitSurplusMoney = null;
    target.ivRighttime = null;
    target.timelimitTx = null;
    target.rlFeeTimeLimit = null;
    target.cleanWay = null;
    target.rlCleanWay = null;
  }
}
