/*
 * Fills the four view fields of a deposit-list holder from its layout by id, and clears them again
 * on unbind. findRequiredView throws when an id is absent, so a layout missing any of these views
 * fails as soon as it is bound.
 */
package com.pelmetro.fangmasterlandlord.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FMTuiGuangAdapter$FMTuiGuangViewHolder$$ViewBinder<T extends FMTuiGuangAdapter.FMTuiGuangViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_money, "field 'mTvMoney'");
    target.mTvMoney = finder.castView(view, R.id.tv_money, "field 'mTvMoney'");
    view = finder.findRequiredView(source, R.id.iv_discount, "field 'mIvDiscount'");
    target.mIvDiscount = finder.castView(view, R.id.iv_discount, "field 'mIvDiscount'");
    view = finder.findRequiredView(source, R.id.tv_real_money, "field 'mTvRealMoney'");
    target.mTvRealMoney = finder.castView(view, R.id.tv_real_money, "field 'mTvRealMoney'");
    view = finder.findRequiredView(source, R.id.rl_standard_bg, "field 'mLlChongzhi'");
    target.mLlChongzhi = finder.castView(view, R.id.rl_standard_bg, "field 'mLlChongzhi'");
  }

  @Override
  public void unbind(T target) {
    target.mTvMoney = null;
    target.mIvDiscount = null;
    target.mTvRealMoney = null;
    target.mLlChongzhi = null;
  }
}
