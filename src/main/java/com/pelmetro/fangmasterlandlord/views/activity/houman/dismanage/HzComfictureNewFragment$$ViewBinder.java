/*
 * Assigns the select-all checkbox, its container and the grid RecyclerView of
 * HzComfictureNewFragment from the fragment's inflated view. It fails at bind time on a missing or
 * mistyped view. unbind nulls the three fields, which onDestroyView triggers.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman.dismanage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HzComfictureNewFragment$$ViewBinder<T extends HzComfictureNewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.all_select, "field 'mAllSelect'");
    target.mAllSelect = finder.castView(view, R.id.all_select, "field 'mAllSelect'");
    view = finder.findRequiredView(source, R.id.all_check, "field 'mAllCheck'");
    target.mAllCheck = finder.castView(view, R.id.all_check, "field 'mAllCheck'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
  }

  @Override public void unbind(T target) {
    target.mAllSelect = null;
    target.mAllCheck = null;
    target.mRv = null;
  }
}
