/*
 * Connects the nine views of one contract list row to the fields of ConstractViewHolder. bind
 * finds each id under source through the finder and casts the view to the field's type, failing
 * with the quoted field description if a view is missing or of the wrong type. unbind clears the
 * same nine fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ManageContractActivity$ConstractAdapter$ConstractViewHolder$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ManageContractActivity.ConstractAdapter.ConstractViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view that the holder's constructor passes in, so every lookup is limited to
   * that one row and the same ids in other rows never clash.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.contractNo, "field 'contractNo'");
    target.contractNo = finder.castView(view, R.id.contractNo, "field 'contractNo'");
    view = finder.findRequiredView(source, R.id.contractCycle, "field 'contractCycle'");
    target.contractCycle = finder.castView(view, R.id.contractCycle, "field 'contractCycle'");
    view = finder.findRequiredView(source, R.id.checkinTime, "field 'checkinTime'");
    target.checkinTime = finder.castView(view, R.id.checkinTime, "field 'checkinTime'");
    view = finder.findRequiredView(source, R.id.housingNumber, "field 'housingNumber'");
    target.housingNumber = finder.castView(view, R.id.housingNumber, "field 'housingNumber'");
    view = finder.findRequiredView(source, R.id.billAmount, "field 'billAmount'");
    target.billAmount = finder.castView(view, R.id.billAmount, "field 'billAmount'");
    view = finder.findRequiredView(source, R.id.earnestMoney, "field 'earnestMoney'");
    target.earnestMoney = finder.castView(view, R.id.earnestMoney, "field 'earnestMoney'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    // The row container is bound as well, because onBindViewHolder puts the click listener that
    // opens contract details on it.
    view = finder.findRequiredView(source, R.id.Layout_in_contract_manage, "field 'Layout_in_contract_manage'");
    target.Layout_in_contract_manage = finder.castView(view, R.id.Layout_in_contract_manage, "field 'Layout_in_contract_manage'");
  }

  /**
   * Must clear exactly the fields that bind sets; a field added to only one of the two methods
   * stays bound or is never set.
   */
  @Override public void unbind(T target) {
    target.contractNo = null;
    target.contractCycle = null;
    target.checkinTime = null;
    target.housingNumber = null;
    target.billAmount = null;
    target.earnestMoney = null;
    target.name = null;
    target.status = null;
    target.Layout_in_contract_manage = null;
  }
}
