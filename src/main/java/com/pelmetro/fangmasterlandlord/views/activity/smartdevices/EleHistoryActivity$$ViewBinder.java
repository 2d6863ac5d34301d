/*
 * Fills the eight view fields of an EleHistoryActivity from a layout and clears them again. bind
 * looks up each id in the source through ButterKnife's Finder, casts the view to the field's type
 * and assigns it. unbind nulls the same eight fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class EleHistoryActivity$$ViewBinder<T extends EleHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        // Each lookup fails with an error naming the quoted field if the id is missing from the
        // layout or the view has another type. The ids and descriptions must therefore stay in
        // step with the activity's @Bind fields.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");

        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRv'");

        view = finder.findRequiredView(source, R.id.tv1, "field 'mTv1'");
        target.mTv1 = (TextView) finder.castView(view, R.id.tv1, "field 'mTv1'");


        view = finder.findRequiredView(source, R.id.tv2, "field 'mTv2'");
        target.mTv2 = (TextView) finder.castView(view, R.id.tv2, "field 'mTv2'");


        view = finder.findRequiredView(source, R.id.tv3, "field 'mTv3'");
        target.mTv3 = (TextView) finder.castView(view, R.id.tv3, "field 'mTv3'");


        view = finder.findRequiredView(source, R.id.tv4, "field 'mTv4'");
        target.mTv4 = (TextView) finder.castView(view, R.id.tv4, "field 'mTv4'");


    }

    /**
     * Each field becomes null here, so none of them may be used after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRv = null;
        target.mTv1 = null;
        target.mTv2 = null;
        target.mTv3 = null;
        target.mTv4 = null;
    }
}
