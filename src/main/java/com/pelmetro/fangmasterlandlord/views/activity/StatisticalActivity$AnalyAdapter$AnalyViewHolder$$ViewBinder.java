/*
 * Binds the title, year label, unit label and bar chart of one statistics row to AnalyViewHolder
 * when its constructor calls ButterKnife.bind, and nulls them on unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

import org.eazegraph.lib.charts.BarChart;

public class StatisticalActivity$AnalyAdapter$AnalyViewHolder$$ViewBinder<T extends StatisticalActivity.AnalyAdapter.AnalyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder's tittle field is bound to the row id atittle, not the screen's tittle id; every
    // lookup is required, so a row layout missing any of these four ids fails at bind time.
    view = finder.findRequiredView(source, R.id.atittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.atittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.label_year, "field 'labelYear'");
    target.labelYear = finder.castView(view, R.id.label_year, "field 'labelYear'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.seebarchart, "field 'seebarchart'");
    target.seebarchart = finder.castView(view, R.id.seebarchart, "field 'seebarchart'");
  }

  @Override public void unbind(T target) {
    target.tittle = null;
    target.labelYear = null;
    target.unit = null;
    target.seebarchart = null;
  }
}
