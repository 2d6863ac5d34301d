/*
 * Connects the fee-clearing screen's view fields to its inflated layout and releases them again.
 * bind looks up each view by resource id through the finder and casts it to the declared type of
 * the matching field on the target. unbind sets the same ten fields back to null, so the target
 * must not use them after unbinding.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Each lookup uses findRequiredView, so a layout that lacks any of these ids fails here instead of
 * leaving a null field. The quoted field name serves only the failure message, and the local view
 * is reused for every lookup before its cast.
 */
public class FmBackFeeClearActivity$$ViewBinder<T extends FmBackFeeClearActivity> implements ButterKnife.ViewBinder<T> { @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) { View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.back_fee_clear, "field 'mBackFeeClear'");
    target.mBackFeeClear = finder.castView(view, R.id.back_fee_clear, "field 'mBackFeeClear'");
    view = finder.findRequiredView(source, R.id.back_fee_lease_clear, "field 'mBackFeeLeaseClear'");
    target.mBackFeeLeaseClear = finder.castView(view, R.id.back_fee_lease_clear, "field 'mBackFeeLeaseClear'");
    view = finder.findRequiredView(source, R.id.shoukuan_open, "field 'mShoukuanOpen'");
    target.mShoukuanOpen = finder.castView(view, R.id.shoukuan_open, "field 'mShoukuanOpen'");
    view = finder.findRequiredView(source, R.id.tuikuan_colse, "field 'mTuikuanColse'");
    target.mTuikuanColse = finder.castView(view, R.id.tuikuan_colse, "field 'mTuikuanColse'");
    view = finder.findRequiredView(source, R.id.sure_clear, "field 'mSureClear'");
    target.mSureClear = finder.castView(view, R.id.sure_clear, "field 'mSureClear'");
    view = finder.findRequiredView(source, R.id.et_feeclear_money, "field 'mEtFeeclearMoney'");
    target.mEtFeeclearMoney = finder.castView(view, R.id.et_feeclear_money, "field 'mEtFeeclearMoney'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'mTv1'");
    target.mTv1 = finder.castView(view, R.id.tv_1, "field 'mTv1'");
  }

  /**
   * Nulls exactly the fields that bind assigned, dropping the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mBackFeeClear = null;
    target.mBackFeeLeaseClear = null;
    target.mShoukuanOpen = null;
    target.mTuikuanColse = null;
    target.mSureClear = null;
    target.mEtFeeclearMoney = null;
    target.mTv1 = null;
  }
}
