/*
 * Wires the activity's annotated view fields to the views in its layout and clears them again.
 * bind() looks up each id with findRequiredView, which raises an error naming the field when the
 * view is absent, and castView then converts the view to the field's declared type. cityV and
 * vCity are plain View fields, so they take the found view without a cast. unbind() sets all
 * twelve fields back to null so the activity stops holding its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class DistributePermissionsActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.DistributePermissionsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and its cast must use the same id; the quoted description only appears in the
   * error raised when a view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.rl_role, "field 'rlRole'");
    target.rlRole = finder.castView(view, R.id.rl_role, "field 'rlRole'");
    view = finder.findRequiredView(source, R.id.rl_city, "field 'rlCity'");
    target.rlCity = finder.castView(view, R.id.rl_city, "field 'rlCity'");
    view = finder.findRequiredView(source, R.id.rl_project, "field 'rlProject'");
    target.rlProject = finder.castView(view, R.id.rl_project, "field 'rlProject'");
    view = finder.findRequiredView(source, R.id.rl_limit, "field 'rlLimit'");
    target.rlLimit = finder.castView(view, R.id.rl_limit, "field 'rlLimit'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'");
    target.btnFinish = finder.castView(view, R.id.btn_finish, "field 'btnFinish'");
    view = finder.findRequiredView(source, R.id.tv_confim_role, "field 'tvConfimRole'");
    target.tvConfimRole = finder.castView(view, R.id.tv_confim_role, "field 'tvConfimRole'");
    view = finder.findRequiredView(source, R.id.city_v, "field 'cityV'");
    target.cityV = view;
    view = finder.findRequiredView(source, R.id.v_city, "field 'vCity'");
    target.vCity = view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_project, "field 'tvProject'");
    target.tvProject = finder.castView(view, R.id.tv_project, "field 'tvProject'");
  }

  /**
   * Must null every field that bind() assigns; a field added to bind() but left out here stays
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tittle = null;
    target.rlRole = null;
    target.rlCity = null;
    target.rlProject = null;
    target.rlLimit = null;
    target.btnFinish = null;
    target.tvConfimRole = null;
    target.cityV = null;
    target.vCity = null;
    target.tvCity = null;
    target.tvProject = null;
  }
}
