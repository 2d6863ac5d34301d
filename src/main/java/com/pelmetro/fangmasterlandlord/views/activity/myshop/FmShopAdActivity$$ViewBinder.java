/*
 * Generated ButterKnife binder for FmShopAdActivity. bind finds each of the five required views in
 * source by id and casts it into the matching target field. unbind sets those same fields back to
 * null so the activity stops holding the views. Strings such as "field 'mBack'" only name the
 * field in the error a missing view raises.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class FmShopAdActivity$$ViewBinder<T extends FmShopAdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.shop_ad_pic, "field 'mShopAdPic'");
    target.mShopAdPic = finder.castView(view, R.id.shop_ad_pic, "field 'mShopAdPic'");
    view = finder.findRequiredView(source, R.id.tocreat_shop, "field 'mTocreatShop'");
    target.mTocreatShop = finder.castView(view, R.id.tocreat_shop, "field 'mTocreatShop'");
  }

  /**
   * Mirrors bind: every field assigned there must be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mShopAdPic = null;
    target.mTocreatShop = null;
  }
}
