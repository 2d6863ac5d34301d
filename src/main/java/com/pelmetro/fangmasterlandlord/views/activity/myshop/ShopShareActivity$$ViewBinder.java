/*
 * Connects the annotated view fields of ShopShareActivity to views in its inflated layout, and
 * releases them again. bind looks up each id through the finder and casts the result to the type
 * the field declares. Because findRequiredView is used, a missing id fails with the quoted field
 * description. unbind sets the same seventeen fields to null. bind must run before the activity
 * uses any of these fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class ShopShareActivity$$ViewBinder<T extends ShopShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // A single View local is reused for every lookup. The quoted string only names the field
        // in error messages when a lookup or cast fails.
        View view;
        // castView takes the same id and description as the lookup, so both failure messages point
        // at the same field.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.shop_ad_pic, "field 'mShopAdPic'");
        target.mShopAdPic = finder.castView(view, R.id.shop_ad_pic, "field 'mShopAdPic'");
        view = finder.findRequiredView(source, R.id.share_wechat, "field 'mShareWechat'");
        target.mShareWechat = finder.castView(view, R.id.share_wechat, "field 'mShareWechat'");
        view = finder.findRequiredView(source, R.id.share_wecircle, "field 'mShareWecircle'");
        target.mShareWecircle = finder.castView(view, R.id.share_wecircle, "field 'mShareWecircle'");
        view = finder.findRequiredView(source, R.id.share_qq, "field 'mShareQq'");
        target.mShareQq = finder.castView(view, R.id.share_qq, "field 'mShareQq'");
        view = finder.findRequiredView(source, R.id.share_sina, "field 'mShareSina'");
        target.mShareSina = finder.castView(view, R.id.share_sina, "field 'mShareSina'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_store_type, "field 'tvStoreType'");
        target.tvStoreType = finder.castView(view, R.id.tv_store_type, "field 'tvStoreType'");
        view = finder.findRequiredView(source, R.id.hi_head, "field 'hiHead'");
        target.hiHead = finder.castView(view, R.id.hi_head, "field 'hiHead'");
        view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
        target.pic = finder.castView(view, R.id.pic, "field 'pic'");
        view = finder.findRequiredView(source, R.id.iv_code, "field 'ivCode'");
        target.ivCode = finder.castView(view, R.id.iv_code, "field 'ivCode'");
        view = finder.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
        target.tvCompanyName = finder.castView(view, R.id.tv_company_name, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.tv_company_phone, "field 'tvCompanyPhone'");
        target.tvCompanyPhone = finder.castView(view, R.id.tv_company_phone, "field 'tvCompanyPhone'");
        view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
        target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
        // This container is the one rendered into the shared bitmap, so it has to enclose the
        // poster views bound above.
        view = finder.findRequiredView(source, R.id.ll_share_shop_view, "field 'llShareShopView'");
        target.llShareShopView = finder.castView(view, R.id.ll_share_shop_view, "field 'llShareShopView'");
    }

    /**
     * Each field assigned in bind is nulled here. Adding a binding to bind therefore needs a
     * matching line in unbind.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mShopAdPic = null;
        target.mShareWechat = null;
        target.mShareWecircle = null;
        target.mShareQq = null;
        target.mShareSina = null;
        target.tvName = null;
        target.tvStoreType = null;
        target.hiHead = null;
        target.pic = null;
        target.ivCode = null;
        target.tvCompanyName = null;
        target.tvCompanyPhone = null;
        target.tvDesc = null;
        target.llShareShopView = null;
    }
}
