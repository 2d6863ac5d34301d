/*
 * Binds the eleven view fields of TodayReceiveActivity to views from its layout and clears them
 * again. bind looks up each id in source through the finder and casts the view to the field's
 * declared type. unbind sets the same eleven fields back to null, so the two methods must list the
 * same fields.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.todayfinancial;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The generic bound lets one binder fill any subclass of the activity. The fields it writes are
 * package-private, so the binder has to sit in the same package.
 */
public class TodayReceiveActivity$$ViewBinder<T extends TodayReceiveActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, when the id is missing from source,
    // so binding stops at the first absent id. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.today_receive_money, "field 'mTodayReceiveMoney'");
    target.mTodayReceiveMoney = finder.castView(view, R.id.today_receive_money, "field 'mTodayReceiveMoney'");
    view = finder.findRequiredView(source, R.id.today_account_yue, "field 'mTodayAccountYue'");
    target.mTodayAccountYue = finder.castView(view, R.id.today_account_yue, "field 'mTodayAccountYue'");
    view = finder.findRequiredView(source, R.id.today_account, "field 'mTodayAccount'");
    target.mTodayAccount = finder.castView(view, R.id.today_account, "field 'mTodayAccount'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.shouru_detail, "field 'mShouruDetail'");
    target.mShouruDetail = finder.castView(view, R.id.shouru_detail, "field 'mShouruDetail'");
    view = finder.findRequiredView(source, R.id.tv_shouzhi_data, "field 'mTvShouzhiData'");
    target.mTvShouzhiData = finder.castView(view, R.id.tv_shouzhi_data, "field 'mTvShouzhiData'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.shouzhi_statis, "field 'mShouzhiStatis'");
    target.mShouzhiStatis = finder.castView(view, R.id.shouzhi_statis, "field 'mShouzhiStatis'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be collected along with the layout; any use of these
    // fields after unbind sees null.
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mTodayReceiveMoney = null;
    target.mTodayAccountYue = null;
    target.mTodayAccount = null;
    target.mLlContent = null;
    target.mShouruDetail = null;
    target.mTvShouzhiData = null;
    target.mViewpager = null;
    target.mShouzhiStatis = null;
  }
}
