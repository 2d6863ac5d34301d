/*
 * Connects the activity's view fields to its inflated layout. bind looks up each view by resource
 * id in the given source, casts it to the field's type and stores it on the target. unbind clears
 * the same six fields, so the target no longer holds those views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MeterReadingRecordActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.smartdevices.MeterReadingRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. The quoted field name is the text used in the error raised when the
    // id is absent or the view has a different type.
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (LinearLayout) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = (View) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = (TextView) finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = (View) finder.findRequiredView(source, R.id.rv_meter_name, "field 'rvMeterName'");
    target.rvMeterName = (RecyclerView) finder.castView(view, R.id.rv_meter_name, "field 'rvMeterName'");
    view = (View) finder.findRequiredView(source, R.id.rv_meter_record, "field 'rvMeterRecord'");
    target.rvMeterRecord = (RecyclerView) finder.castView(view, R.id.rv_meter_record, "field 'rvMeterRecord'");
    view = (View) finder.findRequiredView(source, R.id.mRefresh, "field 'mRefresh'");
    target.mRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.mRefresh, "field 'mRefresh'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields set in bind. A field added to bind needs a matching null here.
    target.back = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.rvMeterName = null;
    target.rvMeterRecord = null;
    target.mRefresh = null;
  }
}
