/*
 * Connects MKRecordActivity's annotated view fields to its layout through ButterKnife. bind finds
 * each of twelve ids in the source and casts each view to its field's type, and unbind sets the
 * same twelve fields to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelmetro.fangmasterlandlord.R;

public class MKRecordActivity$$ViewBinder<T extends MKRecordActivity> implements ViewBinder<T> {
  /**
   * All lookups are required. A missing id, or a view of the wrong type, fails with an error
   * naming the field from the description string, so the layout must contain every id below.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.tv_friendCercle_topTitle_infoNumId, "field 'mTvFriendCercleTopTitleInfoNumId'");
    target.mTvFriendCercleTopTitleInfoNumId = finder.castView(view, R.id.tv_friendCercle_topTitle_infoNumId, "field 'mTvFriendCercleTopTitleInfoNumId'");
    view = finder.findRequiredView(source, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    target.mRelCommonTitleRightView = finder.castView(view, R.id.rel_common_title_right_view, "field 'mRelCommonTitleRightView'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.rl_top_bar, "field 'mRlTopBar'");
    target.mRlTopBar = finder.castView(view, R.id.rl_top_bar, "field 'mRlTopBar'");
    // The tab text views and their enclosing layouts are bound separately. The layouts take the
    // clicks, while the text views are recolored to mark the selected tab.
    view = finder.findRequiredView(source, R.id.tv_run, "field 'mTvRun'");
    target.mTvRun = finder.castView(view, R.id.tv_run, "field 'mTvRun'");
    view = finder.findRequiredView(source, R.id.rl_run, "field 'mRlRun'");
    target.mRlRun = finder.castView(view, R.id.rl_run, "field 'mRlRun'");
    view = finder.findRequiredView(source, R.id.tv_end, "field 'mTvEnd'");
    target.mTvEnd = finder.castView(view, R.id.tv_end, "field 'mTvEnd'");
    view = finder.findRequiredView(source, R.id.rl_end, "field 'mRlEnd'");
    target.mRlEnd = finder.castView(view, R.id.rl_end, "field 'mRlEnd'");
    // ll_content is the container the activity adds its fragments into.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
  }

  /**
   * Clears every field bound above, so the views can be released after unbind.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mAdd = null;
    target.mTvFriendCercleTopTitleInfoNumId = null;
    target.mRelCommonTitleRightView = null;
    target.mAddOrder = null;
    target.mRlTopBar = null;
    target.mTvRun = null;
    target.mRlRun = null;
    target.mTvEnd = null;
    target.mRlEnd = null;
    target.mLlContent = null;
  }
}
