/*
 * Binds the five views of the layout into the activity's fields and clears them again. bind looks
 * up each id in source through the finder and casts the view to the field's type; the quoted field
 * name goes into the finder's error if a required view is missing or of the wrong type. unbind
 * nulls the same five fields so the activity no longer holds those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMWaitConfirmActivity$$ViewBinder<T extends FMWaitConfirmActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view is reused for every lookup, and each lookup is followed by the cast that
        // assigns the matching field.
        View view;
        view = finder.findRequiredView(source, R.id.rl_back, "field 'mRlBack'");
        target.mRlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'mRlBack'");
        view = finder.findRequiredView(source, R.id.tv_contendt, "field 'mTvContendt'");
        target.mTvContendt = (TextView) finder.castView(view, R.id.tv_contendt, "field 'mTvContendt'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
        target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.mFresh, "field 'mFresh'");
    }

    @Override
    public void unbind(T target) {
        // These are the same five fields bind set, so every reference bind made is dropped here.
        target.mRlBack = null;
        target.mTvContendt = null;
        target.mTvTitle = null;
        target.mRv = null;
        target.mFresh = null;
    }
}
