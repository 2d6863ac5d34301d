/*
 * Binds a monthly summary row's holder to its title, year label, unit text and bar chart views,
 * and nulls those four fields on unbind. Each view is required, so a row layout missing any of
 * these ids fails when the holder is created.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class IncomeDetailActivity$AnalyAdapter$AnalyViewHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity.AnalyAdapter.AnalyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title field is looked up by the id atittle, not tittle, so this row and the activity
    // header bind to different ids.
    view = finder.findRequiredView(source, R.id.atittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.atittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.label_year, "field 'labelYear'");
    target.labelYear = finder.castView(view, R.id.label_year, "field 'labelYear'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.seebarchart, "field 'seebarchart'");
    target.seebarchart = finder.castView(view, R.id.seebarchart, "field 'seebarchart'");
  }

  @Override
  public void unbind(T target) {
    target.tittle = null;
    target.labelYear = null;
    target.unit = null;
    target.seebarchart = null;
  }
}
