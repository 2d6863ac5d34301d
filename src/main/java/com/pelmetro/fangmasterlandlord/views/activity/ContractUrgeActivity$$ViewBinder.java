/*
 * Binds the five views of ContractUrgeActivity to its @Bind fields by resource id. bind looks up
 * each id in source, raises an error naming the quoted field when a required view is missing, and
 * casts the view to the field's type. unbind sets the same five fields back to null so the
 * activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ContractUrgeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ContractUrgeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
    target.tv_nodata = finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.list = null;
    target.noDataLayoutId = null;
    target.tv_nodata = null;
  }
}
