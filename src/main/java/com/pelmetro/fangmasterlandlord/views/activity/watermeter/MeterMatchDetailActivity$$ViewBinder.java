/*
 * Connects the meter detail activity's view fields to their layout views. bind looks up each
 * required view by id in the given source and casts it to the field's declared type. unbind sets
 * the same twelve fields back to null so the activity no longer holds those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Each binding is a pair of steps: a required lookup by id, then a cast to the type the field
 * declares.
 */
public class MeterMatchDetailActivity$$ViewBinder<T extends MeterMatchDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field. The finder includes it in its error when the id is
    // absent, so a missing view points straight to the field that needed it.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_house_name, "field 'mTvHouseName'");
    target.mTvHouseName = finder.castView(view, R.id.tv_house_name, "field 'mTvHouseName'");
    view = finder.findRequiredView(source, R.id.ll_house_name, "field 'mLlHouseName'");
    target.mLlHouseName = finder.castView(view, R.id.ll_house_name, "field 'mLlHouseName'");
    view = finder.findRequiredView(source, R.id.tv_meter_status, "field 'mTvMeterStatus'");
    target.mTvMeterStatus = finder.castView(view, R.id.tv_meter_status, "field 'mTvMeterStatus'");
    view = finder.findRequiredView(source, R.id.ll_meter_status, "field 'mLlMeterStatus'");
    target.mLlMeterStatus = finder.castView(view, R.id.ll_meter_status, "field 'mLlMeterStatus'");
    view = finder.findRequiredView(source, R.id.tv_use_status, "field 'mTvUseStatus'");
    target.mTvUseStatus = finder.castView(view, R.id.tv_use_status, "field 'mTvUseStatus'");
    view = finder.findRequiredView(source, R.id.ll_use_status, "field 'mLlUseStatus'");
    target.mLlUseStatus = finder.castView(view, R.id.ll_use_status, "field 'mLlUseStatus'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.create_meterbill, "field 'mCreateMeterbill'");
    target.mCreateMeterbill = finder.castView(view, R.id.create_meterbill, "field 'mCreateMeterbill'");
    // mV1 is declared as a plain View, so it is assigned as found, with no cast.
    view = finder.findRequiredView(source, R.id.v1, "field 'mV1'");
    target.mV1 = view;
  }

  @Override
  public void unbind(T target) {
    // Covers every field bind set; a field added to bind must also be cleared here or the activity
    // keeps that view.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTvHouseName = null;
    target.mLlHouseName = null;
    target.mTvMeterStatus = null;
    target.mLlMeterStatus = null;
    target.mTvUseStatus = null;
    target.mLlUseStatus = null;
    target.mRv = null;
    target.mCreateMeterbill = null;
    target.mV1 = null;
  }
}
