/*
 * Binds the ten view fields of AskSignAdapter.ConstractViewHolder to the views of a contract row
 * and clears them again. ButterKnife.bind, called in the holder's constructor, finds this class by
 * name and calls bind with the row view as source. Each field then gets the view under its id,
 * cast to the field's declared type. unbind releases all ten references.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AskSignAdapter$ConstractViewHolder$$ViewBinder<T extends AskSignAdapter.ConstractViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every lookup is required: if an id is absent from the inflated layout, bind fails with
        // the quoted field description instead of leaving the field null.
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
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = finder.castView(view, R.id.phone, "field 'phone'");
        // The capitalised id maps to a field that keeps its leading capital, and this cast must
        // yield the LinearLayout the holder declares.
        view = finder.findRequiredView(source, R.id.Layout_in_contract_manage, "field 'LayoutInContractManage'");
        target.LayoutInContractManage = finder.castView(view, R.id.Layout_in_contract_manage, "field 'LayoutInContractManage'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
    }

    /**
     * Nulls every field that bind set, so the holder's views cannot be used again until bind runs
     * once more.
     */
    @Override public void unbind(T target) {
        target.contractNo = null;
        target.contractCycle = null;
        target.checkinTime = null;
        target.housingNumber = null;
        target.billAmount = null;
        target.earnestMoney = null;
        target.name = null;
        target.phone = null;
        target.LayoutInContractManage = null;
        target.status = null;
    }
}
