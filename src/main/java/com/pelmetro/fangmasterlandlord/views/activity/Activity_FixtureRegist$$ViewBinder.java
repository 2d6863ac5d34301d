/*
 * Binds the views of Activity_FixtureRegist to its fields through ButterKnife: bind fills them and
 * unbind clears them. The back button, the title, the next button and the name, phone and city
 * inputs are each found by resource id. The finder receives a label for each field, such as "field
 * 'back'", so it can report which field failed.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class Activity_FixtureRegist$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.Activity_FixtureRegist> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: the finder is asked for every id with findRequiredView, so a layout
   * that lacks one of these ids fails here instead of leaving a field null. castView then converts
   * the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.fixtureregist_btn_next, "field 'fixtureregist_btn_next'");
    target.fixtureregist_btn_next = finder.castView(view, R.id.fixtureregist_btn_next, "field 'fixtureregist_btn_next'");
    view = finder.findRequiredView(source, R.id.fixture_regist_name, "field 'fixture_regist_name'");
    target.fixture_regist_name = finder.castView(view, R.id.fixture_regist_name, "field 'fixture_regist_name'");
    view = finder.findRequiredView(source, R.id.fixture_regist_phonenum, "field 'fixture_regist_phonenum'");
    target.fixture_regist_phonenum = finder.castView(view, R.id.fixture_regist_phonenum, "field 'fixture_regist_phonenum'");
    view = finder.findRequiredView(source, R.id.fixture_regist_city, "field 'fixture_regist_city'");
    target.fixture_regist_city = finder.castView(view, R.id.fixture_regist_city, "field 'fixture_regist_city'");
  }

  /**
   * Clears all six bound fields, so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.fixtureregist_btn_next = null;
    target.fixture_regist_name = null;
    target.fixture_regist_phonenum = null;
    target.fixture_regist_city = null;
  }
}
