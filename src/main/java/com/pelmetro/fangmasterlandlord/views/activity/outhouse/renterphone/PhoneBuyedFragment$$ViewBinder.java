/*
 * Connects PhoneBuyedFragment's eight @Bind fields to the views in its inflated layout. bind looks
 * up each resource id in source and stores the view, cast to the field's type, on the target.
 * unbind nulls the same fields so the fragment no longer holds the old view tree.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PhoneBuyedFragment$$ViewBinder<T extends PhoneBuyedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // With findRequiredView, a missing id raises an error instead of leaving the field null.
    // castView checks the view against the field's declared type. The quoted description names the
    // field in that error.
    view = (View) finder.findRequiredView(source, R.id.phone_title, "field 'mPhoneTitle'");
    target.mPhoneTitle = (TextView) finder.castView(view, R.id.phone_title, "field 'mPhoneTitle'");
    view = (View) finder.findRequiredView(source, R.id.cost_detail, "field 'mCostDetail'");
    target.mCostDetail = (TextView) finder.castView(view, R.id.cost_detail, "field 'mCostDetail'");
    view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
    view = (View) finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = (TextView) finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
    view = (View) finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = (TextView) finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = (View) finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = (TextView) finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    view = (View) finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    target.mLlPayBottom = (LinearLayout) finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
  }

  @Override
  public void unbind(T target) {
    // ButterKnife.unbind in the fragment's onDestroyView leads here. The fragment's network
    // callbacks test mRefresh for null afterwards so they skip views that no longer exist.
    target.mPhoneTitle = null;
    target.mCostDetail = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mTvChoose = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mLlPayBottom = null;
  }
}
