/*
 * Wires the activity's three tab labels, image button and pager to their layout views, and clears
 * those fields again on unbind. For each id, bind finds the view in source and casts it to the
 * field's type. If the view is missing, ButterKnife raises an error that carries the field
 * description.
 */
package com.pelmetro.fangmasterlandlord.views.activity.newhm;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FaHouseManageActivity$$ViewBinder<T extends FaHouseManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_hz, "field 'tvHz'");
    target.tvHz = finder.castView(view, R.id.tv_hz, "field 'tvHz'");
    view = finder.findRequiredView(source, R.id.tv_zz, "field 'tvZz'");
    target.tvZz = finder.castView(view, R.id.tv_zz, "field 'tvZz'");
    view = finder.findRequiredView(source, R.id.tv_jz, "field 'tvJz'");
    target.tvJz = finder.castView(view, R.id.tv_jz, "field 'tvJz'");
    view = finder.findRequiredView(source, R.id.iv_jz, "field 'ivJz'");
    target.ivJz = finder.castView(view, R.id.iv_jz, "field 'ivJz'");
    view = finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = finder.castView(view, R.id.mVp, "field 'mVp'");
  }

  @Override
  public void unbind(T target) {
    // Until the next bind, every bound field is null, so any use of them after unbind throws.
    target.tvHz = null;
    target.tvZz = null;
    target.tvJz = null;
    target.ivJz = null;
    target.mVp = null;
  }
}
