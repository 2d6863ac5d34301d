/*
 * Connects the renter list screen's views to its fields. bind looks up each of eight layout ids in
 * the source through the finder, casts the view to the field's type and stores it on the target.
 * unbind sets the same eight fields back to null. bind must run before the target reads any of
 * these fields, and after unbind they read null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PurposeRenterActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.purposerenter.PurposeRenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout.
    // The quoted string names the field in that error, and castView repeats it for a type
    // mismatch.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.status_latent, "field 'mStatusLatent'");
    target.mStatusLatent = finder.castView(view, R.id.status_latent, "field 'mStatusLatent'");
    view = finder.findRequiredView(source, R.id.source_latent, "field 'mSourceLatent'");
    target.mSourceLatent = finder.castView(view, R.id.source_latent, "field 'mSourceLatent'");
    view = finder.findRequiredView(source, R.id.sort_latent, "field 'mSortLatent'");
    target.mSortLatent = finder.castView(view, R.id.sort_latent, "field 'mSortLatent'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
  }

  @Override
  public void unbind(T target) {
    // Mirrors bind one for one, so a field added there must also be nulled here.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mStatusLatent = null;
    target.mSourceLatent = null;
    target.mSortLatent = null;
    target.mRv = null;
    target.mFresh = null;
  }
}
