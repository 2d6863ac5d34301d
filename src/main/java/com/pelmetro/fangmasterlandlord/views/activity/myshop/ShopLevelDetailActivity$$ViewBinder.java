/*
 * Binds ShopLevelDetailActivity's views to its fields and clears them again. bind finds each
 * required view by id in source, casts it to the field's type, including a SimpleDraweeView for
 * the head image, and assigns it to target. unbind nulls the same eight fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ShopLevelDetailActivity$$ViewBinder<T extends ShopLevelDetailActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.shop_name, "field 'mShopName'");
        target.mShopName = finder.castView(view, R.id.shop_name, "field 'mShopName'");
        view = finder.findRequiredView(source, R.id.shop_level, "field 'mShopLevel'");
        target.mShopLevel = finder.castView(view, R.id.shop_level, "field 'mShopLevel'");
        view = finder.findRequiredView(source, R.id.ll_container_grade, "field " +
                "'mLlContainerGrade'");
        target.mLlContainerGrade = finder.castView(view, R.id.ll_container_grade, "field " +
                "'mLlContainerGrade'");
        view = finder.findRequiredView(source, R.id.suc_num, "field 'mSucNum'");
        target.mSucNum = finder.castView(view, R.id.suc_num, "field 'mSucNum'");
        view = finder.findRequiredView(source, R.id.hi_head, "field 'mHiHead'");
        target.mHiHead = finder.castView(view, R.id.hi_head, "field 'mHiHead'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mShopName = null;
        target.mShopLevel = null;
        target.mLlContainerGrade = null;
        target.mSucNum = null;
        target.mHiHead = null;
    }
}
