/*
 * Binds the seven views of CutHouseListActivity's layout into its fields: the back area, the title
 * and header-action texts, the tab title strip, the ViewPager, the guide overlay's clickable area
 * and the guide root layout. bind looks up each view by id in the source and casts it to the
 * declared field type. unbind sets every field back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.guide.GuiderLayout;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class CutHouseListActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou.CutHouseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is a required one. A view that is missing or of the wrong type makes ButterKnife
   * throw, and the field description passed with each lookup names the field in that error. The
   * shared local view holds each found view only until it is cast into the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
    target.mPagerTitle = (ViewPagerPurTitle) finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
    view = (View) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.viewpager, "field 'mViewPager'");
    view = (View) finder.findRequiredView(source, R.id.guide_one, "field 'mGuideOne'");
    target.mGuideOne = (RelativeLayout) finder.castView(view, R.id.guide_one, "field 'mGuideOne'");
    view = (View) finder.findRequiredView(source, R.id.view_root, "field 'mViewRoot'");
    target.mViewRoot = (GuiderLayout) finder.castView(view, R.id.view_root, "field 'mViewRoot'");
  }

  /**
   * Nulls the same seven fields that bind fills, in the same order.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mPagerTitle = null;
    target.mViewPager = null;
    target.mGuideOne = null;
    target.mViewRoot = null;
  }
}
