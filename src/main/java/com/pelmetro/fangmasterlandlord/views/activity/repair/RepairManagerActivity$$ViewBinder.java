/*
 * Binds the repair-management screen's views into the matching fields of a RepairManagerActivity
 * target and releases them again. bind looks up each view by its resource id under the given
 * source and casts it to the field's declared type. Each string argument is the field description
 * ButterKnife puts in its error message when a lookup or cast fails. unbind sets every field that
 * bind filled back to null. Callers are expected to run bind before the fields are read and unbind
 * once the views are gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RepairManagerActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.repair.RepairManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup; it only carries the found view from
    // findRequiredView into castView.
    View view;
    // findRequiredView fails at once if the layout has no view with this id, so each of these ids
    // must exist in the inflated layout. castView then checks the view against the field type, for
    // example TextView here and SwipeRefreshLayout for fresh.
    view = (View) finder.findRequiredView(source, R.id.mage_area, "field 'mage_area'");
    target.mage_area = (TextView) finder.castView(view, R.id.mage_area, "field 'mage_area'");
    view = (View) finder.findRequiredView(source, R.id.mage_gongyu, "field 'mageGongyu'");
    target.mageGongyu = (TextView) finder.castView(view, R.id.mage_gongyu, "field 'mageGongyu'");
    view = (View) finder.findRequiredView(source, R.id.mage_project, "field 'mageProject'");
    target.mageProject = (TextView) finder.castView(view, R.id.mage_project, "field 'mageProject'");
    view = (View) finder.findRequiredView(source, R.id.mage_servicetype, "field 'mMageServicetype'");
    target.mMageServicetype = (TextView) finder.castView(view, R.id.mage_servicetype, "field 'mMageServicetype'");
    view = (View) finder.findRequiredView(source, R.id.rl_service, "field 'mRlService'");
    target.mRlService = (RelativeLayout) finder.castView(view, R.id.rl_service, "field 'mRlService'");
    view = (View) finder.findRequiredView(source, R.id.rl_area, "field 'mRlArea'");
    target.mRlArea = (RelativeLayout) finder.castView(view, R.id.rl_area, "field 'mRlArea'");
    view = (View) finder.findRequiredView(source, R.id.rl_gongyu, "field 'mRlGongyu'");
    target.mRlGongyu = (RelativeLayout) finder.castView(view, R.id.rl_gongyu, "field 'mRlGongyu'");
    view = (View) finder.findRequiredView(source, R.id.rl_project, "field 'mRlProject'");
    target.mRlProject = (RelativeLayout) finder.castView(view, R.id.rl_project, "field 'mRlProject'");
    view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view = (View) finder.findRequiredView(source, R.id.tv_hz, "field 'mTvHz'");
    target.mTvHz = (TextView) finder.castView(view, R.id.tv_hz, "field 'mTvHz'");
    view = (View) finder.findRequiredView(source, R.id.tv_zz, "field 'mTvZz'");
    target.mTvZz = (TextView) finder.castView(view, R.id.tv_zz, "field 'mTvZz'");
    view = (View) finder.findRequiredView(source, R.id.tv_jz, "field 'mTvJz'");
    target.mTvJz = (TextView) finder.castView(view, R.id.tv_jz, "field 'mTvJz'");
    view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
    target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.fresh, "field 'mFresh'");
    view = (View) finder.findRequiredView(source, R.id.tv_add, "field 'mTvAdd'");
    target.mTvAdd = (TextView) finder.castView(view, R.id.tv_add, "field 'mTvAdd'");
    view = (View) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = (EditText) finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = (View) finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
    target.mIvSearch = (ImageView) finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
  }

  /**
   * Releases all eighteen view references that bind assigned, so the target no longer holds the
   * old view hierarchy.
   */
  @Override
  public void unbind(T target) {
    target.mage_area = null;
    target.mageGongyu = null;
    target.mageProject = null;
    target.mMageServicetype = null;
    target.mRlService = null;
    target.mRlArea = null;
    target.mRlGongyu = null;
    target.mRlProject = null;
    target.mTvAll = null;
    target.mTvHz = null;
    target.mTvZz = null;
    target.mTvJz = null;
    target.mRlBack = null;
    target.mRv = null;
    target.mFresh = null;
    target.mTvAdd = null;
    target.mEtSearch = null;
    target.mIvSearch = null;
  }
}
