/*
 * Connects the activity's five view fields to views found in the source by resource id, and clears
 * them on unbind. bind looks up each required view and casts it to the field's type, and unbind
 * nulls the same five fields so the target no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmHouseFenXiActivity$$ViewBinder<T extends FmHouseFenXiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it holds each found view only until it is cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.fresh, "field 'mFresh'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields that bind sets, in the same order.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mFresh = null;
  }
}
