/*
 * Wires the record-list screen's views into its fields, for a view-binding library that calls
 * these two methods. bind looks up each of the five required views by id in the source, casts it
 * to the field's type and assigns it to the target activity. unbind sets the same five fields back
 * to null so that the views are no longer held.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FeeBuyedRecordActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyedRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'mTvContendt'");
    target.mTvContendt = finder.castView(view, R.id.tv_contendt, "field 'mTvContendt'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.mRv, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
  }

  @Override
  public void unbind(T target) {
    target.mRlBack = null;
    target.mTvTitle = null;
    target.mTvContendt = null;
    target.mRecyclerview = null;
    target.mFresh = null;
  }
}
