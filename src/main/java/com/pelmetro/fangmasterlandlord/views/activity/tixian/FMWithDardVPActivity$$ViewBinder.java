/*
 * Looks up the four views that FMWithDardVPActivity declares with @Bind and stores them in its
 * fields, and unbind sets them back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMWithDardVPActivity$$ViewBinder<T extends FMWithDardVPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required and cast to the field's type, so bind fails if rl_back, tv_title,
    // mTabLayout or view_pager is missing from the layout or holds a view of another type.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.mTabLayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.mTabLayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views once it is unbound.
    target.rlBack = null;
    target.tvTitle = null;
    target.mTabLayout = null;
    target.viewPager = null;
  }
}
