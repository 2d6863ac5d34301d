/*
 * Binds the ten view fields of a PaymentFragment to views looked up by resource id in its inflated
 * layout, and clears them again afterwards. bind must run before the fragment touches any field.
 * unbind nulls every field, and the fragment's network callbacks check mStatisticalNum for null to
 * detect a view that has already been torn down.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PaymentFragment$$ViewBinder<T extends PaymentFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails with an error naming the field if the id is
   * absent from source, and castView then checks that the view has the declared type. A layout
   * without one of these ids therefore stops binding outright instead of leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.include, "field 'mInclude'");
    target.mInclude = (LinearLayout) finder.castView(view, R.id.include, "field 'mInclude'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTime'");
    target.mStartTime = (TextView) finder.castView(view, R.id.start_time, "field 'mStartTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTime'");
    target.mEndTime = (TextView) finder.castView(view, R.id.end_time, "field 'mEndTime'");
    view = finder.findRequiredView(source, R.id.statistical_num, "field 'mStatisticalNum'");
    target.mStatisticalNum = (TextView) finder.castView(view, R.id.statistical_num, "field 'mStatisticalNum'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mFresh'");
    target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.refresh, "field 'mFresh'");
    view = finder.findRequiredView(source, R.id.renter_bill, "field 'mRenterBill'");
    target.mRenterBill = (TextView) finder.castView(view, R.id.renter_bill, "field 'mRenterBill'");
  }

  /**
   * Sets each bound field back to null so the fragment holds no views after its view is destroyed.
   * Code that runs later has to test for null rather than assume the views exist.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mInclude = null;
    target.mStartTime = null;
    target.mEndTime = null;
    target.mStatisticalNum = null;
    target.mRv = null;
    target.mFresh = null;
    target.mRenterBill = null;
  }
}
