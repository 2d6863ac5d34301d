/*
 * Connects FeeRegistVersionActivity's five annotated view fields to its layout. bind looks up each
 * id in source through the ButterKnife Finder and stores the cast view on the target. unbind
 * clears the same fields so the activity no longer holds those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FeeRegistVersionActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeRegistVersionActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // findRequiredView fails with an error that names the quoted field when the id is absent.
        // castView casts the view to the type the field declares.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");

        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");

        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");

        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");

        view = finder.findRequiredView(source, R.id.iv_banner_custom, "field 'mIvBannerCustom'");
        target.mIvBannerCustom = finder.castView(view, R.id.iv_banner_custom, "field 'mIvBannerCustom'");

    }

    @Override
    public void unbind(T target) {

        // Clears exactly the fields bind set, in the same order.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRv = null;
        target.mIvBannerCustom = null;

    }
}
