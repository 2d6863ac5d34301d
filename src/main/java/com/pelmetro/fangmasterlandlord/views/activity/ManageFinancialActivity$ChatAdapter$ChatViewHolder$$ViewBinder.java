/*
 * Binds the four views of one row in the financial list to a ChatViewHolder and clears them on
 * unbind. The holder's constructor calls ButterKnife.bind, which routes through this binder for
 * each inflated row.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageFinancialActivity$ChatAdapter$ChatViewHolder$$ViewBinder<T extends ManageFinancialActivity.ChatAdapter.ChatViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The row layout uses the id atittle, but the value lands in the field named tittle.
    view = finder.findRequiredView(source, R.id.atittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.atittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.label_year, "field 'labelYear'");
    target.labelYear = finder.castView(view, R.id.label_year, "field 'labelYear'");
    view = finder.findRequiredView(source, R.id.unit, "field 'unit'");
    target.unit = finder.castView(view, R.id.unit, "field 'unit'");
    view = finder.findRequiredView(source, R.id.seebarchart, "field 'seebarchart'");
    target.seebarchart = finder.castView(view, R.id.seebarchart, "field 'seebarchart'");
  }

  /**
   * Clears the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.tittle = null;
    target.labelYear = null;
    target.unit = null;
    target.seebarchart = null;
  }
}
