/*
 * Connects the lease list fragment's twenty view fields to views in its inflated layout, and
 * clears them again. ButterKnife calls bind with a finder and a source view; each field is looked
 * up by resource id and cast to the field's declared type. findRequiredView fails when an id is
 * absent, so every listed id must exist in the layout. The fragment calls ButterKnife.unbind in
 * onDestroyView, which runs unbind here and sets the same fields back to null, so the fragment
 * keeps no views once its view is gone.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class AllLeaseFragment$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.lease.AllLeaseFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The text passed with each id names the field, so a missing or wrongly typed view is reported
   * against that field. These direct assignments need the fragment's fields to be non-private.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = finder.castView(view, R.id.iv_search, "field 'ivSearch'");
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1'");
    target.tvType1 = finder.castView(view, R.id.tv_type1, "field 'tvType1'");
    view = finder.findRequiredView(source, R.id.iv_type1, "field 'ivType1'");
    target.ivType1 = finder.castView(view, R.id.iv_type1, "field 'ivType1'");
    view = finder.findRequiredView(source, R.id.ll_type1, "field 'llType1'");
    target.llType1 = finder.castView(view, R.id.ll_type1, "field 'llType1'");
    view = finder.findRequiredView(source, R.id.tv_type2, "field 'tvType2'");
    target.tvType2 = finder.castView(view, R.id.tv_type2, "field 'tvType2'");
    view = finder.findRequiredView(source, R.id.iv_type2, "field 'ivType2'");
    target.ivType2 = finder.castView(view, R.id.iv_type2, "field 'ivType2'");
    view = finder.findRequiredView(source, R.id.ll_type2, "field 'llType2'");
    target.llType2 = finder.castView(view, R.id.ll_type2, "field 'llType2'");
    view = finder.findRequiredView(source, R.id.tv_type3, "field 'tvType3'");
    target.tvType3 = finder.castView(view, R.id.tv_type3, "field 'tvType3'");
    view = finder.findRequiredView(source, R.id.iv_type3, "field 'ivType3'");
    target.ivType3 = finder.castView(view, R.id.iv_type3, "field 'ivType3'");
    view = finder.findRequiredView(source, R.id.ll_type3, "field 'llType3'");
    target.llType3 = finder.castView(view, R.id.ll_type3, "field 'llType3'");
    view = finder.findRequiredView(source, R.id.mRv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.mRv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.mFresh, "field 'mFresh'");
    target.mFresh = finder.castView(view, R.id.mFresh, "field 'mFresh'");
    view = finder.findRequiredView(source, R.id.ll_select_memu, "field 'mLlSelectMemu'");
    target.mLlSelectMemu = finder.castView(view, R.id.ll_select_memu, "field 'mLlSelectMemu'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'mTvSign'");
    target.mTvSign = finder.castView(view, R.id.tv_sign, "field 'mTvSign'");
    view = finder.findRequiredView(source, R.id.tv_contract, "field 'mTvContract'");
    target.mTvContract = finder.castView(view, R.id.tv_contract, "field 'mTvContract'");
    view = finder.findRequiredView(source, R.id.ll_bottome, "field 'mLlBottome'");
    target.mLlBottome = finder.castView(view, R.id.ll_bottome, "field 'mLlBottome'");
    view = finder.findRequiredView(source, R.id.tv_branch, "field 'mTvBranch'");
    target.mTvBranch = finder.castView(view, R.id.tv_branch, "field 'mTvBranch'");
    view = finder.findRequiredView(source, R.id.iv_branch, "field 'mIvBranch'");
    target.mIvBranch = finder.castView(view, R.id.iv_branch, "field 'mIvBranch'");
    view = finder.findRequiredView(source, R.id.ll_branch, "field 'mLlBranch'");
    target.mLlBranch = finder.castView(view, R.id.ll_branch, "field 'mLlBranch'");
  }

  /**
   * Nulls exactly the fields that bind sets. After this runs, the fragment must not touch any of
   * them until bind runs again.
   */
  @Override public void unbind(T target) {
    target.etSearch = null;
    target.ivSearch = null;
    target.tvType1 = null;
    target.ivType1 = null;
    target.llType1 = null;
    target.tvType2 = null;
    target.ivType2 = null;
    target.llType2 = null;
    target.tvType3 = null;
    target.ivType3 = null;
    target.llType3 = null;
    target.mRv = null;
    target.mFresh = null;
    target.mLlSelectMemu = null;
    target.mTvSign = null;
    target.mTvContract = null;
    target.mLlBottome = null;
    target.mTvBranch = null;
    target.mIvBranch = null;
    target.mLlBranch = null;
  }
}
