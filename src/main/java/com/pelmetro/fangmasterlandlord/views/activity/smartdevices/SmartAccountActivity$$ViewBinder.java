/*
 * Copies views from the inflated layout into the six view fields of SmartAccountActivity, and
 * clears them again. bind looks up each view by resource id through the finder and casts it to the
 * field's type; unbind sets the same fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Binds by assigning the fields directly, so the target's fields must stay non-private for this
 * class to compile.
 */
public class SmartAccountActivity$$ViewBinder<T extends SmartAccountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, so every
        // field is non-null once bind returns normally.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.add_fengdian, "field 'mAddFengdian'");
        target.mAddFengdian = (TextView) finder.castView(view, R.id.add_fengdian, "field 'mAddFengdian'");
        view = (View) finder.findRequiredView(source, R.id.add_more, "field 'mAddMore'");
        target.mAddMore = (TextView) finder.castView(view, R.id.add_more, "field 'mAddMore'");
    }

    @Override
    public void unbind(T target) {
        // Must list the same fields that bind sets; a field bound there but not cleared here stays
        // referenced after unbind.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRv = null;
        target.mAddFengdian = null;
        target.mAddMore = null;
    }

}
