/*
 * Connects ManageChildAccountActivity's annotated fields to views in the source hierarchy and
 * releases them again. bind runs first, looking up each id through the finder and assigning the
 * result to the matching field on the target. unbind clears the same fields so the activity no
 * longer holds its views. The two methods cover the same twenty fields, so a field added to one
 * must be added to the other.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded by the activity so the binder can write its fields directly, which works only
 * because those fields are not private.
 */
public class ManageChildAccountActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageChildAccountActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted field text becomes
   * part of that error message. castView then converts the found view to the field's declared
   * type, so a layout whose view at an id has the wrong class fails here rather than at first use
   * in the activity.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.city_manger, "field 'cityManger'");
    target.cityManger = finder.castView(view, R.id.city_manger, "field 'cityManger'");
    view = finder.findRequiredView(source, R.id.project_manger, "field 'projectManger'");
    target.projectManger = finder.castView(view, R.id.project_manger, "field 'projectManger'");
    view = finder.findRequiredView(source, R.id.operator, "field 'operator'");
    target.operator = finder.castView(view, R.id.operator, "field 'operator'");
    view = finder.findRequiredView(source, R.id.manger_account_tx, "field 'manger_account_tx'");
    target.manger_account_tx = finder.castView(view, R.id.manger_account_tx, "field 'manger_account_tx'");
    view = finder.findRequiredView(source, R.id.fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.iv_sousuo, "field 'ivSousuo'");
    target.ivSousuo = finder.castView(view, R.id.iv_sousuo, "field 'ivSousuo'");
    view = finder.findRequiredView(source, R.id.iv_add_nav, "field 'ivAddNav'");
    target.ivAddNav = finder.castView(view, R.id.iv_add_nav, "field 'ivAddNav'");
    view = finder.findRequiredView(source, R.id.rl_suosuo, "field 'rlSuosuo'");
    target.rlSuosuo = finder.castView(view, R.id.rl_suosuo, "field 'rlSuosuo'");
    view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd'");
    target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
    view = finder.findRequiredView(source, R.id.rl_one_power, "field 'rl_one_power'");
    target.rl_one_power = finder.castView(view, R.id.rl_one_power, "field 'rl_one_power'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rl_city'");
    target.rl_city = finder.castView(view, R.id.rl_city, "field 'rl_city'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rl_project'");
    target.rl_project = finder.castView(view, R.id.rl_project, "field 'rl_project'");
    view = finder.findRequiredView(source, R.id.rl_operator, "field 'rl_operator'");
    target.rl_operator = finder.castView(view, R.id.rl_operator, "field 'rl_operator'");
    // The three line views are declared as plain View, so they are assigned without a castView
    // step.
    view = finder.findRequiredView(source, R.id.one_line_view, "field 'one_line_view'");
    target.one_line_view = view;
    view = finder.findRequiredView(source, R.id.two_line_view, "field 'two_line_view'");
    target.two_line_view = view;
    view = finder.findRequiredView(source, R.id.three_line_view, "field 'three_line_view'");
    target.three_line_view = view;
  }

  /**
   * Nulls every field that bind set, without looking up any ids, so it can run even after the view
   * hierarchy is gone.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.addOrder = null;
    target.cityManger = null;
    target.projectManger = null;
    target.operator = null;
    target.manger_account_tx = null;
    target.flContainer = null;
    target.ivSousuo = null;
    target.ivAddNav = null;
    target.rlSuosuo = null;
    target.rlAdd = null;
    target.rl_one_power = null;
    target.rl_city = null;
    target.rl_project = null;
    target.rl_operator = null;
    target.one_line_view = null;
    target.two_line_view = null;
    target.three_line_view = null;
  }
}
