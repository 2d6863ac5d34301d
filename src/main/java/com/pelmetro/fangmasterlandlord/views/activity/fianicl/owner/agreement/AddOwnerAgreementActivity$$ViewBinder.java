/*
 * Connects the activity's view fields to views in the layout: bind finds each of the five views by
 * resource id and casts it into the matching field of the target, and unbind clears those same
 * fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class AddOwnerAgreementActivity$$ViewBinder<T extends AddOwnerAgreementActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so every one of
    // these views must exist in the inflated layout; the quoted string names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
