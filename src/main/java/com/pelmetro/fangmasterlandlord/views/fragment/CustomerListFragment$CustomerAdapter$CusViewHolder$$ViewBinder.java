/*
 * Binds the eight views of one customer row to the CusViewHolder fields that onBindViewHolder
 * fills, and nulls them again in unbind. Each id must exist in the row view passed as source.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class CustomerListFragment$CustomerAdapter$CusViewHolder$$ViewBinder<T extends CustomerListFragment.CustomerAdapter.CusViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // icon is cast to the Fresco SimpleDraweeView, which the adapter later gives an image URI.
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    // line is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.contractNo, "field 'contractNo'");
    target.contractNo = finder.castView(view, R.id.contractNo, "field 'contractNo'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.todo, "field 'todo'");
    target.todo = finder.castView(view, R.id.todo, "field 'todo'");
  }

  /**
   * Nulls the same eight fields that bind set.
   */
  @Override public void unbind(T target) {
    target.icon = null;
    target.name = null;
    target.phone = null;
    target.date = null;
    target.line = null;
    target.contractNo = null;
    target.status = null;
    target.todo = null;
  }
}
