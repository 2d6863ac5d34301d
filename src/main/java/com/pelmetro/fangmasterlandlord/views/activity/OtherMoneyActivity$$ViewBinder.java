/*
 * Implements ButterKnife.ViewBinder for OtherMoneyActivity. bind looks up 31 views by R.id through
 * the Finder, casts each one to its field's widget type and assigns it to the activity. unbind
 * sets the same 31 fields back to null, so the activity no longer holds those views. bind must run
 * before any of these fields is used. The field names and widget types here must stay in step with
 * the activity's declarations and with the layout ids.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * T is bounded to OtherMoneyActivity so this class can assign its fields directly. Those fields
 * have no access modifier, so this class must stay in the same package as the activity.
 */
public class OtherMoneyActivity$$ViewBinder<T extends OtherMoneyActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of lines finds one required view and then casts it. findRequiredView throws an
   * exception naming the quoted field when source has no view with that id. castView throws when
   * the view is not of the expected type. Either failure stops binding partway, and the fields
   * assigned before it stay set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.paytype_tx, "field 'paytype_tx'");
    target.paytype_tx = (TextView) finder.castView(view, R.id.paytype_tx, "field 'paytype_tx'");
    view = finder.findRequiredView(source, R.id.cashtype_tx, "field 'cashtype_tx'");
    target.cashtype_tx = (TextView) finder.castView(view, R.id.cashtype_tx, "field 'cashtype_tx'");
    view = finder.findRequiredView(source, R.id.paytype_rl, "field 'paytype_rl'");
    target.paytype_rl = (RelativeLayout) finder.castView(view, R.id.paytype_rl, "field 'paytype_rl'");
    view = finder.findRequiredView(source, R.id.cashtype_rl, "field 'cashtype_rl'");
    target.cashtype_rl = (RelativeLayout) finder.castView(view, R.id.cashtype_rl, "field 'cashtype_rl'");
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'edit_customername'");
    target.edit_customername = (EditText) finder.castView(view, R.id.edit_customername, "field 'edit_customername'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next'");
    target.btn_next = (Button) finder.castView(view, R.id.btn_next, "field 'btn_next'");
    // From here on the quoted names differ from the ids, for example rl_back binds rlBack. The
    // quoted text only appears in error messages.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tuizu_cbox, "field 'mTuizuCbox'");
    target.mTuizuCbox = (CheckBox) finder.castView(view, R.id.tuizu_cbox, "field 'mTuizuCbox'");
    view = finder.findRequiredView(source, R.id.tuizu_tx, "field 'mTuizuTx'");
    target.mTuizuTx = (TextView) finder.castView(view, R.id.tuizu_tx, "field 'mTuizuTx'");
    view = finder.findRequiredView(source, R.id.tuizu_cbll, "field 'mTuizuCbll'");
    target.mTuizuCbll = (LinearLayout) finder.castView(view, R.id.tuizu_cbll, "field 'mTuizuCbll'");
    view = finder.findRequiredView(source, R.id.shouzu_cbox, "field 'mShouzuCbox'");
    target.mShouzuCbox = (CheckBox) finder.castView(view, R.id.shouzu_cbox, "field 'mShouzuCbox'");
    view = finder.findRequiredView(source, R.id.shouzu_tx, "field 'mShouzuTx'");
    target.mShouzuTx = (TextView) finder.castView(view, R.id.shouzu_tx, "field 'mShouzuTx'");
    view = finder.findRequiredView(source, R.id.shouzu_cbll, "field 'mShouzuCbll'");
    target.mShouzuCbll = (LinearLayout) finder.castView(view, R.id.shouzu_cbll, "field 'mShouzuCbll'");
    view = finder.findRequiredView(source, R.id.ll_tuizu, "field 'mLlTuizu'");
    target.mLlTuizu = (LinearLayout) finder.castView(view, R.id.ll_tuizu, "field 'mLlTuizu'");
    view = finder.findRequiredView(source, R.id.ll_tishi, "field 'mLlTishi'");
    target.mLlTishi = (LinearLayout) finder.castView(view, R.id.ll_tishi, "field 'mLlTishi'");
    view = finder.findRequiredView(source, R.id.endtime_icon, "field 'mEndtimeIcon'");
    target.mEndtimeIcon = (ImageView) finder.castView(view, R.id.endtime_icon, "field 'mEndtimeIcon'");
    view = finder.findRequiredView(source, R.id.et_fee_type, "field 'mEtFeeType'");
    target.mEtFeeType = (EditText) finder.castView(view, R.id.et_fee_type, "field 'mEtFeeType'");
    view = finder.findRequiredView(source, R.id.rl_fee_type, "field 'mRlFeeType'");
    target.mRlFeeType = (RelativeLayout) finder.castView(view, R.id.rl_fee_type, "field 'mRlFeeType'");
    view = finder.findRequiredView(source, R.id.outfee_tx, "field 'mOutfeeTx'");
    target.mOutfeeTx = (TextView) finder.castView(view, R.id.outfee_tx, "field 'mOutfeeTx'");
    view = finder.findRequiredView(source, R.id.rl_outfee_type, "field 'mRlOutfeeType'");
    target.mRlOutfeeType = (RelativeLayout) finder.castView(view, R.id.rl_outfee_type, "field 'mRlOutfeeType'");
    view = finder.findRequiredView(source, R.id.skdate_tx, "field 'mSkdateTx'");
    target.mSkdateTx = (TextView) finder.castView(view, R.id.skdate_tx, "field 'mSkdateTx'");
    view = finder.findRequiredView(source, R.id.rl_sk_date, "field 'mRlSkDate'");
    target.mRlSkDate = (RelativeLayout) finder.castView(view, R.id.rl_sk_date, "field 'mRlSkDate'");
    view = finder.findRequiredView(source, R.id.fee_type_doubt, "field 'mFeeTypeDoubt'");
    target.mFeeTypeDoubt = (TextView) finder.castView(view, R.id.fee_type_doubt, "field 'mFeeTypeDoubt'");
    view = finder.findRequiredView(source, R.id.tv_bill_date, "field 'mTvBillDate'");
    target.mTvBillDate = (TextView) finder.castView(view, R.id.tv_bill_date, "field 'mTvBillDate'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
    target.mCustomerName = (TextView) finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
    view = finder.findRequiredView(source, R.id.timelimit_tx, "field 'timelimitTx'");
    target.timelimitTx = (TextView) finder.castView(view, R.id.timelimit_tx, "field 'timelimitTx'");
    view = finder.findRequiredView(source, R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'");
    target.rlFeeTimeLimit = (RelativeLayout) finder.castView(view, R.id.rl_fee_time_limit, "field 'rlFeeTimeLimit'");
    view = finder.findRequiredView(source, R.id.tv_tocompany, "field 'tvTocompany'");
    target.tvTocompany = (TextView) finder.castView(view, R.id.tv_tocompany, "field 'tvTocompany'");
    view = finder.findRequiredView(source, R.id.tv_toowner, "field 'tvToowner'");
    target.tvToowner = (TextView) finder.castView(view, R.id.tv_toowner, "field 'tvToowner'");
    view = finder.findRequiredView(source, R.id.to_the_account_rl, "field 'toTheAccountRl'");
    target.toTheAccountRl = (RelativeLayout) finder.castView(view, R.id.to_the_account_rl, "field 'toTheAccountRl'");
  }

  /**
   * Clears the fields in the same order bind set them. It only drops the activity's references and
   * does not change the views.
   */
  @Override public void unbind(T target) {
    target.paytype_tx = null;
    target.cashtype_tx = null;
    target.paytype_rl = null;
    target.cashtype_rl = null;
    target.edit_customername = null;
    target.btn_next = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.mTuizuCbox = null;
    target.mTuizuTx = null;
    target.mTuizuCbll = null;
    target.mShouzuCbox = null;
    target.mShouzuTx = null;
    target.mShouzuCbll = null;
    target.mLlTuizu = null;
    target.mLlTishi = null;
    target.mEndtimeIcon = null;
    target.mEtFeeType = null;
    target.mRlFeeType = null;
    target.mOutfeeTx = null;
    target.mRlOutfeeType = null;
    target.mSkdateTx = null;
    target.mRlSkDate = null;
    target.mFeeTypeDoubt = null;
    target.mTvBillDate = null;
    target.mCustomerName = null;
    target.timelimitTx = null;
    target.rlFeeTimeLimit = null;
    target.tvTocompany = null;
    target.tvToowner = null;
    target.toTheAccountRl = null;
  }
}
