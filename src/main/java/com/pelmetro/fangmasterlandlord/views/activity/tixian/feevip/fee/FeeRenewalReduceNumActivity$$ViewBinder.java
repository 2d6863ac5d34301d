/*
 * Connects FeeRenewalReduceNumActivity's six annotated view fields. bind finds each id in source
 * and casts the view into the matching target field, and unbind nulls those fields again.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FeeRenewalReduceNumActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeRenewalReduceNumActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The back field is bound to ll_back, the id the activity's click switch checks.
        // findRequiredView fails, naming the quoted field, if that id is missing from the layout.
        view = finder.findRequiredView(source, R.id.ll_back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.ll_back, "field 'mBack'");

        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        view = finder.findRequiredView(source, R.id.tv_reduce_click, "field 'mTvReduceClick'");
        target.mTvReduceClick = finder.castView(view, R.id.tv_reduce_click, "field 'mTvReduceClick'");

        // house_num is the count display that the activity rewrites after every step.
        view = finder.findRequiredView(source, R.id.house_num, "field 'mHouseNum'");
        target.mHouseNum = finder.castView(view, R.id.house_num, "field 'mHouseNum'");

        view = finder.findRequiredView(source, R.id.tv_add_click, "field 'mTvAddClick'");
        target.mTvAddClick = finder.castView(view, R.id.tv_add_click, "field 'mTvAddClick'");

    }

    @Override
    public void unbind(T target) {

        // Releases the same six fields bind set, so the activity holds no views after unbinding.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTvReduceClick = null;
        target.mHouseNum = null;
        target.mTvAddClick = null;

    }
}
