/*
 * Binds the title strip and the ViewPager of a FiveUpFragment layout to its fields through the
 * finder, casting each required view to the field's type; unbind nulls both fields so the fragment
 * keeps no views after its view is destroyed.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class FiveUpFragment$$ViewBinder<T extends FiveUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
    target.mPagerTitle = (ViewPagerPurTitle) finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mPagerTitle = null;
    target.mViewPager = null;
  }
}
