/*
 * Connects the schedule screen's back button, title, add button, date picker and list to the
 * activity's fields by resource id. bind finds and casts each required view, and unbind clears the
 * five fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.library.views.view.MDatePicker;

public class ScheduleActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ScheduleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    // The field named add is bound to the add_order view, the same id the income screen uses for
    // its month label.
    view = finder.findRequiredView(source, R.id.add_order, "field 'add'");
    target.add = finder.castView(view, R.id.add_order, "field 'add'");
    view = finder.findRequiredView(source, R.id.datePicker, "field 'datePicker'");
    target.datePicker = finder.castView(view, R.id.datePicker, "field 'datePicker'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.datePicker = null;
    target.list = null;
  }
}
