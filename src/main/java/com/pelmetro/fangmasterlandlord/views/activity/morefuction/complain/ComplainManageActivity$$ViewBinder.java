/*
 * Binds seven views of a ComplainManageActivity to its fields, and clears them again. bind looks
 * up each id in source through the finder, requires the view to be present, and casts it to the
 * field's type; the quoted string names the field in any failure. unbind nulls the same seven
 * fields, so the target stops holding its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Finds and fills the fields with the {@link butterknife.Bind @Bind} annotation.
 */
public class ComplainManageActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.complain.ComplainManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls works the same way. findRequiredView fails with the quoted field
    // description when the id is missing, and castView checks the view against the field type. A
    // layout lacking any of these seven ids therefore stops binding.
    view = (View) finder.findRequiredView(source, R.id.mVp, "field 'mVp'");
    target.mVp = (ViewPager) finder.castView(view, R.id.mVp, "field 'mVp'");
    view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = (View) finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
    target.mRlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'mRlBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
    target.mTvAll = (TextView) finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view = (View) finder.findRequiredView(source, R.id.tv_hz, "field 'mTvHz'");
    target.mTvHz = (TextView) finder.castView(view, R.id.tv_hz, "field 'mTvHz'");
    view = (View) finder.findRequiredView(source, R.id.tv_zz, "field 'mTvZz'");
    target.mTvZz = (TextView) finder.castView(view, R.id.tv_zz, "field 'mTvZz'");
    view = (View) finder.findRequiredView(source, R.id.tv_jz, "field 'mTvJz'");
    target.mTvJz = (TextView) finder.castView(view, R.id.tv_jz, "field 'mTvJz'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set. Any field added to bind needs a matching line here, or the
    // activity keeps a reference to that view after unbinding.
    target.mVp = null;
    target.mIvBack = null;
    target.mRlBack = null;
    target.mTvAll = null;
    target.mTvHz = null;
    target.mTvZz = null;
    target.mTvJz = null;
  }
}
