/*
 * Copies twelve views out of the repaid-instalment screen into the matching fields of
 * FMLoanRepayedActivity, then clears them again. ButterKnife.bind(this) in the activity's onCreate
 * triggers this. bind pairs a lookup by resource id with a cast to each field's declared type, and
 * unbind nulls the same fields. Three of the targets are RelativeLayouts rather than TextViews.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMLoanRepayedActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMLoanRepayedActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted field name if its id is absent from
   * activity_loan_repayed. The cast that follows must match the field's type, for example
   * RelativeLayout for rl_order_no, rl_order_time and rl_top_data.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
    target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.tv_data, "field 'mTvData'");
    target.mTvData = finder.castView(view, R.id.tv_data, "field 'mTvData'");
    view = finder.findRequiredView(source, R.id.rl_order_no, "field 'mRlOrderNo'");
    target.mRlOrderNo = finder.castView(view, R.id.rl_order_no, "field 'mRlOrderNo'");
    view = finder.findRequiredView(source, R.id.tv_benjin, "field 'mTvBenjin'");
    target.mTvBenjin = finder.castView(view, R.id.tv_benjin, "field 'mTvBenjin'");
    view = finder.findRequiredView(source, R.id.rl_order_time, "field 'mRlOrderTime'");
    target.mRlOrderTime = finder.castView(view, R.id.rl_order_time, "field 'mRlOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_lixi, "field 'mTvLixi'");
    target.mTvLixi = finder.castView(view, R.id.tv_lixi, "field 'mTvLixi'");
    view = finder.findRequiredView(source, R.id.tv_yuqi, "field 'mTvYuqi'");
    target.mTvYuqi = finder.castView(view, R.id.tv_yuqi, "field 'mTvYuqi'");
    view = finder.findRequiredView(source, R.id.rl_top_data, "field 'mRlTopData'");
    target.mRlTopData = finder.castView(view, R.id.rl_top_data, "field 'mRlTopData'");
    view = finder.findRequiredView(source, R.id.tv_dikou, "field 'mTvDikou'");
    target.mTvDikou = finder.castView(view, R.id.tv_dikou, "field 'mTvDikou'");
    view = finder.findRequiredView(source, R.id.tv_reality_money, "field 'mTvRealityMoney'");
    target.mTvRealityMoney = finder.castView(view, R.id.tv_reality_money, "field 'mTvRealityMoney'");
  }

  /**
   * Releases the same twelve fields that bind set, so the activity holds no view references
   * afterwards. Any field added to bind needs its null here too.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.mTittle = null;
    target.mTvMoney = null;
    target.mTvData = null;
    target.mRlOrderNo = null;
    target.mTvBenjin = null;
    target.mRlOrderTime = null;
    target.mTvLixi = null;
    target.mTvYuqi = null;
    target.mRlTopData = null;
    target.mTvDikou = null;
    target.mTvRealityMoney = null;
  }
}
