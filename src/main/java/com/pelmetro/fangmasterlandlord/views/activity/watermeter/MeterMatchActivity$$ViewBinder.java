/*
 * Binds the nine view fields of MeterMatchActivity to views found by id, and clears them again.
 * bind takes each id in turn, asks the finder for that view in source, casts it to the field's
 * type and stores it on the target. unbind sets the same fields back to null, so bind must run
 * before the activity touches any of them.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MeterMatchActivity$$ViewBinder<T extends MeterMatchActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field description when the id is absent from source,
     * so every one of these ids must exist in the inflated layout. castView casts to the type of
     * the field being assigned, for example RecyclerView for R.id.rv.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
        target.mTvHouseName = finder.castView(view, R.id.tv_house_name, "field 'mTvHouseName'");
        view = finder.findRequiredView(source, R.id.ll_house_name, "field 'mLlHouseName'");
        target.mLlHouseName = finder.castView(view, R.id.ll_house_name, "field 'mLlHouseName'");
        view = finder.findRequiredView(source, R.id.tv_use_status, "field 'mTvUseStatus'");
        target.mTvUseStatus = finder.castView(view, R.id.tv_use_status, "field 'mTvUseStatus'");
        view = finder.findRequiredView(source, R.id.ll_use_status, "field 'mLlUseStatus'");
        target.mLlUseStatus = finder.castView(view, R.id.ll_use_status, "field 'mLlUseStatus'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.add_meter, "field 'mAddMeter'");
        target.mAddMeter = finder.castView(view, R.id.add_meter, "field 'mAddMeter'");
    }

    /**
     * Drops each reference that bind set, so the target no longer holds its views once unbound.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTvHouseName = null;
        target.mLlHouseName = null;
        target.mTvUseStatus = null;
        target.mLlUseStatus = null;
        target.mRv = null;
        target.mAddMeter = null;
    }
}
