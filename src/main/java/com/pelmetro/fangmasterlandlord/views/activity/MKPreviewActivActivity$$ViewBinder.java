/*
 * Connects MKPreviewActivActivity's annotated view fields to its layout through ButterKnife. bind
 * looks up each of twelve view ids in the given source and casts each found view to its field's
 * declared type. unbind clears the same twelve fields. bind needs every view to be present in
 * source already, and unbind drops the references so the activity stops holding its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.pelmetro.fangmasterlandlord.R;

public class MKPreviewActivActivity$$ViewBinder<T extends MKPreviewActivActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required. If an id is missing from source, findRequiredView fails and the
   * description string names the field in the error. castView reports a view whose type does not
   * match the field in the same way.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBackcacle'");
    target.mBackcacle = finder.castView(view, R.id.back, "field 'mBackcacle'");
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
    view = finder.findRequiredView(source, R.id.tv_activ_name, "field 'mTvActivName'");
    target.mTvActivName = finder.castView(view, R.id.tv_activ_name, "field 'mTvActivName'");
    view = finder.findRequiredView(source, R.id.tv_activ_data, "field 'mTvActivData'");
    target.mTvActivData = finder.castView(view, R.id.tv_activ_data, "field 'mTvActivData'");
    // mLvList is typed ScrollViewWithListView, so the view at lv_list must be of that class for
    // the cast to succeed.
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mLvList'");
    target.mLvList = finder.castView(view, R.id.lv_list, "field 'mLvList'");
    view = finder.findRequiredView(source, R.id.tv_activ_content, "field 'mTvActivContent'");
    target.mTvActivContent = finder.castView(view, R.id.tv_activ_content, "field 'mTvActivContent'");
    // sd_pic must be a SimpleDraweeView, because the activity loads an image URI into it.
    view = finder.findRequiredView(source, R.id.sd_pic, "field 'mSdPic'");
    target.mSdPic = finder.castView(view, R.id.sd_pic, "field 'mSdPic'");
  }

  /**
   * Nulls each field set in bind, in the same order, so no view reference outlives the binding;
   * any later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mBackcacle = null;
    target.mTittle = null;
    target.mAdd = null;
    target.mTvFriendCercleTopTitleInfoNumId = null;
    target.mRelCommonTitleRightView = null;
    target.mAddOrder = null;
    target.mRlTopBar = null;
    target.mTvActivName = null;
    target.mTvActivData = null;
    target.mLvList = null;
    target.mTvActivContent = null;
    target.mSdPic = null;
  }
}
