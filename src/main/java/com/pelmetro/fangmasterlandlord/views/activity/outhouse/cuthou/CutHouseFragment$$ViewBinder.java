/*
 * Binds the two views of CutHouseFragment's layout into its fields. bind looks up each required
 * view by id in the source and casts it to the field's type. unbind clears both fields, so the
 * fragment keeps no views after its view is torn down.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CutHouseFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutHouseFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
  }

  /**
   * Clearing mRefresh here is what lets the fragment's network callbacks notice that the view is
   * gone.
   */
  @Override public void unbind(T target) {
    target.mRv = null;
    target.mRefresh = null;
  }
}
