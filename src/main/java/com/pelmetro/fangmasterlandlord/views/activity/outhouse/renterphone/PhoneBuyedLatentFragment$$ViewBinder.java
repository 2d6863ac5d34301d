/*
 * Connects the fragment's nine view fields to its inflated layout. bind finds each required view
 * by id in source and casts it to the field's type. unbind sets the same nine fields back to null,
 * so the fragment holds no views once its view is torn down.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded to the fragment type so the binder can assign its package-visible fields directly,
 * and ButterKnife.bind and ButterKnife.unbind can call it on the fragment.
 */
public class PhoneBuyedLatentFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone.PhoneBuyedLatentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each quoted field name is passed along with its id so that a failed lookup or cast can name
   * the field it was meant for; the view local is reused for each pair of calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_title, "field 'mPhoneTitle'");
    target.mPhoneTitle = finder.castView(view, R.id.phone_title, "field 'mPhoneTitle'");
    view = finder.findRequiredView(source, R.id.cost_detail, "field 'mCostDetail'");
    target.mCostDetail = finder.castView(view, R.id.cost_detail, "field 'mCostDetail'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
    view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    target.mLlPayBottom = finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    view = finder.findRequiredView(source, R.id.rl_top_static, "field 'rlTopStatic'");
    target.rlTopStatic = finder.castView(view, R.id.rl_top_static, "field 'rlTopStatic'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView; after this the fragment's
   * network callbacks see a null mRefresh and return early.
   */
  @Override public void unbind(final T target) {
    target.mPhoneTitle = null;
    target.mCostDetail = null;
    target.mRv = null;
    target.mRefresh = null;
    target.mTvChoose = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mLlPayBottom = null;
    target.rlTopStatic = null;
  }
}
