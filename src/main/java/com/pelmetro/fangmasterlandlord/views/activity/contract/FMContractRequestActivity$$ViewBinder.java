/*
 * Connects the five @Bind fields of FMContractRequestActivity to their layout views. bind looks
 * each id up in source through the finder, casts the view to the field's type and stores it on
 * target, and unbind sets the same fields back to null. The quoted field names only label the
 * error raised when a required view is missing or has the wrong type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMContractRequestActivity$$ViewBinder<T extends FMContractRequestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for each lookup, and findRequiredView fails rather than
    // returning null, so every field is set once bind completes.
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
  }

  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.mRv = null;
    target.mFresh = null;
  }
}
