/*
 * Binds the bill-plan screen's views into the activity's annotated fields and clears them again.
 * bind runs once per screen: it looks up each view id in the given source and stores it, cast to
 * the field's declared type, in the target's field. unbind sets the same eighteen fields back to
 * null. The two methods must cover the same fields, so any view added to the activity needs an
 * entry in both.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.refresh.BGARefreshLayout;

public class LeaseBillPlanActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.LeaseBillPlanActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Takes the view ids in the activity's field order. Each lookup is required, so a layout without
   * one of these ids fails here and does not leave a null field. The quoted text names the field
   * in the library's error message.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared local only carries each found view into the cast on the next line. It is reused
    // for every field.
    view = finder.findRequiredView(source, R.id.ll_back, "field 'llBack'");
    target.llBack = finder.castView(view, R.id.ll_back, "field 'llBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // The list and refresh views get the same required lookup as the text views. castView returns
    // whatever type the target field declares, so the RecyclerView and refresh layout fields need
    // no explicit cast.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshLayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.bill_title, "field 'billTitle'");
    target.billTitle = finder.castView(view, R.id.bill_title, "field 'billTitle'");
    view = finder.findRequiredView(source, R.id.bill_status, "field 'billStatus'");
    target.billStatus = finder.castView(view, R.id.bill_status, "field 'billStatus'");
    view = finder.findRequiredView(source, R.id.shoud_money, "field 'shoudMoney'");
    target.shoudMoney = finder.castView(view, R.id.shoud_money, "field 'shoudMoney'");
    view = finder.findRequiredView(source, R.id.should_time, "field 'shouldTime'");
    target.shouldTime = finder.castView(view, R.id.should_time, "field 'shouldTime'");
    view = finder.findRequiredView(source, R.id.old_time, "field 'oldTime'");
    target.oldTime = finder.castView(view, R.id.old_time, "field 'oldTime'");
    view = finder.findRequiredView(source, R.id.reality_money, "field 'realityMoney'");
    target.realityMoney = finder.castView(view, R.id.reality_money, "field 'realityMoney'");
    view = finder.findRequiredView(source, R.id.tv_serial_number, "field 'tvSerialNumber'");
    target.tvSerialNumber = finder.castView(view, R.id.tv_serial_number, "field 'tvSerialNumber'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = finder.castView(view, R.id.tv_pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'");
    view = finder.findRequiredView(source, R.id.tv_py_time, "field 'tvPyTime'");
    target.tvPyTime = finder.castView(view, R.id.tv_py_time, "field 'tvPyTime'");
    view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
    view = finder.findRequiredView(source, R.id.tv_create_date, "field 'tvCreateDate'");
    target.tvCreateDate = finder.castView(view, R.id.tv_create_date, "field 'tvCreateDate'");
    view = finder.findRequiredView(source, R.id.peroid_start_end, "field 'peroidStartEnd'");
    target.peroidStartEnd = finder.castView(view, R.id.peroid_start_end, "field 'peroidStartEnd'");
  }

  /**
   * Nulls every field bind filled, so the activity no longer holds its views after unbinding. A
   * field bound above but missed here would keep its view.
   */
  @Override
  public void unbind(T target) {
    target.llBack = null;
    target.tvTittle = null;
    target.tvContent = null;
    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.billTitle = null;
    target.billStatus = null;
    target.shoudMoney = null;
    target.shouldTime = null;
    target.oldTime = null;
    target.realityMoney = null;
    target.tvSerialNumber = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvPyTime = null;
    target.tvRemark = null;
    target.tvCreateDate = null;
    target.peroidStartEnd = null;
  }
}
