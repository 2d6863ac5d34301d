/*
 * ButterKnife uses this binder to fill the seven view fields of FmAddCommunityActivity from its
 * layout and to clear them again. bind looks up each view by its resource id in the given source
 * and casts it to the field's declared type, and unbind sets the same fields back to null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.issueHouse;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmAddCommunityActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.issueHouse.FmAddCommunityActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required: findRequiredView fails with the quoted field description if the id is
   * absent from the source, and castView casts the view to the field's type. A change to a layout
   * id or a field type must be matched here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.rl_choose_city, "field 'mRlChooseCity'");
    target.mRlChooseCity = finder.castView(view, R.id.rl_choose_city, "field 'mRlChooseCity'");
    view = finder.findRequiredView(source, R.id.rl_choose_area, "field 'mRlChooseArea'");
    target.mRlChooseArea = finder.castView(view, R.id.rl_choose_area, "field 'mRlChooseArea'");
    view = finder.findRequiredView(source, R.id.sure_addcommunity, "field 'mSureAddcommunity'");
    target.mSureAddcommunity = finder.castView(view, R.id.sure_addcommunity, "field 'mSureAddcommunity'");
    view = finder.findRequiredView(source, R.id.tv_choose_city, "field 'mTvChooseCity'");
    target.mTvChooseCity = finder.castView(view, R.id.tv_choose_city, "field 'mTvChooseCity'");
    view = finder.findRequiredView(source, R.id.tv_choose_area, "field 'mTvChooseArea'");
    target.mTvChooseArea = finder.castView(view, R.id.tv_choose_area, "field 'mTvChooseArea'");
    view = finder.findRequiredView(source, R.id.tv_choose_detail_address, "field 'mTvChooseDetailAddress'");
    target.mTvChooseDetailAddress = finder.castView(view, R.id.tv_choose_detail_address, "field 'mTvChooseDetailAddress'");
  }

  /**
   * Clears every field that bind set, so the activity holds no view references once it is unbound.
   */
  @Override public void unbind(T target) {
    target.mTvTittle = null;
    target.mRlChooseCity = null;
    target.mRlChooseArea = null;
    target.mSureAddcommunity = null;
    target.mTvChooseCity = null;
    target.mTvChooseArea = null;
    target.mTvChooseDetailAddress = null;
  }
}
