/*
 * Connects LeasePlanActivity's view fields to the views of its layout. bind looks up each of eight
 * ids in source through the Finder, casts the view to the field's type and stores it on target.
 * unbind sets the same eight fields back to null so the activity no longer holds them. The quoted
 * field names are only passed along to describe a view in error messages.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Typed by T, so subclasses of LeasePlanActivity bind through this same code.
 */
public class LeasePlanActivity$$ViewBinder<T extends LeasePlanActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView treats every one of these ids as mandatory, so a layout missing any of
        // them makes binding fail rather than leaving a field null.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
        target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
        target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.fiexRv, "field 'fiexRv'");
        target.fiexRv = finder.castView(view, R.id.fiexRv, "field 'fiexRv'");
        view = finder.findRequiredView(source, R.id.offerRv, "field 'offerRv'");
        target.offerRv = finder.castView(view, R.id.offerRv, "field 'offerRv'");
        view = finder.findRequiredView(source, R.id.planRv, "field 'planRv'");
        target.planRv = finder.castView(view, R.id.planRv, "field 'planRv'");
        view = finder.findRequiredView(source, R.id.otherRv, "field 'otherRv'");
        target.otherRv = finder.castView(view, R.id.otherRv, "field 'otherRv'");
        view = finder.findRequiredView(source, R.id.ll_offer, "field 'llOffer'");
        target.llOffer = finder.castView(view, R.id.ll_offer, "field 'llOffer'");
    }

    @Override
    public void unbind(T target) {
        target.llBack = null;
        target.tvTittle = null;
        target.tvContent = null;
        target.fiexRv = null;
        target.offerRv = null;
        target.planRv = null;
        target.otherRv = null;
        target.llOffer = null;
    }
}
