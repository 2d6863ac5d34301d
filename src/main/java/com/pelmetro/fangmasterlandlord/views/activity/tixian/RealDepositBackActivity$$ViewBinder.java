/*
 * Binds the six views of the deposit refund screen onto RealDepositBackActivity's fields and
 * clears them again; bind looks up each id in the given source and casts it to the field's
 * declared type, and unbind nulls the same six fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class RealDepositBackActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.RealDepositBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, so a layout that lacks any of these ids fails during
   * binding instead of leaving a null field; the string names the field in that failure.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.deposit_money, "field 'mDepositMoney'");
    target.mDepositMoney = finder.castView(view, R.id.deposit_money, "field 'mDepositMoney'");
    view = finder.findRequiredView(source, R.id.upload_backdeposit, "field 'mUploadBackdeposit'");
    target.mUploadBackdeposit = finder.castView(view, R.id.upload_backdeposit, "field 'mUploadBackdeposit'");
    view = finder.findRequiredView(source, R.id.tv_payed, "field 'mTvPayed'");
    target.mTvPayed = finder.castView(view, R.id.tv_payed, "field 'mTvPayed'");
  }

  /**
   * Nulls exactly the fields bind set, so the target no longer references these views.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mDepositMoney = null;
    target.mUploadBackdeposit = null;
    target.mTvPayed = null;
  }
}
