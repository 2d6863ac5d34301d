/*
 * Connects HouLockDetailActivity's view fields to the views in its layout. bind looks up each
 * required view by resource id, casts it to the field's declared type and stores it on the target.
 * unbind nulls the same seven fields. bind has to run after the layout is inflated, because every
 * lookup is required.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HouLockDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.smartdevices.HouLockDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted string only names
    // the field in that error. castView checks the view's type the same way before the assignment.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = (View) finder.findRequiredView(source, R.id.smart_houaddress, "field 'mSmartHouaddress'");
    target.mSmartHouaddress = (TextView) finder.castView(view, R.id.smart_houaddress, "field 'mSmartHouaddress'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.custom_password, "field 'mCustomPassword'");
    target.mCustomPassword = (TextView) finder.castView(view, R.id.custom_password, "field 'mCustomPassword'");
    view = (View) finder.findRequiredView(source, R.id.temporary_password, "field 'mTemporaryPassword'");
    target.mTemporaryPassword = (TextView) finder.castView(view, R.id.temporary_password, "field 'mTemporaryPassword'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the activity keeps no view
   * references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mSmartHouaddress = null;
    target.mRv = null;
    target.mCustomPassword = null;
    target.mTemporaryPassword = null;
  }
}
