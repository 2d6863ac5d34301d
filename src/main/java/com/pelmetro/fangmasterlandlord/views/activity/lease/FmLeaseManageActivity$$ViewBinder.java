/*
 * Binds the seven views of FmLeaseManageActivity to its fields and later clears them. bind looks
 * up each id in source through finder, failing with the quoted field name when a required view is
 * absent, and then casts the view to the field's type. unbind nulls the same fields so the
 * activity no longer holds the views. bind has to run before the activity reads any of these
 * fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmLeaseManageActivity$$ViewBinder<T extends FmLeaseManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // view holds the result of each lookup, and the cast on the next line then assigns it to the
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.mViewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.mViewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_hz, "field 'tvHz'");
    target.tvHz = finder.castView(view, R.id.tv_hz, "field 'tvHz'");
    view = finder.findRequiredView(source, R.id.tv_zz, "field 'tvZz'");
    target.tvZz = finder.castView(view, R.id.tv_zz, "field 'tvZz'");
    view = finder.findRequiredView(source, R.id.tv_jz, "field 'tvJz'");
    target.tvJz = finder.castView(view, R.id.tv_jz, "field 'tvJz'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field that bind assigned, in the same order.
    target.ivBack = null;
    target.mViewpager = null;
    target.rlBack = null;
    target.tvHz = null;
    target.tvZz = null;
    target.tvJz = null;
    target.tvAll = null;
  }
}
