/*
 * Attaches the nine views of one contract row to a ConstractViewHolder, and later detaches them.
 * bind looks up each id in the source view with findRequiredView, then casts it to the holder
 * field's type with castView. The quoted field names are the labels that appear in the error
 * raised when a view is missing or has the wrong type. unbind nulls the same nine fields so the
 * holder no longer refers to the row's views.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ConstractAdapter$ConstractViewHolder$$ViewBinder<T extends ConstractAdapter.ConstractViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the row layout must contain all nine ids. Eight fields are
     * TextViews and the last is a LinearLayout, and castView returns whichever type the assigned
     * field expects.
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
        view = finder.findRequiredView(source, R.id.Layout_in_contract_manage, "field 'Layout_in_contract_manage'");
        target.Layout_in_contract_manage = finder.castView(view, R.id.Layout_in_contract_manage, "field 'Layout_in_contract_manage'");
    }

    /**
     * Clears exactly the fields that bind set. A field added to bind needs a matching null
     * assignment here.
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
