/*
 * Binds the house-picker screen's views to an MkChooseHouseActivity and clears them on unbind.
 * Several fields differ in name from their ids: back feeds mBackcacle, tittle feeds mTittle and
 * add_order feeds text_right. A missing view or a wrong view type makes bind throw.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MkChooseHouseActivity$$ViewBinder<T extends MkChooseHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
    target.mBackcacle = finder.castView(view, R.id.back, "field 'mBackcacle'");
    view = finder.findRequiredView(source, R.id.mk_back_imag, "field 'mk_back_imag'");
    target.mk_back_imag = finder.castView(view, R.id.mk_back_imag, "field 'mk_back_imag'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'text_right'");
    target.text_right = finder.castView(view, R.id.add_order, "field 'text_right'");
    view = finder.findRequiredView(source, R.id.centr_list, "field 'centr_list'");
    target.centr_list = finder.castView(view, R.id.centr_list, "field 'centr_list'");
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mBackcacle = null;
    target.mk_back_imag = null;
    target.mTittle = null;
    target.text_right = null;
    target.centr_list = null;
  }
}
