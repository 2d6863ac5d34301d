/*
 * Binds the fragment's view fields to views found by resource id in the inflated layout, and
 * clears them again. bind looks up each of ten ids with findRequiredView, whose field description
 * is used in its error when an id is absent. castView then assigns the typed view to the matching
 * field on the target. unbind nulls the same ten fields, so the fragment stops holding its views
 * after ButterKnife.unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmCenterHouseFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.myshop.FmCenterHouseFragment> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; each pair of lines finds a view and then casts it to the
        // declared type of the target field.
        View view;
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
        target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view = finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
        target.llArea = finder.castView(view, R.id.ll_area, "field 'llArea'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.ll_price, "field 'llPrice'");
        target.llPrice = finder.castView(view, R.id.ll_price, "field 'llPrice'");
        view = finder.findRequiredView(source, R.id.tv_more, "field 'tvMore'");
        target.tvMore = finder.castView(view, R.id.tv_more, "field 'tvMore'");
        view = finder.findRequiredView(source, R.id.ll_more, "field 'llMore'");
        target.llMore = finder.castView(view, R.id.ll_more, "field 'llMore'");
        view = finder.findRequiredView(source, R.id.ll_menu, "field 'llMenu'");
        target.llMenu = finder.castView(view, R.id.ll_menu, "field 'llMenu'");
        view = finder.findRequiredView(source, R.id.fl, "field 'fl'");
        target.fl = finder.castView(view, R.id.fl, "field 'fl'");
    }

    @Override
    public void unbind(T target) {
        // Must null every field that bind sets, so a field added to bind needs a matching line
        // here.
        target.mRv = null;
        target.mFresh = null;
        target.tvArea = null;
        target.llArea = null;
        target.tvPrice = null;
        target.llPrice = null;
        target.tvMore = null;
        target.llMore = null;
        target.llMenu = null;
        target.fl = null;
    }
}
