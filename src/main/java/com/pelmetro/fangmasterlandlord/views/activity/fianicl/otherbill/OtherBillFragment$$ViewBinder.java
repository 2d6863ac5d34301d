/*
 * Binds the sixteen views of the other-bill layout into the matching fields of an
 * OtherBillFragment and clears them again. bind must run after the layout is inflated, and unbind
 * after the view is destroyed, so the fragment keeps no views from a destroyed layout.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * ButterKnife finds this binder from the target class's name plus the $$ViewBinder suffix, so this
 * class name must follow the fragment's name. The type parameter T lets the same binder serve
 * subclasses of the fragment.
 */
public class OtherBillFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.fianicl.otherbill.OtherBillFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Each looked-up view is held only long enough
    // to be cast into its field.
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so every id here must exist in the inflated layout. castView then converts the view
    // to the declared field type and fails the same way if the types don't match.
    view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.edit_customername, "field 'mEditCustomername'");
    target.mEditCustomername = finder.castView(view, R.id.edit_customername, "field 'mEditCustomername'");
    view = finder.findRequiredView(source, R.id.edit_customerphone, "field 'mEditCustomerphone'");
    target.mEditCustomerphone = finder.castView(view, R.id.edit_customerphone, "field 'mEditCustomerphone'");
    view = finder.findRequiredView(source, R.id.add_other_bill, "field 'mAddOtherBill'");
    target.mAddOtherBill = finder.castView(view, R.id.add_other_bill, "field 'mAddOtherBill'");
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
    target.mAddotherCost = finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
    view = finder.findRequiredView(source, R.id.tv_shoufu_one, "field 'mTvShoufuOne'");
    target.mTvShoufuOne = finder.castView(view, R.id.tv_shoufu_one, "field 'mTvShoufuOne'");
    view = finder.findRequiredView(source, R.id.choose_shoufutime, "field 'mChooseShoufutime'");
    target.mChooseShoufutime = finder.castView(view, R.id.choose_shoufutime, "field 'mChooseShoufutime'");
    view = finder.findRequiredView(source, R.id.ll_shoufu, "field 'mLlShoufu'");
    target.mLlShoufu = finder.castView(view, R.id.ll_shoufu, "field 'mLlShoufu'");
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'mTvSure'");
    target.mTvSure = finder.castView(view, R.id.tv_sure, "field 'mTvSure'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
    target.mSeeFujian = finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
    target.mUploadFujian = finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
    target.mSuppeTk = finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
    view = finder.findRequiredView(source, R.id.tv_shoufu_two, "field 'mTvShoufuTwo'");
    target.mTvShoufuTwo = finder.castView(view, R.id.tv_shoufu_two, "field 'mTvShoufuTwo'");
    view = finder.findRequiredView(source, R.id.choose_shoufutype, "field 'mChooseShoufutype'");
    target.mChooseShoufutype = finder.castView(view, R.id.choose_shoufutype, "field 'mChooseShoufutype'");
    view = finder.findRequiredView(source, R.id.rl_shoufu, "field 'mRlShoufu'");
    target.mRlShoufu = finder.castView(view, R.id.rl_shoufu, "field 'mRlShoufu'");
  }

  /**
   * Called from ButterKnife.unbind in the fragment's onDestroyView. It nulls each field that bind
   * set, in the same order, so the fragment stops referencing the destroyed views.
   */
  @Override
  public void unbind(T target) {
    target.mEtSearch = null;
    target.mLlSearch = null;
    target.mEditCustomername = null;
    target.mEditCustomerphone = null;
    target.mAddOtherBill = null;
    target.mAddotherCost = null;
    target.mTvShoufuOne = null;
    target.mChooseShoufutime = null;
    target.mLlShoufu = null;
    target.mTvSure = null;
    target.mSeeFujian = null;
    target.mUploadFujian = null;
    target.mSuppeTk = null;
    target.mTvShoufuTwo = null;
    target.mChooseShoufutype = null;
    target.mRlShoufu = null;
  }
}
