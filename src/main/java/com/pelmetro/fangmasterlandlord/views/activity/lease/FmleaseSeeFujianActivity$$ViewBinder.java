/*
 * Links the attachment screen's five fields to its layout. bind finds each view by id in the
 * source, failing if the view is missing or of the wrong type, and stores it on the activity;
 * unbind sets the same five fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * butterknife 辅助类
 */
public class FmleaseSeeFujianActivity$$ViewBinder<T extends FmleaseSeeFujianActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The ids must match the common swipe-list layout the activity sets. Every lookup here is
     * required, so a single absent id fails the whole bind.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // target-->Activity自己，source-->就是Activity的View
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");

        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        view = (View) finder.findRequiredView(source, R.id.listview, "field 'mListview'");
        target.mListview = (ListView) finder.castView(view, R.id.listview, "field 'mListview'");

        view = (View) finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
        target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.fresh, "field 'mFresh'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mListview = null;
        target.mFresh = null;
    }
}
