/*
 * Butter Knife view binder for ManageFinacial1IncomeActivity. bind finds each required view by id
 * in the source and casts it into the same-named field of the target, failing when an id is absent
 * from the layout. unbind nulls those fields so the activity stops holding the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageFinacial1IncomeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageFinacial1IncomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.mage_chart, "field 'mageChart'");
    target.mageChart = finder.castView(view, R.id.mage_chart, "field 'mageChart'");
    view = finder.findRequiredView(source, R.id.mage_detail, "field 'mageDetail'");
    target.mageDetail = finder.castView(view, R.id.mage_detail, "field 'mageDetail'");
    view = finder.findRequiredView(source, R.id.flContent, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.flContent, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
  }

  /**
   * Clears the same fields that bind set. Any new binding needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.mageChart = null;
    target.mageDetail = null;
    target.flContent = null;
    target.addOrder = null;
  }
}
