/*
 * Binds the nine view fields of a LeaseManageFragment to views found by id in a source object, and
 * clears them again. bind looks up each id with findRequiredView, which fails if the id is absent,
 * then castView converts the view to the field's declared type. v1 and v2 are plain View fields,
 * so they take the found view without a cast. unbind nulls the same nine fields so the fragment
 * keeps no view references.
 */
package com.pelmetro.fangmasterlandlord.views.activity.houman;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.TabScrolViewPager;

public class LeaseManageFragment$$ViewBinder<T extends LeaseManageFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.finish_rent, "field 'finishRent'");
    target.finishRent = finder.castView(view, R.id.finish_rent, "field 'finishRent'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'");
    target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view = finder.findRequiredView(source, R.id.v1, "field 'v1'");
    target.v1 = view;
    view = finder.findRequiredView(source, R.id.rl_finish, "field 'rlFinish'");
    target.rlFinish = finder.castView(view, R.id.rl_finish, "field 'rlFinish'");
    view = finder.findRequiredView(source, R.id.none_rent, "field 'noneRent'");
    target.noneRent = finder.castView(view, R.id.none_rent, "field 'noneRent'");
    view = finder.findRequiredView(source, R.id.tv_none, "field 'tvNone'");
    target.tvNone = finder.castView(view, R.id.tv_none, "field 'tvNone'");
    view = finder.findRequiredView(source, R.id.v2, "field 'v2'");
    target.v2 = view;
    view = finder.findRequiredView(source, R.id.rl_none, "field 'rlNone'");
    target.rlNone = finder.castView(view, R.id.rl_none, "field 'rlNone'");
    view = finder.findRequiredView(source, R.id.v_pager, "field 'vPager'");
    target.vPager = finder.castView(view, R.id.v_pager, "field 'vPager'");
  }

  /**
   * Reached through ButterKnife.unbind in the fragment's onDestroyView. Any later use of these
   * fields sees null.
   */
  @Override public void unbind(T target) {
    target.finishRent = null;
    target.tvFinish = null;
    target.v1 = null;
    target.rlFinish = null;
    target.noneRent = null;
    target.tvNone = null;
    target.v2 = null;
    target.rlNone = null;
    target.vPager = null;
  }
}
