/*
 * Copies the activity's ten views out of its layout into its fields, and clears them again. bind
 * looks up each view by its resource id and casts it to the field's widget type. unbind sets the
 * same ten fields back to null so the activity stops holding the views. ButterKnife.bind in the
 * activity's onCreate runs bind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound T must be FeeUpdateVipActivity or a subclass, so the fields can be assigned
 * directly without reflection.
 */
public class FeeUpdateVipActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.FeeUpdateVipActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws if the id is missing from source, rather than leaving a null
   * field. The quoted field name is only used in that error message. castView checks the widget
   * type the same way.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.iv_ali, "field 'mIvAli'");
    target.mIvAli = (ImageView) finder.castView(view, R.id.iv_ali, "field 'mIvAli'");
    view = (View) finder.findRequiredView(source, R.id.cx_ali, "field 'mCxAli'");
    target.mCxAli = (CheckBox) finder.castView(view, R.id.cx_ali, "field 'mCxAli'");
    view = (View) finder.findRequiredView(source, R.id.iv_yue, "field 'mIvYue'");
    target.mIvYue = (ImageView) finder.castView(view, R.id.iv_yue, "field 'mIvYue'");
    view = (View) finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
    target.mCxYue = (CheckBox) finder.castView(view, R.id.cx_yue, "field 'mCxYue'");
    view = (View) finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
    target.mPayNum = (TextView) finder.castView(view, R.id.pay_num, "field 'mPayNum'");
    view = (View) finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
    target.mGoPay = (TextView) finder.castView(view, R.id.go_pay, "field 'mGoPay'");
  }

  /**
   * Nulls exactly the fields bind filled, so the views can be collected after the activity is done
   * with them.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mIvAli = null;
    target.mCxAli = null;
    target.mIvYue = null;
    target.mCxYue = null;
    target.mPayNum = null;
    target.mGoPay = null;
  }
}
