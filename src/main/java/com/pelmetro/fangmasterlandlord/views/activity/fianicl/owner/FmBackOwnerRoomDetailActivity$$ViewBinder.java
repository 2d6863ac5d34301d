/*
 * Looks up each widget the clearance screen uses in the bound source by its resource id, casts it
 * and stores it in the matching package-visible field of the activity, then clears those same
 * fields on unbind. bind and unbind must stay in step: every field assigned in bind is set back to
 * null in unbind, so no view stays reachable through the activity after unbinding.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FmBackOwnerRoomDetailActivity$$ViewBinder<T extends FmBackOwnerRoomDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for all fourteen lookups; only the cast result is kept on the
    // target.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.real_tui, "field 'mRealTui'");
    target.mRealTui = finder.castView(view, R.id.real_tui, "field 'mRealTui'");
    view = finder.findRequiredView(source, R.id.real_shou, "field 'mRealShou'");
    target.mRealShou = finder.castView(view, R.id.real_shou, "field 'mRealShou'");
    view = finder.findRequiredView(source, R.id.clear_total_money, "field 'mClearTotalMoney'");
    target.mClearTotalMoney = finder.castView(view, R.id.clear_total_money, "field 'mClearTotalMoney'");
    view = finder.findRequiredView(source, R.id.card_meter_reading, "field 'mCardMeterReading'");
    target.mCardMeterReading = finder.castView(view, R.id.card_meter_reading, "field 'mCardMeterReading'");
    view = finder.findRequiredView(source, R.id.btn_confirm_backroom, "field 'mBtnConfirmBackroom'");
    target.mBtnConfirmBackroom = finder.castView(view, R.id.btn_confirm_backroom, "field 'mBtnConfirmBackroom'");
    view = finder.findRequiredView(source, R.id.rv_tui, "field 'mRvTui'");
    target.mRvTui = finder.castView(view, R.id.rv_tui, "field 'mRvTui'");
    view = finder.findRequiredView(source, R.id.rv_shou, "field 'mRvShou'");
    target.mRvShou = finder.castView(view, R.id.rv_shou, "field 'mRvShou'");
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.ll_meter, "field 'mLlMeter'");
    target.mLlMeter = finder.castView(view, R.id.ll_meter, "field 'mLlMeter'");
    view = finder.findRequiredView(source, R.id.tui_no, "field 'mTuiNo'");
    target.mTuiNo = finder.castView(view, R.id.tui_no, "field 'mTuiNo'");
    view = finder.findRequiredView(source, R.id.shou_no, "field 'mShouNo'");
    target.mShouNo = finder.castView(view, R.id.shou_no, "field 'mShouNo'");
  }

  @Override
  public void unbind(T target) {
    target.mBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mRealTui = null;
    target.mRealShou = null;
    target.mClearTotalMoney = null;
    target.mCardMeterReading = null;
    target.mBtnConfirmBackroom = null;
    target.mRvTui = null;
    target.mRvShou = null;
    target.mRv = null;
    target.mLlMeter = null;
    target.mTuiNo = null;
    target.mShouNo = null;
  }
}
