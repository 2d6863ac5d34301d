/*
 * Connects the income detail screen's ten annotated fields to views found in the given source, and
 * clears them again on unbind. bind must run before the activity touches any of these fields.
 * After unbind sets each field back to null, the fields cannot be used until bind runs again.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class IncomeDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.IncomeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("UnusedParameters")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is fetched with findRequiredView, which fails with the quoted field description if
    // no view has that id. castView then casts it to the field's declared type, so a view of the
    // wrong type also fails here.
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.year_less, "field 'yearLess'");
    target.yearLess = finder.castView(view, R.id.year_less, "field 'yearLess'");
    view = finder.findRequiredView(source, R.id.year_tittle, "field 'yearTittle'");
    target.yearTittle = finder.castView(view, R.id.year_tittle, "field 'yearTittle'");
    view = finder.findRequiredView(source, R.id.year_more, "field 'yearMore'");
    target.yearMore = finder.castView(view, R.id.year_more, "field 'yearMore'");
    view = finder.findRequiredView(source, R.id.listincome, "field 'listincome'");
    target.listincome = finder.castView(view, R.id.listincome, "field 'listincome'");
    view = finder.findRequiredView(source, R.id.save_count, "field 'saveCount'");
    target.saveCount = finder.castView(view, R.id.save_count, "field 'saveCount'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    target.swipeRefreshWidget = finder.castView(view, R.id.swipe_refresh_widget, "field 'swipeRefreshWidget'");
    view = finder.findRequiredView(source, R.id.scrolview, "field 'scrolview'");
    target.scrolview = finder.castView(view, R.id.scrolview, "field 'scrolview'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views. The order of these
    // assignments does not matter.
    target.tittle = null;
    target.back = null;
    target.yearLess = null;
    target.yearTittle = null;
    target.yearMore = null;
    target.listincome = null;
    target.saveCount = null;
    target.list = null;
    target.swipeRefreshWidget = null;
    target.scrolview = null;
  }
}
