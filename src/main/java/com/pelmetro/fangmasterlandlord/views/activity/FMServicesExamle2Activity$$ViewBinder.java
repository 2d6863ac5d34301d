/*
 * Binds the five view fields of FMServicesExamle2Activity from a view source and clears them
 * again. bind looks each id up through the finder and casts the result to the field's type. unbind
 * sets the same five fields back to null so the activity no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMServicesExamle2Activity$$ViewBinder<T extends FMServicesExamle2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the finder reports a missing id using the quoted field
    // description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.lv_jiaju, "field 'lvjiaju'");
    target.lvjiaju = finder.castView(view, R.id.lv_jiaju, "field 'lvjiaju'");
    view = finder.findRequiredView(source, R.id.jiadian, "field 'jiadian'");
    target.jiadian = finder.castView(view, R.id.jiadian, "field 'jiadian'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = finder.castView(view, R.id.other, "field 'other'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.lvjiaju = null;
    target.jiadian = null;
    target.other = null;
  }
}
