/*
 * Binds six views from the confirm layout into FishConfirmActivity's fields by id, and nulls them
 * on unbind. findRequiredView fails when an id is missing from the layout, and castView converts
 * each found view to the field's declared type.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FishConfirmActivity$$ViewBinder<T extends FishConfirmActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is looked up once and cast before the next one, and the quoted name identifies the
     * field in any failure message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.fish_qr_code, "field 'mFishQrCode'");
        target.mFishQrCode = finder.castView(view, R.id.fish_qr_code, "field 'mFishQrCode'");
        view = finder.findRequiredView(source, R.id.save_fish_pic, "field 'mSaveFishPic'");
        target.mSaveFishPic = finder.castView(view, R.id.save_fish_pic, "field 'mSaveFishPic'");
        view = finder.findRequiredView(source, R.id.tv_give_power, "field 'tvGivePower'");
        target.tvGivePower = finder.castView(view, R.id.tv_give_power, "field 'tvGivePower'");
    }

    /**
     * Clears every reference that bind set, so the activity no longer holds its views.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mFishQrCode = null;
        target.mSaveFishPic = null;
        target.tvGivePower = null;
    }
}
