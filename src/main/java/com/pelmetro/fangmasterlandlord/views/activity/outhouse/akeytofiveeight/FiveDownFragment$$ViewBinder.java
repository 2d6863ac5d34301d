/*
 * Binds FiveDownFragment's pager title and view pager fields to the views with those ids in the
 * given source. A missing view fails with the quoted field name, and unbind clears both fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FiveDownFragment$$ViewBinder<T extends FiveDownFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
    target.mPagerTitle = finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  /**
   * Nulls both references so the fragment stops holding views from a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.mPagerTitle = null;
    target.mViewPager = null;
  }
}
