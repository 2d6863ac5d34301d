/*
 * Attaches SmsChildFragment's RecyclerView and SwipeRefreshLayout from the inflated view by id,
 * and both are required. unbind nulls them again, which is why mRefresh is null after the
 * fragment's onDestroyView and why setEmpty checks it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class SmsChildFragment$$ViewBinder<T extends SmsChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override public void unbind(T target) {
    target.mRv = null;
    target.mRefresh = null;
  }
}
