/*
 * Generated ButterKnife binder that connects the refund detail activity to the views of its
 * layout. bind looks up each view id in the source, casts it to the field's declared type and
 * stores it on the target activity. unbind later clears those same fields. The two methods handle
 * matching sets of fields, so a field added to one must also be added to the other. Each quoted
 * description, such as "field 'mPic'", is only the text used in ButterKnife's error message when a
 * lookup or cast fails.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

/**
 * The type bound lets the same binder serve the activity or any subclass of it. It assigns the
 * fields directly, so they must stay non-private and in this package.
 */
public class FMYDRefundDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.ah.FMYDRefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs after the layout is in place. findRequiredView throws instead of returning null when an
   * id is missing, so any id removed from the layout makes binding fail here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of lines finds the view and then casts it to the declared type of the field, such
    // as SimpleDraweeView for mPic.
    view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
    target.mPic = finder.castView(view, R.id.pic, "field 'mPic'");
    view = finder.findRequiredView(source, R.id.houseNum, "field 'mHouseNum'");
    target.mHouseNum = finder.castView(view, R.id.houseNum, "field 'mHouseNum'");
    view = finder.findRequiredView(source, R.id.yudingren, "field 'mYudingren'");
    target.mYudingren = finder.castView(view, R.id.yudingren, "field 'mYudingren'");
    view = finder.findRequiredView(source, R.id.yudingphone, "field 'mYudingphone'");
    target.mYudingphone = finder.castView(view, R.id.yudingphone, "field 'mYudingphone'");
    view = finder.findRequiredView(source, R.id.yudingtime, "field 'mYudingtime'");
    target.mYudingtime = finder.castView(view, R.id.yudingtime, "field 'mYudingtime'");
    view = finder.findRequiredView(source, R.id.yudingqixian, "field 'mYudingqixian'");
    target.mYudingqixian = finder.castView(view, R.id.yudingqixian, "field 'mYudingqixian'");
    view = finder.findRequiredView(source, R.id.yudingmoney, "field 'mYudingmoney'");
    target.mYudingmoney = finder.castView(view, R.id.yudingmoney, "field 'mYudingmoney'");
    view = finder.findRequiredView(source, R.id.lastsigndate, "field 'mLastsigndate'");
    target.mLastsigndate = finder.castView(view, R.id.lastsigndate, "field 'mLastsigndate'");
    view = finder.findRequiredView(source, R.id.refundmoney, "field 'mRefundmoney'");
    target.mRefundmoney = finder.castView(view, R.id.refundmoney, "field 'mRefundmoney'");
    view = finder.findRequiredView(source, R.id.refundbec, "field 'mRefundbec'");
    target.mRefundbec = finder.castView(view, R.id.refundbec, "field 'mRefundbec'");
    view = finder.findRequiredView(source, R.id.refundno, "field 'mRefundno'");
    target.mRefundno = finder.castView(view, R.id.refundno, "field 'mRefundno'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'mLlBack'");
    target.mLlBack = finder.castView(view, R.id.ll_back, "field 'mLlBack'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
    target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.weiyuedetail, "field 'mWeiyuedetail'");
    target.mWeiyuedetail = finder.castView(view, R.id.weiyuedetail, "field 'mWeiyuedetail'");
    // The breach-detail row and the mLlTui container are bound like the rest, so the activity can
    // change their visibility in initView.
    view = finder.findRequiredView(source, R.id.rlweiyuedetail, "field 'mRlweiyuedetail'");
    target.mRlweiyuedetail = finder.castView(view, R.id.rlweiyuedetail, "field 'mRlweiyuedetail'");
    view = finder.findRequiredView(source, R.id.ll_tui, "field 'mLlTui'");
    target.mLlTui = finder.castView(view, R.id.ll_tui, "field 'mLlTui'");
  }

  /**
   * Clears all 17 references so the activity no longer holds the views after unbinding. Any field
   * used after this call is null.
   */
  @Override public void unbind(T target) {
    target.mPic = null;
    target.mHouseNum = null;
    target.mYudingren = null;
    target.mYudingphone = null;
    target.mYudingtime = null;
    target.mYudingqixian = null;
    target.mYudingmoney = null;
    target.mLastsigndate = null;
    target.mRefundmoney = null;
    target.mRefundbec = null;
    target.mRefundno = null;
    target.mLlBack = null;
    target.mTvTittle = null;
    target.mTvContent = null;
    target.mWeiyuedetail = null;
    target.mRlweiyuedetail = null;
    target.mLlTui = null;
  }
}
