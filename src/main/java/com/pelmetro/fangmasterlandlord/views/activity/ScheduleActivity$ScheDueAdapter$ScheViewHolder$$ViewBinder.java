/*
 * Connects the four text views of one schedule row to a view holder's fields, and clears them
 * again. bind finds each id within the row view passed as the source, fails if any is missing, and
 * casts it to TextView. unbind sets the four fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ScheduleActivity$ScheDueAdapter$ScheViewHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ScheduleActivity.ScheDueAdapter.ScheViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.reserveTime, "field 'reserveTime'");
    target.reserveTime = finder.castView(view, R.id.reserveTime, "field 'reserveTime'");
    view = finder.findRequiredView(source, R.id.contactPerson, "field 'contactPerson'");
    target.contactPerson = finder.castView(view, R.id.contactPerson, "field 'contactPerson'");
    view = finder.findRequiredView(source, R.id.contactTel, "field 'contactTel'");
    target.contactTel = finder.castView(view, R.id.contactTel, "field 'contactTel'");
    view = finder.findRequiredView(source, R.id.reserveDesc, "field 'reserveDesc'");
    target.reserveDesc = finder.castView(view, R.id.reserveDesc, "field 'reserveDesc'");
  }

  @Override public void unbind(T target) {
    target.reserveTime = null;
    target.contactPerson = null;
    target.contactTel = null;
    target.reserveDesc = null;
  }
}
