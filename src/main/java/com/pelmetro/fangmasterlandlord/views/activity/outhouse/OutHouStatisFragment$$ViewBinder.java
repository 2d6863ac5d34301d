/*
 * Connects OutHouStatisFragment's four annotated fields to views inside a given source. bind looks
 * up each id as a required view and casts it to the field's type, and unbind sets the same fields
 * back to null. The fragment calls unbind from onDestroyView, and its network callback treats a
 * null mRefresh as a sign that the view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OutHouStatisFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.OutHouStatisFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name appears in the error raised when the id is missing or its view has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.phone_title, "field 'mPhoneTitle'");
    target.mPhoneTitle = finder.castView(view, R.id.phone_title, "field 'mPhoneTitle'");
    view = finder.findRequiredView(source, R.id.cost_detail, "field 'mCostDetail'");
    target.mCostDetail = finder.castView(view, R.id.cost_detail, "field 'mCostDetail'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.mPhoneTitle = null;
    target.mCostDetail = null;
    target.mRv = null;
    target.mRefresh = null;
  }
}
