/*
 * Wires the statistics screen's six views to the fields of StatisticalActivity and clears them
 * again, in the binder form that ButterKnife looks up for that class.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class StatisticalActivity$$ViewBinder<T extends StatisticalActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, which fails when the view is absent, and then cast
   * to the field's declared type; the quoted text only labels the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.year_less, "field 'yearLess'");
    target.yearLess = finder.castView(view, R.id.year_less, "field 'yearLess'");
    view = finder.findRequiredView(source, R.id.year_tittle, "field 'yearTittle'");
    target.yearTittle = finder.castView(view, R.id.year_tittle, "field 'yearTittle'");
    view = finder.findRequiredView(source, R.id.year_more, "field 'yearMore'");
    target.yearMore = finder.castView(view, R.id.year_more, "field 'yearMore'");
  }

  /**
   * Nulls every bound field, so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.list = null;
    target.yearLess = null;
    target.yearTittle = null;
    target.yearMore = null;
  }
}
