/*
 * Binds the six view fields of a LatentChildFragment from its inflated layout and releases them
 * again. bind looks up each id through the finder, which requires the view to exist, casts it to
 * the field's type and assigns it; the quoted field name labels any failure. unbind nulls the same
 * six fields, which the fragment relies on when its network callbacks check mRefresh for null
 * after the view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class LatentChildFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.latentrenter.LatentChildFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per view creation, before the fragment's onViewCreated touches any of these fields.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
    view = finder.findRequiredView(source, R.id.tv_choose, "field 'mTvChoose'");
    target.mTvChoose = (TextView) finder.castView(view, R.id.tv_choose, "field 'mTvChoose'");
    view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = (TextView) finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = (TextView) finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    view = finder.findRequiredView(source, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
    target.mLlPayBottom = (LinearLayout) finder.castView(view, R.id.ll_pay_bottom, "field 'mLlPayBottom'");
  }

  /**
   * Invoked through ButterKnife.unbind from the fragment's onDestroyView.
   */
  @Override
  public void unbind(T target) {
    target.mRv = null;
    target.mRefresh = null;
    target.mTvChoose = null;
    target.mPayNum = null;
    target.mGoPay = null;
    target.mLlPayBottom = null;
  }
}
