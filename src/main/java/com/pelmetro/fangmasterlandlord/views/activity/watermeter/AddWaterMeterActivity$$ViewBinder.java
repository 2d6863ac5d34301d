/*
 * Copies each view found under its required id into the matching field of an
 * AddWaterMeterActivity, and clears those fields again. bind looks up every id, casts the view to
 * the field's declared type and assigns it. unbind nulls the same twelve fields, so the activity
 * no longer holds the views. bind must run before any code reads the fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound is AddWaterMeterActivity or a subclass, so the writes compile against its
 * package-visible fields from within the same package.
 */
public class AddWaterMeterActivity$$ViewBinder<T extends AddWaterMeterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails with the quoted field description if the id
   * is missing under source. castView fails with the same description if the view is not of the
   * field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.et_meter_name, "field 'mEtMeterName'");
    target.mEtMeterName = finder.castView(view, R.id.et_meter_name, "field 'mEtMeterName'");
    view = finder.findRequiredView(source, R.id.et_price, "field 'mEtPrice'");
    target.mEtPrice = finder.castView(view, R.id.et_price, "field 'mEtPrice'");
    view = finder.findRequiredView(source, R.id.tv_fee_type, "field 'mTvFeeType'");
    target.mTvFeeType = finder.castView(view, R.id.tv_fee_type, "field 'mTvFeeType'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
    target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
    view = finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
    target.mTvColse = finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
    view = finder.findRequiredView(source, R.id.water_delete, "field 'mWaterDelete'");
    target.mWaterDelete = finder.castView(view, R.id.water_delete, "field 'mWaterDelete'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
    target.mTvHouseName = finder.castView(view, R.id.tv_house_name, "field 'mTvHouseName'");
    view = finder.findRequiredView(source, R.id.water_save, "field 'mWaterSave'");
    target.mWaterSave = finder.castView(view, R.id.water_save, "field 'mWaterSave'");
    view = finder.findRequiredView(source, R.id.ll_fee_type, "field 'mLlFeeType'");
    target.mLlFeeType = finder.castView(view, R.id.ll_fee_type, "field 'mLlFeeType'");
  }

  /**
   * Nulls exactly the fields that bind set. After this, any read of them in the activity sees null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mEtMeterName = null;
    target.mEtPrice = null;
    target.mTvFeeType = null;
    target.mTvOpen = null;
    target.mTvColse = null;
    target.mWaterDelete = null;
    target.mTvHouseName = null;
    target.mWaterSave = null;
    target.mLlFeeType = null;
  }
}
