/*
 * Connects ShopMainAreaActivity's five view fields to the views of a layout. bind looks up each id
 * in the given source and casts the view to the field's declared type. unbind sets the same fields
 * back to null. Each description string names the target field, so a failed lookup or cast can
 * report which field it was.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopMainAreaActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopMainAreaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.recyc_city, "field 'mRecycCity'");
    target.mRecycCity = finder.castView(view, R.id.recyc_city, "field 'mRecycCity'");
    view = finder.findRequiredView(source, R.id.recyc_busy, "field 'mRecycBusy'");
    target.mRecycBusy = finder.castView(view, R.id.recyc_busy, "field 'mRecycBusy'");
  }

  /**
   * Clears exactly the fields bind set, so the activity no longer refers to views of a discarded
   * layout.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRecycCity = null;
    target.mRecycBusy = null;
  }
}
