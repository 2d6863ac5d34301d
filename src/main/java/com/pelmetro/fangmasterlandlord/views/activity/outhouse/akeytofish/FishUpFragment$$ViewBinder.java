/*
 * Binds the tab strip and the ViewPager from the tab host's layout to its fields in bind. unbind
 * sets both back to null, and the host fragment triggers it from onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class FishUpFragment$$ViewBinder<T extends FishUpFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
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
