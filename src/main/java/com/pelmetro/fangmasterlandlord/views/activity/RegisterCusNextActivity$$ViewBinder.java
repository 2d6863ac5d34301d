/*
 * Copies the thirteen views that the activity needs from the inflated layout into its fields, and
 * clears those same fields again. bind looks up each view by resource id and casts it to the type
 * of its field. unbind sets every one of those fields back to null, so the activity stops holding
 * view references. The two methods have to stay in step: any field added to bind also needs a
 * matching null assignment in unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type parameter lets the same binder fill any RegisterCusNextActivity or subclass instance,
 * because the fields are written straight onto the target.
 */
public class RegisterCusNextActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.RegisterCusNextActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each view is fetched and then immediately cast into
    // its field, so no earlier lookup is needed after its own assignment.
    View view;
    // findRequiredView fails with an error that names the quoted field description when the layout
    // lacks the id. That makes a missing view show up at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found View to the declared field type. If the layout element is of a
    // different class, the description string again names the field in the failure.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.bill_total_money, "field 'mBillTotalMoney'");
    target.mBillTotalMoney = finder.castView(view, R.id.bill_total_money, "field 'mBillTotalMoney'");
    view = finder.findRequiredView(source, R.id.creater_contract, "field 'mCreaterContract'");
    target.mCreaterContract = finder.castView(view, R.id.creater_contract, "field 'mCreaterContract'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.save_billandchange, "field 'saveBillandchange'");
    target.saveBillandchange = finder.castView(view, R.id.save_billandchange, "field 'saveBillandchange'");
    view = finder.findRequiredView(source, R.id.ll_bottom_one, "field 'llBottomOne'");
    target.llBottomOne = finder.castView(view, R.id.ll_bottom_one, "field 'llBottomOne'");
    view = finder.findRequiredView(source, R.id.bill_total_money_two, "field 'billTotalMoneyTwo'");
    target.billTotalMoneyTwo = finder.castView(view, R.id.bill_total_money_two, "field 'billTotalMoneyTwo'");
    view = finder.findRequiredView(source, R.id.creater_contract_two, "field 'createrContractTwo'");
    target.createrContractTwo = finder.castView(view, R.id.creater_contract_two, "field 'createrContractTwo'");
    view = finder.findRequiredView(source, R.id.ll_bottom_two, "field 'llBottomTwo'");
    target.llBottomTwo = finder.castView(view, R.id.ll_bottom_two, "field 'llBottomTwo'");
    view = finder.findRequiredView(source, R.id.rv_two, "field 'mRvTwo'");
    target.mRvTwo = finder.castView(view, R.id.rv_two, "field 'mRvTwo'");
    view = finder.findRequiredView(source, R.id.tv_flag, "field 'mTvFlag'");
    target.mTvFlag = finder.castView(view, R.id.tv_flag, "field 'mTvFlag'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order they were bound. Nothing here touches the views
    // themselves; only the activity's references are dropped.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mBillTotalMoney = null;
    target.mCreaterContract = null;
    target.mRv = null;
    target.saveBillandchange = null;
    target.llBottomOne = null;
    target.billTotalMoneyTwo = null;
    target.createrContractTwo = null;
    target.llBottomTwo = null;
    target.mRvTwo = null;
    target.mTvFlag = null;
  }
}
