/*
 * Generated ButterKnife binder that fills TodayStatisticalFragment's chart and two tab text views
 * from the inflated layout and clears them again on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.github.mikephil.charting.charts.BarChart;

public class TodayStatisticalFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial.TodayStatisticalFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description in its message if the id is
    // missing, so a layout without the chart stops at bind time.
    view = finder.findRequiredView(source, R.id.barChart, "field 'mBarChart'");
    target.mBarChart = finder.castView(view, R.id.barChart, "field 'mBarChart'");
    view = finder.findRequiredView(source, R.id.tv_day, "field 'mTvDay'");
    target.mTvDay = finder.castView(view, R.id.tv_day, "field 'mTvDay'");
    view = finder.findRequiredView(source, R.id.tv_month, "field 'mTvMonth'");
    target.mTvMonth = finder.castView(view, R.id.tv_month, "field 'mTvMonth'");
  }

  @Override
  public void unbind(T target) {
    // Nulling these fields lets the fragment's late network callback detect the unbound view and
    // return early.
    target.mBarChart = null;
    target.mTvDay = null;
    target.mTvMonth = null;
  }
}
