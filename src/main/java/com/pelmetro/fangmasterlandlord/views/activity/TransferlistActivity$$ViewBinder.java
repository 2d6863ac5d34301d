/*
 * Attaches the eight view fields of TransferlistActivity to views in the given source and detaches
 * them again. bind looks up each layout id with findRequiredView and casts the result to the
 * field's declared type, so every field is set before the activity uses it; unbind sets the same
 * fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class TransferlistActivity$$ViewBinder<T extends TransferlistActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One shared local view is reused for every lookup; each id is fetched and then cast, and the
   * quoted field name passed with it is the text Finder uses to say which field failed if the id
   * is missing or the cast does not fit.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.rv_things, "field 'mRvThings'");
    target.mRvThings = finder.castView(view, R.id.rv_things, "field 'mRvThings'");
    view = finder.findRequiredView(source, R.id.rv_fee, "field 'mRvFee'");
    target.mRvFee = finder.castView(view, R.id.rv_fee, "field 'mRvFee'");
    view = finder.findRequiredView(source, R.id.add_transfer_things, "field 'mAddTransferThings'");
    target.mAddTransferThings = finder.castView(view, R.id.add_transfer_things, "field 'mAddTransferThings'");
    view = finder.findRequiredView(source, R.id.add_transfer_fee, "field 'mAddTransferFee'");
    target.mAddTransferFee = finder.castView(view, R.id.add_transfer_fee, "field 'mAddTransferFee'");
    view = finder.findRequiredView(source, R.id.save_transferlist, "field 'mSaveTransferlist'");
    target.mSaveTransferlist = finder.castView(view, R.id.save_transferlist, "field 'mSaveTransferlist'");
    view = finder.findRequiredView(source, R.id.ll_fee, "field 'mLlFee'");
    target.mLlFee = finder.castView(view, R.id.ll_fee, "field 'mLlFee'");
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
  }

  /**
   * Clearing all eight fields keeps the activity from holding on to the views once they are
   * released.
   */
  @Override public void unbind(T target) {
    target.mTvTittle = null;
    target.mRvThings = null;
    target.mRvFee = null;
    target.mAddTransferThings = null;
    target.mAddTransferFee = null;
    target.mSaveTransferlist = null;
    target.mLlFee = null;
    target.mBack = null;
  }
}
