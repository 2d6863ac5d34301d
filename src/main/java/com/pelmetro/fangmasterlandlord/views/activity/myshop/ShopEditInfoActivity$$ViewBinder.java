/*
 * Binds seven views of a ShopEditInfoActivity: the header views, the edit field and its container,
 * the next button and the feature grid. Each is found by id in the source and cast to the field's
 * type, and unbind nulls the same fields. findRequiredView fails when an id is missing, and the
 * quoted field label is used in that message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ShopEditInfoActivity$$ViewBinder<T extends ShopEditInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are assigned in the order declared. A missing or mistyped view stops binding at that
   * point, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.et_info, "field 'mEtInfo'");
    target.mEtInfo = finder.castView(view, R.id.et_info, "field 'mEtInfo'");
    view = finder.findRequiredView(source, R.id.ll_edit, "field 'mLlEdit'");
    target.mLlEdit = finder.castView(view, R.id.ll_edit, "field 'mLlEdit'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
    view = finder.findRequiredView(source, R.id.shop_apart_pt, "field 'mShopApartPt'");
    target.mShopApartPt = finder.castView(view, R.id.shop_apart_pt, "field 'mShopApartPt'");
  }

  /**
   * Clears all seven references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mEtInfo = null;
    target.mLlEdit = null;
    target.mBtnNext = null;
    target.mShopApartPt = null;
  }
}
