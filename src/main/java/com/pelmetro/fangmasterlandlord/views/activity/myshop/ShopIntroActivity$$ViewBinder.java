/*
 * Binds the views of ShopIntroActivity's layout to its fields and releases them again. bind looks
 * up each view by id in source, casts it to the field's declared type and stores it on target.
 * unbind sets the same eleven fields back to null. bind has to run once the layout is set on
 * source, because every lookup is required.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopIntroActivity$$ViewBinder<T extends ShopIntroActivity> implements ButterKnife
        .ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // view is reused as a scratch holder for each lookup before it is cast and stored.
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.et_shopintro, "field 'mEtShopintro'");
        target.mEtShopintro = finder.castView(view, R.id.et_shopintro, "field 'mEtShopintro'");
        view = finder.findRequiredView(source, R.id.save_intro, "field 'mSaveIntro'");
        target.mSaveIntro = finder.castView(view, R.id.save_intro, "field 'mSaveIntro'");
        view = finder.findRequiredView(source, R.id.introdec_num, "field 'mIntrodecNum'");
        target.mIntrodecNum = finder.castView(view, R.id.introdec_num, "field 'mIntrodecNum'");
        view = finder.findRequiredView(source, R.id.small_title, "field 'mSmallTitle'");
        target.mSmallTitle = finder.castView(view, R.id.small_title, "field 'mSmallTitle'");
        view = finder.findRequiredView(source, R.id.et_apart_slogin, "field 'mEtApartSlogin'");
        target.mEtApartSlogin = finder.castView(view, R.id.et_apart_slogin, "field 'mEtApartSlogin'");
        view = finder.findRequiredView(source, R.id.slogin_num, "field 'mSloginNum'");
        target.mSloginNum = finder.castView(view, R.id.slogin_num, "field 'mSloginNum'");
        view = finder.findRequiredView(source, R.id.rl_apart_slogin, "field 'mRlApartSlogin'");
        target.mRlApartSlogin = finder.castView(view, R.id.rl_apart_slogin, "field 'mRlApartSlogin'");
        view = finder.findRequiredView(source, R.id.ll_intro, "field 'mLlIntro'");
        target.mLlIntro = finder.castView(view, R.id.ll_intro, "field 'mLlIntro'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mEtShopintro = null;
        target.mSaveIntro = null;
        target.mIntrodecNum = null;
        target.mSmallTitle = null;
        target.mEtApartSlogin = null;
        target.mSloginNum = null;
        target.mRlApartSlogin = null;
        target.mLlIntro = null;
    }
}
