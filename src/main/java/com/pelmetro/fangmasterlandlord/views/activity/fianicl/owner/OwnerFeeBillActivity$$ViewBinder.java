/*
 * Binds the owner fee bill screen's views for ButterKnife. bind looks up each required view id in
 * the source and casts it into the matching field of the target activity, and unbind clears the
 * same fields. The ten views are looked up in order, and a missing id stops binding at that point.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over the activity type, so the same code binds any subclass of that activity.
 */
public class OwnerFeeBillActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.OwnerFeeBillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and puts the quoted field description in its
    // message; castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.sure, "field 'mSure'");
    target.mSure = finder.castView(view, R.id.sure, "field 'mSure'");
    view = finder.findRequiredView(source, R.id.set_start_time, "field 'mSetStartTime'");
    target.mSetStartTime = finder.castView(view, R.id.set_start_time, "field 'mSetStartTime'");
    view = finder.findRequiredView(source, R.id.set_end_time, "field 'mSetEndTime'");
    target.mSetEndTime = finder.castView(view, R.id.set_end_time, "field 'mSetEndTime'");
    view = finder.findRequiredView(source, R.id.edit_money, "field 'mEditMoney'");
    target.mEditMoney = finder.castView(view, R.id.edit_money, "field 'mEditMoney'");
    view = finder.findRequiredView(source, R.id.save_billandchange, "field 'saveBillandchange'");
    target.saveBillandchange = finder.castView(view, R.id.save_billandchange, "field 'saveBillandchange'");
    view = finder.findRequiredView(source, R.id.ll_set_contractout, "field 'llSetContractout'");
    target.llSetContractout = finder.castView(view, R.id.ll_set_contractout, "field 'llSetContractout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above, so the activity holds no view references after unbinding.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRv = null;
    target.mSure = null;
    target.mSetStartTime = null;
    target.mSetEndTime = null;
    target.mEditMoney = null;
    target.saveBillandchange = null;
    target.llSetContractout = null;
  }
}
