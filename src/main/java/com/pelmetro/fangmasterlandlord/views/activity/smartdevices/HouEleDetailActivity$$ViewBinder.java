/*
 * Connects the detail activity's view fields to its layout. bind looks up fourteen views by id in
 * the source, casts each one to its field's type and stores it on the target. unbind clears the
 * same fields. bind can only succeed once the layout holding these ids is in place, and unbind
 * drops the references so the target no longer holds the views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder is generic over subclasses of the activity, so one class serves them all. It writes
 * the package-private fields directly, which only works from the same package.
 */
public class HouEleDetailActivity$$ViewBinder<T extends HouEleDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is missing from the source.
   * castView fails the same way if the found view's class does not match the field's type. Every
   * binding here is required, so no field is left null after bind returns.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.smart_houaddress, "field 'mSmartHouaddress'");
    target.mSmartHouaddress = finder.castView(view, R.id.smart_houaddress, "field 'mSmartHouaddress'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'mLl1'");
    target.mLl1 = finder.castView(view, R.id.ll1, "field 'mLl1'");
    view = finder.findRequiredView(source, R.id.ele_num, "field 'mEleNum'");
    target.mEleNum = finder.castView(view, R.id.ele_num, "field 'mEleNum'");
    view = finder.findRequiredView(source, R.id.ele_overnum, "field 'mEleOvernum'");
    target.mEleOvernum = finder.castView(view, R.id.ele_overnum, "field 'mEleOvernum'");
    view = finder.findRequiredView(source, R.id.ele_status, "field 'mEleStatus'");
    target.mEleStatus = finder.castView(view, R.id.ele_status, "field 'mEleStatus'");
    view = finder.findRequiredView(source, R.id.ele_stop, "field 'mEleStop'");
    target.mEleStop = finder.castView(view, R.id.ele_stop, "field 'mEleStop'");
    view = finder.findRequiredView(source, R.id.ele_recharge, "field 'mEleRecharge'");
    target.mEleRecharge = finder.castView(view, R.id.ele_recharge, "field 'mEleRecharge'");
    view = finder.findRequiredView(source, R.id.ele_tozero, "field 'mEleTozero'");
    target.mEleTozero = finder.castView(view, R.id.ele_tozero, "field 'mEleTozero'");
    view = finder.findRequiredView(source, R.id.ele_history, "field 'mEleHistory'");
    target.mEleHistory = finder.castView(view, R.id.ele_history, "field 'mEleHistory'");
    view = finder.findRequiredView(source, R.id.tvelenum, "field 'mTvelenum'");
    target.mTvelenum = finder.castView(view, R.id.tvelenum, "field 'mTvelenum'");
    view = finder.findRequiredView(source, R.id.ele_charge_record, "field 'mEleChargeRecord'");
    target.mEleChargeRecord = finder.castView(view, R.id.ele_charge_record, "field 'mEleChargeRecord'");
  }

  /**
   * Nulls the same fields that bind sets. Any later use of them throws NullPointerException until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mSmartHouaddress = null;
    target.mLl1 = null;
    target.mEleNum = null;
    target.mEleOvernum = null;
    target.mEleStatus = null;
    target.mEleStop = null;
    target.mEleRecharge = null;
    target.mEleTozero = null;
    target.mEleHistory = null;
    target.mTvelenum = null;
    target.mEleChargeRecord = null;
  }
}
