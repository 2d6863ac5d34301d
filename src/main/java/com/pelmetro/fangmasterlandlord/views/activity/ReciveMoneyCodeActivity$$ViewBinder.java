/*
 * Binds the views of ReciveMoneyCodeActivity's layout to its annotated fields and clears them
 * again. bind looks up each view by id in the given source and casts it to the field's type.
 * unbind sets the same nine fields back to null. Every id bound in bind is nulled in unbind, so
 * the two lists must be changed together.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ReciveMoneyCodeActivity$$ViewBinder<T extends ReciveMoneyCodeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first looks up the view by id with findRequiredView, which throws if the id
   * is absent. The quoted field description goes into that error message. castView then checks
   * that the view matches the declared field type before it is assigned.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.simple1, "field 'mSimple1'");
    target.mSimple1 = (SimpleDraweeView) finder.castView(view, R.id.simple1, "field 'mSimple1'");
    view = (View) finder.findRequiredView(source, R.id.simple2, "field 'mSimple2'");
    target.mSimple2 = (SimpleDraweeView) finder.castView(view, R.id.simple2, "field 'mSimple2'");
    view = (View) finder.findRequiredView(source, R.id.simple3, "field 'mSimple3'");
    target.mSimple3 = (SimpleDraweeView) finder.castView(view, R.id.simple3, "field 'mSimple3'");
    view = (View) finder.findRequiredView(source, R.id.simple4, "field 'mSimple4'");
    target.mSimple4 = (SimpleDraweeView) finder.castView(view, R.id.simple4, "field 'mSimple4'");
    view = (View) finder.findRequiredView(source, R.id.code_desc, "field 'mCodeDesc'");
    target.mCodeDesc = (TextView) finder.castView(view, R.id.code_desc, "field 'mCodeDesc'");
    view = (View) finder.findRequiredView(source, R.id.save_code, "field 'mSaveCode'");
    target.mSaveCode = (TextView) finder.castView(view, R.id.save_code, "field 'mSaveCode'");
  }

  /**
   * Clears every reference set in bind so that the activity no longer holds onto its views once it
   * is unbound.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mSimple1 = null;
    target.mSimple2 = null;
    target.mSimple3 = null;
    target.mSimple4 = null;
    target.mCodeDesc = null;
    target.mSaveCode = null;
  }
}
