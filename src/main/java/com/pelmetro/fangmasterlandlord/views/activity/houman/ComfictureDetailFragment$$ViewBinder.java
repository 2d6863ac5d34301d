/*
 * Wires the three views of a ComfictureDetailFragment layout into its fields by id and clears them
 * again on unbind. findRequiredView fails if an id is absent, and castView converts each found
 * view to the type of the field it is stored in.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ComfictureDetailFragment$$ViewBinder<T extends ComfictureDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.ll_empty_view, "field 'mLlEmptyView'");
    target.mLlEmptyView = finder.castView(view, R.id.ll_empty_view, "field 'mLlEmptyView'");
    view = finder.findRequiredView(source, R.id.tv, "field 'mTv'");
    target.mTv = finder.castView(view, R.id.tv, "field 'mTv'");
  }

  /**
   * Nulls every field bound above, so the fragment keeps no view references once
   * ButterKnife.unbind is called from onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mRv = null;
    target.mLlEmptyView = null;
    target.mTv = null;
  }
}
