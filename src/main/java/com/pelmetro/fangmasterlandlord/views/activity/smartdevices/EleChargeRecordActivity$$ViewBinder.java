/*
 * Fills the seven view fields of an EleChargeRecordActivity from a layout and clears them again.
 * bind looks up each id in the given source through ButterKnife's Finder, casts the result to the
 * field's declared type and assigns it. unbind sets the same seven fields back to null, so the
 * activity no longer holds its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class EleChargeRecordActivity$$ViewBinder<T extends EleChargeRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and castView fails when the view has
        // another type. The quoted description names the field in that error, so it must match the
        // field being filled.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");

        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRv'");


        view = finder.findRequiredView(source, R.id.tv_two, "field 'mTvTwo'");
        target.mTvTwo = (TextView) finder.castView(view, R.id.tv_two, "field 'mTvTwo'");
        view = finder.findRequiredView(source, R.id.tv_three, "field 'mTvThree'");
        target.mTvThree = (TextView) finder.castView(view, R.id.tv_three, "field 'mTvThree'");
        view = finder.findRequiredView(source, R.id.tv_four, "field 'mTvFour'");
        target.mTvFour = (TextView) finder.castView(view, R.id.tv_four, "field 'mTvFour'");

    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRv = null;
        target.mTvTwo = null;
        target.mTvThree = null;
        target.mTvFour = null;

    }
}
