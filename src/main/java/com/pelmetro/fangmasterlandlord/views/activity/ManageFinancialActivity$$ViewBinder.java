/*
 * Binds the views of the financial management screen to the fields of a ManageFinancialActivity
 * and releases them again. Each id in the activity layout is looked up and cast to its field's
 * declared type. The bind and unbind methods touch the same thirteen fields, so a field added to
 * one needs adding to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageFinancialActivity$$ViewBinder<T extends ManageFinancialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is missing from the inflated layout, and castView throws if
   * the view's class doesn't fit the field type; the quoted text names the field in either error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.income, "field 'income'");
    target.income = finder.castView(view, R.id.income, "field 'income'");
    view = finder.findRequiredView(source, R.id.spending, "field 'spending'");
    target.spending = finder.castView(view, R.id.spending, "field 'spending'");
    view = finder.findRequiredView(source, R.id.withdrawal, "field 'withdrawal'");
    target.withdrawal = finder.castView(view, R.id.withdrawal, "field 'withdrawal'");
    // The layout id read_more feeds the field readMore, so the id and field names don't match
    // here.
    view = finder.findRequiredView(source, R.id.read_more, "field 'readMore'");
    target.readMore = finder.castView(view, R.id.read_more, "field 'readMore'");
    view = finder.findRequiredView(source, R.id.dowithdrawal, "field 'dowithdrawal'");
    target.dowithdrawal = finder.castView(view, R.id.dowithdrawal, "field 'dowithdrawal'");
    view = finder.findRequiredView(source, R.id.arrow_right, "field 'arrowRight'");
    target.arrowRight = finder.castView(view, R.id.arrow_right, "field 'arrowRight'");
    // arrow_right2 is a second arrow view, separate from arrow_right above, and is bound the same
    // way.
    view = finder.findRequiredView(source, R.id.arrow_right2, "field 'arrowRight2'");
    target.arrowRight2 = finder.castView(view, R.id.arrow_right2, "field 'arrowRight2'");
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
   * Nulls every field that bind set, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.income = null;
    target.spending = null;
    target.withdrawal = null;
    target.readMore = null;
    target.dowithdrawal = null;
    target.arrowRight = null;
    target.arrowRight2 = null;
    target.list = null;
    target.yearLess = null;
    target.yearTittle = null;
    target.yearMore = null;
  }
}
