/*
 * Connects the six annotated view fields of FishHouManageActivity to views found in the given
 * source through ButterKnife's Finder, and later detaches them. bind resolves each id with
 * findRequiredView, which fails with the quoted field description if the layout lacks that id.
 * castView then converts the found view to the field's declared type. unbind sets the same six
 * fields back to null, so it only makes sense after bind, and the fields stay unusable until bind
 * runs again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.MyNoScrollViewPager;

public class FishHouManageActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishHouManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup before its result is cast into the target field.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_fish_up, "field 'tvFishUp'");
    target.tvFishUp = finder.castView(view, R.id.tv_fish_up, "field 'tvFishUp'");
    view = finder.findRequiredView(source, R.id.tv_fish_down, "field 'tvFishDown'");
    target.tvFishDown = finder.castView(view, R.id.tv_fish_down, "field 'tvFishDown'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTabLayout = null;
    target.tvContent = null;
    target.tvFishUp = null;
    target.tvFishDown = null;
    target.mViewPager = null;
  }
}
