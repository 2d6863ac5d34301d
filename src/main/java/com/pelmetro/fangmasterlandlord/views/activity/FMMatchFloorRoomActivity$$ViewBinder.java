/*
 * Binds the nine views of FMMatchFloorRoomActivity's layout to its package-visible fields, then
 * clears them again. bind finds each id in source through the finder, which fails with the given
 * field description when the view is missing. It then casts the view to the field's type. unbind
 * nulls the same nine fields so the target no longer holds view references.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMMatchFloorRoomActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMMatchFloorRoomActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds a view by id and then stores
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    // castView converts the found view to the declared type of mBack, using the id and description
    // for its error message.
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.add_order, "field 'mAddOrder'");
    target.mAddOrder = finder.castView(view, R.id.add_order, "field 'mAddOrder'");
    view = finder.findRequiredView(source, R.id.title_right_view_rl, "field 'mTitleRightViewRl'");
    target.mTitleRightViewRl = finder.castView(view, R.id.title_right_view_rl, "field 'mTitleRightViewRl'");
    view = finder.findRequiredView(source, R.id.iv_add_floor, "field 'mIvAddFloor'");
    target.mIvAddFloor = finder.castView(view, R.id.iv_add_floor, "field 'mIvAddFloor'");
    view = finder.findRequiredView(source, R.id.all_floor, "field 'mAllFloor'");
    target.mAllFloor = finder.castView(view, R.id.all_floor, "field 'mAllFloor'");
    view = finder.findRequiredView(source, R.id.expand_main, "field 'mExpandMain'");
    target.mExpandMain = finder.castView(view, R.id.expand_main, "field 'mExpandMain'");
    view = finder.findRequiredView(source, R.id.iv_fragmenthome_goTop, "field 'mIvFragmenthomeGoTop'");
    target.mIvFragmenthomeGoTop = finder.castView(view, R.id.iv_fragmenthome_goTop, "field 'mIvFragmenthomeGoTop'");
    view = finder.findRequiredView(source, R.id.scroll_top, "field 'mScrollTop'");
    target.mScrollTop = finder.castView(view, R.id.scroll_top, "field 'mScrollTop'");
  }

  @Override
  public void unbind(T target) {
    // Must list exactly the fields that bind sets, so that none keeps a reference to a view after
    // unbind.
    target.mBack = null;
    target.mTittle = null;
    target.mAddOrder = null;
    target.mTitleRightViewRl = null;
    target.mIvAddFloor = null;
    target.mAllFloor = null;
    target.mExpandMain = null;
    target.mIvFragmenthomeGoTop = null;
    target.mScrollTop = null;
  }
}
