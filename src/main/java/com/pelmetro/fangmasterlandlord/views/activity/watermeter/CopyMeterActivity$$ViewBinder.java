/*
 * Copies each view of the activity's layout into the matching field of a CopyMeterActivity, and
 * clears those fields again. bind looks up five views by resource id through the Finder, casts
 * each one to its field's type and stores it. unbind sets the same five fields to null, so the
 * activity no longer holds those views after unbinding.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.tablayout.ZTabLayout;

public class CopyMeterActivity$$ViewBinder<T extends CopyMeterActivity> implements ButterKnife.ViewBinder<T> {
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted field text is what its
        // error names. castView then checks that the view has the field's type.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.mTablayout, "field 'mTabLayout'");
        target.mTabLayout = (ZTabLayout) finder.castView(view, R.id.mTablayout, "field 'mTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'mViewPager'");
    }

    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
