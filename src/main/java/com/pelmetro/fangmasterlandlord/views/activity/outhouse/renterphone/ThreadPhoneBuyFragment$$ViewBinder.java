/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the inflated layout, and
 * clears them again on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ThreadPhoneBuyFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity
        .outhouse.renterphone.ThreadPhoneBuyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up each id inside source, castView assigns the result to the typed
    // field, and the quoted text names that field.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'mRefresh'");
    target.mRefresh = finder.castView(view, R.id.refresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    // The fragment's network callbacks check mRefresh for null, so clearing the fields here is how
    // they detect that the view is gone.
    target.mRv = null;
    target.mRefresh = null;
  }
}
