/*
 * Connects the activity's view fields to the views of its layout for ButterKnife: bind looks up
 * each id in source through the finder, casts the view to the field's type and stores it on the
 * target, and unbind clears the same six fields so the target no longer holds views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.custom;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class CustomServiceActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.custom.CustomServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error instead of returning null when the id is absent, and
    // the quoted field name identifies the field in that error; castView reports a wrong view type
    // the same way.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
    target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.fresh, "field 'mFresh'");
    view = (View) finder.findRequiredView(source, R.id.ll_common_bg, "field 'mLlCommonBg'");
    target.mLlCommonBg = (LinearLayout) finder.castView(view, R.id.ll_common_bg, "field 'mLlCommonBg'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here, so a field added to one method needs a matching
    // line in the other.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mFresh = null;
    target.mLlCommonBg = null;
  }
}
