/*
 * Connects the eight view fields of MkSelectActivityInfo to their layout views, and disconnects
 * them later. ButterKnife calls bind once the layout is in place and calls unbind when the views
 * are no longer needed. The class follows a fixed pattern and is meant to be replaced by
 * regenerating it, not by editing it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MkSelectActivityInfo$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.MkSelectActivityInfo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
    target.mBackcacle = finder.castView(view, R.id.back, "field 'mBackcacle'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'text_right'");
    target.text_right = finder.castView(view, R.id.add_order, "field 'text_right'");
    view = finder.findRequiredView(source, R.id.mk_select_time, "field 'mk_select_time'");
    target.mk_select_time = finder.castView(view, R.id.mk_select_time, "field 'mk_select_time'");
    view = finder.findRequiredView(source, R.id.mk_select_pepolenum, "field 'mk_select_pepolenum'");
    target.mk_select_pepolenum = finder.castView(view, R.id.mk_select_pepolenum, "field 'mk_select_pepolenum'");
    view = finder.findRequiredView(source, R.id.mk_select_popnum, "field 'mk_select_popnum'");
    target.mk_select_popnum = finder.castView(view, R.id.mk_select_popnum, "field 'mk_select_popnum'");
    view = finder.findRequiredView(source, R.id.mk_select_check_rl, "field 'mk_select_check_rl'");
    target.mk_select_check_rl = finder.castView(view, R.id.mk_select_check_rl, "field 'mk_select_check_rl'");
    view = finder.findRequiredView(source, R.id.mk_select_listview, "field 'mMkSelectListview'");
    target.mMkSelectListview = finder.castView(view, R.id.mk_select_listview, "field 'mMkSelectListview'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same eight fields that bind set, so the target no longer holds references to the
    // views. After this call, any use of these fields fails with a null reference.
    target.mBackcacle = null;
    target.tittle = null;
    target.text_right = null;
    target.mk_select_time = null;
    target.mk_select_pepolenum = null;
    target.mk_select_popnum = null;
    target.mk_select_check_rl = null;
    target.mMkSelectListview = null;
  }
}
