/*
 * Binds and releases the views of MyAssetsActivity for the ButterKnife library. bind looks up each
 * view by its resource ID in the given source, casts it to the declared type and stores it in the
 * matching field of the activity. unbind sets those same eleven fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class MyAssetsActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.tixian.MyAssetsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout lacking any of these IDs makes binding fail instead of
   * leaving a field null. The quoted field name is the label the finder uses to describe such a
   * failure.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    // castView checks the found view against the field's type, here RelativeLayout, before it is
    // assigned.
    target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.balance_num, "field 'balanceNum'");
    target.balanceNum = (TextView) finder.castView(view, R.id.balance_num, "field 'balanceNum'");
    view = finder.findRequiredView(source, R.id.transction_num, "field 'transctionNum'");
    target.transctionNum = (TextView) finder.castView(view, R.id.transction_num, "field 'transctionNum'");
    view = finder.findRequiredView(source, R.id.tv_explan, "field 'tvExplan'");
    target.tvExplan = (TextView) finder.castView(view, R.id.tv_explan, "field 'tvExplan'");
    view = finder.findRequiredView(source, R.id.my_account, "field 'myAccount'");
    target.myAccount = (RelativeLayout) finder.castView(view, R.id.my_account, "field 'myAccount'");
    view = finder.findRequiredView(source, R.id.withDraw_cash, "field 'withDrawCash'");
    target.withDrawCash = (TextView) finder.castView(view, R.id.withDraw_cash, "field 'withDrawCash'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = (TextView) finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.my_finace, "field 'mMyFinace'");
    target.mMyFinace = (RelativeLayout) finder.castView(view, R.id.my_finace, "field 'mMyFinace'");
    view = finder.findRequiredView(source, R.id.topup_cash, "field 'mTopupCash'");
    target.mTopupCash = (TextView) finder.castView(view, R.id.topup_cash, "field 'mTopupCash'");
    view = finder.findRequiredView(source, R.id.house_deposit, "field 'mHouseDeposit'");
    target.mHouseDeposit = (RelativeLayout) finder.castView(view, R.id.house_deposit, "field 'mHouseDeposit'");
  }

  /**
   * Clears every field bound above so the activity no longer holds its views once unbound; this
   * list must stay in step with the assignments in bind.
   */
  @Override public void unbind(T target) {
    target.rlBack = null;
    target.tvTitle = null;
    target.balanceNum = null;
    target.transctionNum = null;
    target.tvExplan = null;
    target.myAccount = null;
    target.withDrawCash = null;
    target.tvContendt = null;
    target.mMyFinace = null;
    target.mTopupCash = null;
    target.mHouseDeposit = null;
  }
}
