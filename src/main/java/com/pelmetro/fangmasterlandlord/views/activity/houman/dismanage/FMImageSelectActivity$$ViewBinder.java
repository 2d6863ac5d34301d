/*
 * Wires an image-selection activity's views into its fields. bind looks up each of the six ids in
 * source through the finder, which fails if a required view is missing, and casts it into the
 * matching field. unbind nulls the same six fields so the activity no longer holds them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMImageSelectActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage.FMImageSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.save_data, "field 'saveData'");
    target.saveData = finder.castView(view, R.id.save_data, "field 'saveData'");
    view = finder.findRequiredView(source, R.id.mrv_image, "field 'mRvImage'");
    target.mRvImage = finder.castView(view, R.id.mrv_image, "field 'mRvImage'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
  }

  @Override
  public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.saveData = null;
    target.mRvImage = null;
    target.mDetail = null;
  }
}
