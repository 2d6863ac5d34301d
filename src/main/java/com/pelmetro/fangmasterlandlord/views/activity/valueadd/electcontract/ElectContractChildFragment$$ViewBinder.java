/*
 * Assigns the fragment's RecyclerView and SwipeRefreshLayout from the inflated view by id and
 * fails, naming the field, if either is missing or of the wrong type. unbind nulls both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ElectContractChildFragment$$ViewBinder<T extends ElectContractChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  /**
   * Reached through ButterKnife.unbind in ElectContractChildFragment.onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mRv = null;
    target.mRefresh = null;
  }
}
