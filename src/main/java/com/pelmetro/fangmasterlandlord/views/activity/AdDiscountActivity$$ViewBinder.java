/*
 * Wires the views of an AdDiscountActivity layout into the activity's fields and releases them
 * again. bind looks up each id in the source, casts the view to the field's declared type and
 * stores it on the target, and unbind sets the same fields back to null. Every field handled here
 * must match, by id and by type, a @Bind field in AdDiscountActivity, so a field added, renamed or
 * retyped there needs the same change here.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AdDiscountActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.AdDiscountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView, so a layout lacking any of these ids makes
   * binding fail with an error quoting the description string, such as "field 'back'", instead of
   * leaving a null field. castView then checks the view against the field's type, so btn_next must
   * be a Button, edit_billcount an EditText and the three *_rl views RelativeLayouts in the
   * layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The lookup searches the source passed to bind, not the target, so the views come from
    // whatever root the caller supplies.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (TextView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = (TextView) finder.castView(view, R.id.tittle, "field 'tittle'");
    view = (View) finder.findRequiredView(source, R.id.add_order, "field 'add_order'");
    target.add_order = (TextView) finder.castView(view, R.id.add_order, "field 'add_order'");
    view = (View) finder.findRequiredView(source, R.id.endtime_tx, "field 'endtime_tx'");
    target.endtime_tx = (TextView) finder.castView(view, R.id.endtime_tx, "field 'endtime_tx'");
    view = (View) finder.findRequiredView(source, R.id.starttime_tx, "field 'starttime_tx'");
    target.starttime_tx = (TextView) finder.castView(view, R.id.starttime_tx, "field 'starttime_tx'");
    view = (View) finder.findRequiredView(source, R.id.lesson_tx, "field 'lesson_tx'");
    target.lesson_tx = (TextView) finder.castView(view, R.id.lesson_tx, "field 'lesson_tx'");
    view = (View) finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    view = (View) finder.findRequiredView(source, R.id.endtime_rl, "field 'endtime_rl'");
    target.endtime_rl = (RelativeLayout) finder.castView(view, R.id.endtime_rl, "field 'endtime_rl'");
    view = (View) finder.findRequiredView(source, R.id.starttime_rl, "field 'starttime_rl'");
    target.starttime_rl = (RelativeLayout) finder.castView(view, R.id.starttime_rl, "field 'starttime_rl'");
    view = (View) finder.findRequiredView(source, R.id.chooselesson_rl, "field 'chooselesson_rl'");
    target.chooselesson_rl = (RelativeLayout) finder.castView(view, R.id.chooselesson_rl, "field 'chooselesson_rl'");
    view = (View) finder.findRequiredView(source, R.id.edit_billcount, "field 'edit_billcount'");
    target.edit_billcount = (EditText) finder.castView(view, R.id.edit_billcount, "field 'edit_billcount'");
    view = (View) finder.findRequiredView(source, R.id.btn_oneyear, "field 'btn_oneyear'");
    target.btn_oneyear = (TextView) finder.castView(view, R.id.btn_oneyear, "field 'btn_oneyear'");
    view = (View) finder.findRequiredView(source, R.id.btn_sixmouth, "field 'btn_sixmouth'");
    target.btn_sixmouth = (TextView) finder.castView(view, R.id.btn_sixmouth, "field 'btn_sixmouth'");
    view = (View) finder.findRequiredView(source, R.id.btn_threemouth, "field 'btn_threemouth'");
    target.btn_threemouth = (TextView) finder.castView(view, R.id.btn_threemouth, "field 'btn_threemouth'");
    view = (View) finder.findRequiredView(source, R.id.btn_onemouth, "field 'btn_onemouth'");
    target.btn_onemouth = (TextView) finder.castView(view, R.id.btn_onemouth, "field 'btn_onemouth'");
  }

  /**
   * Clears the same fifteen fields that bind assigned, so the target no longer holds the views;
   * code that reads these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add_order = null;
    target.endtime_tx = null;
    target.starttime_tx = null;
    target.lesson_tx = null;
    target.btn_next = null;
    target.endtime_rl = null;
    target.starttime_rl = null;
    target.chooselesson_rl = null;
    target.edit_billcount = null;
    target.btn_oneyear = null;
    target.btn_sixmouth = null;
    target.btn_threemouth = null;
    target.btn_onemouth = null;
  }
}
