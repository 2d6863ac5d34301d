/*
 * Binds eighteen view fields of HzOwnerFragment to the views in the layout it inflates, and clears
 * them again when the view goes away. bind runs when the fragment calls ButterKnife.bind(this,
 * view): for each field it looks the view up by id in the source, casts it to the field's type and
 * stores it on the target. The quoted description passed with each lookup names the field, so a
 * missing or mistyped view is reported by field name. unbind sets the same eighteen fields back to
 * null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class HzOwnerFragment$$ViewBinder<T extends HzOwnerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each found view is stored on the target
    // straight away.
    View view;
    // findRequiredView treats every view here as mandatory, so a layout without one of these ids
    // makes binding fail instead of leaving a field null.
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
    // The id and the field name differ here: add_owner_contract is stored in mAddOwnerContract,
    // and the quoted text names the field, not the id.
    view = finder.findRequiredView(source, R.id.add_owner_contract, "field 'mAddOwnerContract'");
    target.mAddOwnerContract = finder.castView(view, R.id.add_owner_contract, "field 'mAddOwnerContract'");
    view = finder.findRequiredView(source, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    target.mCoordinatorLayout = finder.castView(view, R.id.coordinatorLayout, "field 'mCoordinatorLayout'");
    view = finder.findRequiredView(source, R.id.tv_branch, "field 'tvBranch'");
    target.tvBranch = finder.castView(view, R.id.tv_branch, "field 'tvBranch'");
    view = finder.findRequiredView(source, R.id.iv_branch, "field 'ivBranch'");
    target.ivBranch = finder.castView(view, R.id.iv_branch, "field 'ivBranch'");
    view = finder.findRequiredView(source, R.id.ll_branch, "field 'llBranch'");
    target.llBranch = finder.castView(view, R.id.ll_branch, "field 'llBranch'");
  }

  /**
   * Nulls every field that bind set; the fragment calls this from onDestroyView, so after that its
   * code has to check views for null before using them.
   */
  @Override
  public void unbind(T target) {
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
    target.mAddOwnerContract = null;
    target.mCoordinatorLayout = null;
    target.tvBranch = null;
    target.ivBranch = null;
    target.llBranch = null;
  }
}
