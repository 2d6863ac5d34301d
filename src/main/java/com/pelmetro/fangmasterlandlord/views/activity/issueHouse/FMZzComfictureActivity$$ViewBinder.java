/*
 * Connects the activity's six annotated view fields to its layout. bind finds each required id in
 * the source, casts the view to the field's declared type (such as the tab layout and the view
 * pager) and assigns it. unbind nulls the same six fields. It runs through ButterKnife.bind(this)
 * in the activity's onCreate.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;

import com.pelmetro.fangmasterlandlord.R;

public class FMZzComfictureActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FMZzComfictureActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Ids and field names differ here (back for mBack, mTablayout for mTabLayout). The quoted
        // field name only appears in the error thrown when a required id is missing.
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
        view = finder.findRequiredView(source, R.id.save_data, "field 'mSaveData'");
        target.mSaveData = finder.castView(view, R.id.save_data, "field 'mSaveData'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mSaveData = null;
    }
}
