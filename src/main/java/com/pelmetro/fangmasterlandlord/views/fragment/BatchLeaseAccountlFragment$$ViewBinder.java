/*
 * Wires six views of BatchLeaseAccountlFragment's layout into its fields and clears them again.
 * bind looks up each id in the source and casts it to the field's type. unbind nulls the same
 * fields, which lets the fragment's pending network callbacks spot a torn-down view by finding
 * addBill null.
 */
package com.pelmetro.fangmasterlandlord.views.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class BatchLeaseAccountlFragment$$ViewBinder<T extends BatchLeaseAccountlFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each view is required: the Finder fails when the id is missing from source, and its text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
        target.mRecyclerViewOld =finder.castView(view, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
        view = finder.findRequiredView(source, R.id.add_bill, "field 'addBill'");
        target.addBill = finder.castView(view, R.id.add_bill, "field 'addBill'");
        view = finder.findRequiredView(source, R.id.gething, "field 'gething'");
        target.gething = finder.castView(view, R.id.gething, "field 'gething'");
        view = finder.findRequiredView(source, R.id.havedata_rl, "field 'havedata_rl'");
        target.havedata_rl = finder.castView(view, R.id.havedata_rl, "field 'havedata_rl'");
        view = finder.findRequiredView(source, R.id.nodata_rl, "field 'nodata_rl'");
        target.nodata_rl = finder.castView(view, R.id.nodata_rl, "field 'nodata_rl'");
        view = finder.findRequiredView(source, R.id.send_bill, "field 'mSendBill'");
        target.mSendBill = finder.castView(view, R.id.send_bill, "field 'mSendBill'");
    }
    @Override
    public void unbind(T target) {
        // Must clear every field that bind set, or the target keeps references to detached views.
        target.mRecyclerViewOld = null;
        target.addBill = null;
        target.gething = null;
        target.havedata_rl = null;
        target.nodata_rl = null;
        target.mSendBill = null;
    }
}
