/*
 * Connects BankTypeSearchActivity's back row, title, content text and result list fields to the
 * views with the same ids in its layout, and clears them on unbind. Each lookup stops with the
 * quoted field name in the error if the view is missing or can't be cast to the field's type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * 描述：查询页面
 */
public class BankTypeSearchActivity$$ViewBinder<T extends BankTypeSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.search_rv, "field 'searchRv'");
    target.searchRv = finder.castView(view, R.id.search_rv, "field 'searchRv'");
  }

  /**
   * Nulls all four bound fields so the activity drops its view references.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.searchRv = null;
  }
}
