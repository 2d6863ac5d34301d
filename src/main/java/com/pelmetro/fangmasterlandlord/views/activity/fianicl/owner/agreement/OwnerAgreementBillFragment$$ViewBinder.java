/*
 * Connects the fragment's eight view fields to views found by id in the bound source, and clears
 * them again. bind looks up each id as a required view, so ButterKnife reports a missing id with
 * the quoted field description. castView then converts the view to the field's declared type.
 * unbind nulls every field, and the fragment's network callback checks for that null to tell that
 * its view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class OwnerAgreementBillFragment$$ViewBinder<T extends OwnerAgreementBillFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only serves error messages that name the field that failed to bind.
    view = finder.findRequiredView(source, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
    target.mRecyclerViewOld = finder.castView(view, R.id.mRecyclerViewOld, "field 'mRecyclerViewOld'");
    view = finder.findRequiredView(source, R.id.view_bottom, "field 'viewBottom'");
    // viewBottom is declared as a plain View, so it is assigned without a cast.
    target.viewBottom = view;
    view = finder.findRequiredView(source, R.id.add_bill, "field 'addBill'");
    target.addBill = finder.castView(view, R.id.add_bill, "field 'addBill'");
    view = finder.findRequiredView(source, R.id.gething, "field 'gething'");
    target.gething = finder.castView(view, R.id.gething, "field 'gething'");
    view = finder.findRequiredView(source, R.id.bottombtn_ll, "field 'bottombtnLl'");
    target.bottombtnLl = finder.castView(view, R.id.bottombtn_ll, "field 'bottombtnLl'");
    view = finder.findRequiredView(source, R.id.havedata_rl, "field 'havedataRl'");
    target.havedataRl = finder.castView(view, R.id.havedata_rl, "field 'havedataRl'");
    view = finder.findRequiredView(source, R.id.tv_nodata, "field 'tvNodata'");
    target.tvNodata = finder.castView(view, R.id.tv_nodata, "field 'tvNodata'");
    view = finder.findRequiredView(source, R.id.nodata_rl, "field 'nodataRl'");
    target.nodataRl = finder.castView(view, R.id.nodata_rl, "field 'nodataRl'");
  }

  @Override public void unbind(T target) {
    // These are the same eight fields as in bind; a field added to bind must also be cleared here.
    target.mRecyclerViewOld = null;
    target.viewBottom = null;
    target.addBill = null;
    target.gething = null;
    target.bottombtnLl = null;
    target.havedataRl = null;
    target.tvNodata = null;
    target.nodataRl = null;
  }
}
