/*
 * Generated ButterKnife binder for ShangjinHistoryActivity. It finds the back row, title, content
 * text, list and swipe-refresh layout by id, casts each to its field's type and stores it, and
 * unbind nulls all five.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShangjinHistoryActivity$$ViewBinder<T extends ShangjinHistoryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The ids, not the field names, decide which view is found: mTvTittle comes from tv_title and
   * mRecyclerview from mRv. A missing id makes findRequiredView fail with the quoted field name in
   * its message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_title, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'mTvContendt'");
    target.mTvContendt = finder.castView(view, R.id.tv_contendt, "field 'mTvContendt'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRecyclerview'");
    target.mRecyclerview = finder.castView(view, R.id.mRv, "field 'mRecyclerview'");
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
  }

  /**
   * Drops all five references, so the activity stops holding its views.
   */
  @Override public void unbind(T target) {
    target.mRlBack = null;
    target.mTvTittle = null;
    target.mTvContendt = null;
    target.mRecyclerview = null;
    target.mFresh = null;
  }
}
