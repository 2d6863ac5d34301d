/*
 * Connects the six view fields of a TaxesRecord activity to their layout ids, and disconnects them
 * again. bind looks up each id with findRequiredView, then casts the view to the field's declared
 * type. The quoted field description is used when a required view is absent. unbind nulls the same
 * six fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TaxesRecord$$ViewBinder<T extends TaxesRecord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up and cast in its own pair of steps, so any missing view stops binding at
    // that field.
    view = finder.findRequiredView(source, R.id.rel_taxes_recordId, "field 'rel_taxes_recordId'");
    target.rel_taxes_recordId = finder.castView(view, R.id.rel_taxes_recordId, "field 'rel_taxes_recordId'");
    view = finder.findRequiredView(source, R.id.tv_totalPriceId, "field 'tv_totalPriceId'");
    target.tv_totalPriceId = finder.castView(view, R.id.tv_totalPriceId, "field 'tv_totalPriceId'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.recView_taxesRecordId, "field 'recView_taxesRecordId'");
    target.recView_taxesRecordId = finder.castView(view, R.id.recView_taxesRecordId, "field 'recView_taxesRecordId'");
    view = finder.findRequiredView(source, R.id.noDataLayoutId, "field 'noDataLayoutId'");
    target.noDataLayoutId = finder.castView(view, R.id.noDataLayoutId, "field 'noDataLayoutId'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; this must cover every field
   * that bind sets.
   */
  @Override public void unbind(T target) {
    target.rel_taxes_recordId = null;
    target.tv_totalPriceId = null;
    target.back = null;
    target.tittle = null;
    target.recView_taxesRecordId = null;
    target.noDataLayoutId = null;
  }
}
