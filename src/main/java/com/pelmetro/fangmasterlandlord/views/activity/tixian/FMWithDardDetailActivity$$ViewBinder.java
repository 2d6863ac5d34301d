/*
 * Looks up the five views that FMWithDardDetailActivity declares with @Bind and stores them in its
 * fields, and unbind sets them back to null; bind can only work once the content view exists,
 * because every lookup is required.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.ViewPagerPurTitle;

public class FMWithDardDetailActivity$$ViewBinder<T extends FMWithDardDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view found is not of the field's type; the quoted field name only feeds those error
    // messages.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.pager_title, "field 'mPagerTitle'");
    target.mPagerTitle = finder.castView(view, R.id.pager_title, "field 'mPagerTitle'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mPagerTitle = null;
    target.mViewpager = null;
  }
}
