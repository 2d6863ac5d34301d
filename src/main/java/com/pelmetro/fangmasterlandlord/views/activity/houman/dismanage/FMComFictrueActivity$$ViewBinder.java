/*
 * Binds six views of an FMComFictrueActivity to its fields and later clears them. bind looks each
 * view up by resource id in the source with findRequiredView, casts it to the field's type with
 * castView, and assigns it. unbind sets the same six fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMComFictrueActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMComFictrueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so Butter Knife fails the bind when the layout lacks the id. The
   * quoted field name is only used in that error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = (TextView) finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.all_select, "field 'allSelect'");
    target.allSelect = (CheckBox) finder.castView(view, R.id.all_select, "field 'allSelect'");
    view = (View) finder.findRequiredView(source, R.id.save_data, "field 'saveData'");
    target.saveData = (TextView) finder.castView(view, R.id.save_data, "field 'saveData'");
  }

  /**
   * After unbind the activity no longer holds the views, so any code that reads these fields must
   * run between bind and unbind.
   */
  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.mRv = null;
    target.allSelect = null;
    target.saveData = null;
  }
}
