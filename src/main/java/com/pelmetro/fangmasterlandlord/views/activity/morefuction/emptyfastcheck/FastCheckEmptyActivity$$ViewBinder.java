/*
 * Connects FastCheckEmptyActivity's widget fields to the views of its inflated layout, and
 * releases them again. bind looks up each view by resource ID through the ButterKnife finder,
 * casts it to the field's widget type and assigns it to the target. unbind sets the same fourteen
 * fields back to null. bind has to run after the layout is set, because every lookup is for a
 * required view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FastCheckEmptyActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.morefuction.emptyfastcheck.FastCheckEmptyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // One local is reused for every lookup; its value only matters until the following cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = (LinearLayout) finder.castView(view, R.id.back, "field 'mBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = (View) finder.findRequiredView(source, R.id.iv_content, "field 'mIvContent'");
    target.mIvContent = (ImageView) finder.castView(view, R.id.iv_content, "field 'mIvContent'");
    view = (View) finder.findRequiredView(source, R.id.tv_houtype, "field 'mTvHoutype'");
    target.mTvHoutype = (TextView) finder.castView(view, R.id.tv_houtype, "field 'mTvHoutype'");
    view = (View) finder.findRequiredView(source, R.id.ll_houtype, "field 'mLlHoutype'");
    target.mLlHoutype = (LinearLayout) finder.castView(view, R.id.ll_houtype, "field 'mLlHoutype'");
    view = (View) finder.findRequiredView(source, R.id.tv_screen, "field 'mTvScreen'");
    target.mTvScreen = (TextView) finder.castView(view, R.id.tv_screen, "field 'mTvScreen'");
    view = (View) finder.findRequiredView(source, R.id.ll_screen, "field 'mLlScreen'");
    target.mLlScreen = (LinearLayout) finder.castView(view, R.id.ll_screen, "field 'mLlScreen'");
    view = (View) finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
    view = (View) finder.findRequiredView(source, R.id.fresh, "field 'mFresh'");
    target.mFresh = (SwipeRefreshLayout) finder.castView(view, R.id.fresh, "field 'mFresh'");
    view = (View) finder.findRequiredView(source, R.id.tv_empty_room, "field 'mTvEmptyRoom'");
    target.mTvEmptyRoom = (TextView) finder.castView(view, R.id.tv_empty_room, "field 'mTvEmptyRoom'");
    view = (View) finder.findRequiredView(source, R.id.edit_search, "field 'mEditSearch'");
    target.mEditSearch = (EditText) finder.castView(view, R.id.edit_search, "field 'mEditSearch'");
    view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose'");
    target.mIvClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'mIvClose'");
    view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tvArea'");
    target.tvArea = (TextView) finder.castView(view, R.id.tv_area, "field 'tvArea'");
    view = (View) finder.findRequiredView(source, R.id.ll_area, "field 'llArea'");
    target.llArea = (LinearLayout) finder.castView(view, R.id.ll_area, "field 'llArea'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mIvContent = null;
    target.mTvHoutype = null;
    target.mLlHoutype = null;
    target.mTvScreen = null;
    target.mLlScreen = null;
    target.mRv = null;
    target.mFresh = null;
    target.mTvEmptyRoom = null;
    target.mEditSearch = null;
    target.mIvClose = null;
    target.tvArea = null;
    target.llArea = null;
  }
}
