/*
 * Copies view references from an inflated layout into eleven package-visible fields of
 * SmartDevicesManageActivity, and clears them again. bind looks up each id through the ButterKnife
 * Finder with findRequiredView, then castView casts the view to the field's declared type; the
 * "field 'x'" text names the field in any error either call raises. unbind nulls the same eleven
 * fields, so the activity stops holding its views. bind must run before the fields are read, and
 * after unbind they are all null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class SmartDevicesManageActivity$$ViewBinder<T extends SmartDevicesManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The one local is reused for every lookup; it only carries each found view from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails instead of returning null when the id is absent from source, so
        // each field assigned below is non-null once bind returns.
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_smart_houtype, "field 'mTvSmartHoutype'");
        target.mTvSmartHoutype = (TextView) finder.castView(view, R.id.tv_smart_houtype, "field 'mTvSmartHoutype'");
        view = (View) finder.findRequiredView(source, R.id.iv_houtype, "field 'mIvHoutype'");
        target.mIvHoutype = (ImageView) finder.castView(view, R.id.iv_houtype, "field 'mIvHoutype'");
        view = (View) finder.findRequiredView(source, R.id.llsmart_houtype, "field 'mLlsmartHoutype'");
        target.mLlsmartHoutype = (LinearLayout) finder.castView(view, R.id.llsmart_houtype, "field 'mLlsmartHoutype'");
        view = (View) finder.findRequiredView(source, R.id.tv_device, "field 'mTvDevice'");
        target.mTvDevice = (TextView) finder.castView(view, R.id.tv_device, "field 'mTvDevice'");
        view = (View) finder.findRequiredView(source, R.id.iv_device, "field 'mIvDevice'");
        target.mIvDevice = (ImageView) finder.castView(view, R.id.iv_device, "field 'mIvDevice'");
        view = (View) finder.findRequiredView(source, R.id.llhas_device, "field 'mLlhasDevice'");
        target.mLlhasDevice = (LinearLayout) finder.castView(view, R.id.llhas_device, "field 'mLlhasDevice'");
        view = (View) finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
        target.mRv = (RecyclerView) finder.castView(view, R.id.mRv, "field 'mRv'");
        view = (View) finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'");
        target.mTvContract = (TextView) finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind set them; a view added to bind needs a
        // matching line here, or the activity keeps a reference to it.
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mTvSmartHoutype = null;
        target.mIvHoutype = null;
        target.mLlsmartHoutype = null;
        target.mTvDevice = null;
        target.mIvDevice = null;
        target.mLlhasDevice = null;
        target.mRv = null;
        target.mTvContract = null;
    }
}
