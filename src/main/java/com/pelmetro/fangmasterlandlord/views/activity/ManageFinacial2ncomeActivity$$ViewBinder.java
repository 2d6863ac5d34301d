/*
 * Connects the five views of the income screen to the activity's fields by resource id, and clears
 * them again. bind finds each id in the source, fails if it is missing, and casts the view to the
 * field's type. unbind sets the same five fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageFinacial2ncomeActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageFinacial2ncomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each description string names the field in the error raised when its id is missing or the view
   * has the wrong type.
   */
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

  @Override public void unbind(T target) {
    target.back = null;
    target.mageChart = null;
    target.mageDetail = null;
    target.flContent = null;
    target.addOrder = null;
  }
}
