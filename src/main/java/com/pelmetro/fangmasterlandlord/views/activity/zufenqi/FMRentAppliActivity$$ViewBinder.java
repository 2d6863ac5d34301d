/*
 * Connects FMRentAppliActivity's five annotated view fields to its layout. bind looks up each id
 * in source, casts the view to the field's type and assigns it to the target. unbind sets the same
 * fields back to null. Each lookup passes the field name as a description for the error that
 * findRequiredView raises when the id is missing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.zufenqi;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMRentAppliActivity$$ViewBinder<T extends FMRentAppliActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The views are looked up one after another, reusing the single view variable, and each
        // view is cast to the field's declared type.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
        target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
        view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
        target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the view references after the target is unbound.
        target.rlBack = null;
        target.tvTitle = null;
        target.tvContendt = null;
        target.mRv = null;
        target.mFresh = null;
    }
}
