/*
 * Connects the views of WithdrawalActivity to its fields, as ButterKnife expects. bind looks up
 * each view by id in source, casts it to the field's declared type and stores it on target. unbind
 * sets the same fields back to null. Both methods must list the same fields, and a field added to
 * the activity with @Bind needs a matching pair of lines here.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class WithdrawalActivity$$ViewBinder<T extends WithdrawalActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, because each found view is written to its
    // field straight after the cast.
    View view;
    // findRequiredView throws if the id is not present in source, so every id here must exist in
    // the inflated layout. The quoted text names the field in that error message.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    // castView casts to the declared field type, so here it becomes TextView. A layout element of
    // another type makes the cast fail at bind time rather than later.
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
    target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'add'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'rel_common_title_right_view'");
    target.rel_common_title_right_view = finder.castView(view, R.id.rel_common_title_right_view, "field 'rel_common_title_right_view'");
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'");
    view = finder.findRequiredView(source, R.id.btn_tixianId, "field 'btn_tixianId'");
    target.btn_tixianId = finder.castView(view, R.id.btn_tixianId, "field 'btn_tixianId'");
    view = finder.findRequiredView(source, R.id.nonSettledIncome, "field 'nonSettledIncome'");
    target.nonSettledIncome = finder.castView(view, R.id.nonSettledIncome, "field 'nonSettledIncome'");
    view = finder.findRequiredView(source, R.id.cashBill, "field 'cashBill'");
    target.cashBill = finder.castView(view, R.id.cashBill, "field 'cashBill'");
    view = finder.findRequiredView(source, R.id.arrow1, "field 'arrow1'");
    target.arrow1 = finder.castView(view, R.id.arrow1, "field 'arrow1'");
    view = finder.findRequiredView(source, R.id.billNumber, "field 'billNumber'");
    target.billNumber = finder.castView(view, R.id.billNumber, "field 'billNumber'");
    view = finder.findRequiredView(source, R.id.cashsuccess_ll, "field 'cashsuccess_ll'");
    target.cashsuccess_ll = finder.castView(view, R.id.cashsuccess_ll, "field 'cashsuccess_ll'");
    view = finder.findRequiredView(source, R.id.cashcount_test, "field 'cashcount_test'");
    target.cashcount_test = finder.castView(view, R.id.cashcount_test, "field 'cashcount_test'");
    view = finder.findRequiredView(source, R.id.tv_zhanghao, "field 'tv_zhanghao'");
    target.tv_zhanghao = finder.castView(view, R.id.tv_zhanghao, "field 'tv_zhanghao'");
    // The field name differs from the id here (add_order binds to addOrder), and the message text
    // uses the field name.
    view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder'");
    target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
    view = finder.findRequiredView(source, R.id.lb5, "field 'lb5'");
    target.lb5 = finder.castView(view, R.id.lb5, "field 'lb5'");
    // As with addOrder, the field is tvDetaiHtml while the id is tv_detai_html; the message names
    // the field.
    view = finder.findRequiredView(source, R.id.tv_detai_html, "field 'tvDetaiHtml'");
    target.tvDetaiHtml = finder.castView(view, R.id.tv_detai_html, "field 'tvDetaiHtml'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the activity's hold on its views after unbind. Code that touches
    // these fields after that point gets null.
    target.back = null;
    target.tittle = null;
    target.add = null;
    target.rel_common_title_right_view = null;
    target.tv_rule = null;
    target.btn_tixianId = null;
    target.nonSettledIncome = null;
    target.cashBill = null;
    target.arrow1 = null;
    target.billNumber = null;
    target.cashsuccess_ll = null;
    target.cashcount_test = null;
    target.tv_zhanghao = null;
    target.addOrder = null;
    target.lb5 = null;
    target.tvDetaiHtml = null;
  }
}
