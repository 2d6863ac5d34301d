/*
 * Finds each of the fourteen views the bill-entry activity uses in the given source and stores it
 * in the matching field, cast to that field's type. unbind sets the same fourteen fields back to
 * null. Each lookup names its field, so a missing id or a wrong view type is reported against that
 * field.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AddWaterMeterBillActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.watermeter.AddWaterMeterBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each view from the find call to the
    // cast.
    View view;
    // findRequiredView fails when the id is absent from the source, so every one of these views
    // must exist in the activity's layout; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts to the declared field type (for example LinearLayout for mBack) and
    // reports the named field if the view is of another type.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.meter_type, "field 'mMeterType'");
    target.mMeterType = finder.castView(view, R.id.meter_type, "field 'mMeterType'");
    view = finder.findRequiredView(source, R.id.et_read_num, "field 'mEtReadNum'");
    target.mEtReadNum = finder.castView(view, R.id.et_read_num, "field 'mEtReadNum'");
    view = finder.findRequiredView(source, R.id.tv_oldread_num, "field 'mTvOldreadNum'");
    target.mTvOldreadNum = finder.castView(view, R.id.tv_oldread_num, "field 'mTvOldreadNum'");
    view = finder.findRequiredView(source, R.id.all_meter_num, "field 'mAllMeterNum'");
    target.mAllMeterNum = finder.castView(view, R.id.all_meter_num, "field 'mAllMeterNum'");
    view = finder.findRequiredView(source, R.id.tv_chae_desc, "field 'mTvChaeDesc'");
    target.mTvChaeDesc = finder.castView(view, R.id.tv_chae_desc, "field 'mTvChaeDesc'");
    view = finder.findRequiredView(source, R.id.read_meter_statu, "field 'mReadMeterStatu'");
    target.mReadMeterStatu = finder.castView(view, R.id.read_meter_statu, "field 'mReadMeterStatu'");
    view = finder.findRequiredView(source, R.id.rente_name, "field 'mRenteName'");
    target.mRenteName = finder.castView(view, R.id.rente_name, "field 'mRenteName'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_date, "field 'mTvDate'");
    view = finder.findRequiredView(source, R.id.ll_choose_date, "field 'mLlChooseDate'");
    target.mLlChooseDate = finder.castView(view, R.id.ll_choose_date, "field 'mLlChooseDate'");
    view = finder.findRequiredView(source, R.id.create_meterbill, "field 'mCreateMeterbill'");
    target.mCreateMeterbill = finder.castView(view, R.id.create_meterbill, "field 'mCreateMeterbill'");
    view = finder.findRequiredView(source, R.id.et_yingshou, "field 'mEtYingshou'");
    target.mEtYingshou = finder.castView(view, R.id.et_yingshou, "field 'mEtYingshou'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field stops the activity from keeping the view tree; any use of these fields
    // after unbind sees null.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mMeterType = null;
    target.mEtReadNum = null;
    target.mTvOldreadNum = null;
    target.mAllMeterNum = null;
    target.mTvChaeDesc = null;
    target.mReadMeterStatu = null;
    target.mRenteName = null;
    target.mTvDate = null;
    target.mLlChooseDate = null;
    target.mCreateMeterbill = null;
    target.mEtYingshou = null;
  }
}
