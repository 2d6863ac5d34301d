/*
 * Binds the eight views of one customer row to the fields of CusViewHolder and releases them, in
 * the same way as the activity's binder. The holder's constructor calls ButterKnife.bind(this,
 * view), which runs bind, so every field is set before onBindViewHolder writes text or images into
 * it. unbind clears each field field by field.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ManageCustomerActivity$CustomerAdapter$CusViewHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageCustomerActivity.CustomerAdapter.CusViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = (SimpleDraweeView) finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = (TextView) finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = (TextView) finder.castView(view, R.id.date, "field 'date'");
    // The line field is declared as a plain View, so it is stored directly without going through
    // castView.
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.contractNo, "field 'contractNo'");
    target.contractNo = (TextView) finder.castView(view, R.id.contractNo, "field 'contractNo'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (TextView) finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.todo, "field 'todo'");
    target.todo = (TextView) finder.castView(view, R.id.todo, "field 'todo'");
  }

  /**
   * Mirrors bind: each field it set is set to null here.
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
