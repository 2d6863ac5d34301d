/*
 * Binds the views of FmBackRoomActivity for ButterKnife: bind looks up each required view id in
 * the source and stores it in the matching field of the target, cast to the field's type, and
 * unbind sets the same fields back to null. Both methods touch the same fields, so a view added to
 * one needs the same change in the other. The target's fields can only be read safely after bind
 * has run and before unbind runs.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.NoScrollListView;

/**
 * The bound on T lets the fields of FmBackRoomActivity be assigned directly, because each field is
 * package-visible from this class in the same package. Any subclass of the activity reuses this
 * binder.
 */
public class FmBackRoomActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.lease.FmBackRoomActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind call and assigns every field in one pass. With ButterKnife a missing id
   * makes findRequiredView throw, naming the field from the description string, so the first
   * absent view stops the binding. Fields bound before that point stay assigned.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference, reused for every lookup, holds the found view until it is cast and
    // stored.
    View view;
    // The third argument is only the text used in error messages; the real lookup key is the R.id
    // constant.
    view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
    // castView casts to the declared type of rlBack, here RelativeLayout. If the layout holds a
    // different widget under this id, it throws with the field name in the message.
    target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
    target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.house_info, "field 'houseInfo'");
    target.houseInfo = finder.castView(view, R.id.house_info, "field 'houseInfo'");
    view = finder.findRequiredView(source, R.id.lease_time, "field 'leaseTime'");
    target.leaseTime = finder.castView(view, R.id.lease_time, "field 'leaseTime'");
    view = finder.findRequiredView(source, R.id.sign_name, "field 'signName'");
    target.signName = finder.castView(view, R.id.sign_name, "field 'signName'");
    view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'");
    target.tvRent = finder.castView(view, R.id.tv_rent, "field 'tvRent'");
    view = finder.findRequiredView(source, R.id.tv_desopit, "field 'tvDesopit'");
    target.tvDesopit = finder.castView(view, R.id.tv_desopit, "field 'tvDesopit'");
    view = finder.findRequiredView(source, R.id.handle_user_name, "field 'handleUserName'");
    target.handleUserName = finder.castView(view, R.id.handle_user_name, "field 'handleUserName'");
    view = finder.findRequiredView(source, R.id.back_room_time, "field 'backRoomTime'");
    target.backRoomTime = finder.castView(view, R.id.back_room_time, "field 'backRoomTime'");
    view = finder.findRequiredView(source, R.id.back_reason, "field 'backReason'");
    target.backReason = finder.castView(view, R.id.back_reason, "field 'backReason'");
    view = finder.findRequiredView(source, R.id.pay_mothed, "field 'payMothed'");
    target.payMothed = finder.castView(view, R.id.pay_mothed, "field 'payMothed'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
    target.totalMoney = finder.castView(view, R.id.total_money, "field 'totalMoney'");
    view = finder.findRequiredView(source, R.id.confim_back, "field 'confimBack'");
    target.confimBack = finder.castView(view, R.id.confim_back, "field 'confimBack'");
    view = finder.findRequiredView(source, R.id.iv_select_time, "field 'ivSelectTime'");
    target.ivSelectTime = finder.castView(view, R.id.iv_select_time, "field 'ivSelectTime'");
    view = finder.findRequiredView(source, R.id.iv_see_more, "field 'mIvSeeMore'");
    target.mIvSeeMore = finder.castView(view, R.id.iv_see_more, "field 'mIvSeeMore'");
    // Bound as a LinearLayout; the activity's click handler uses it to expand or collapse
    // mLlContain.
    view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mLlSeeMore'");
    target.mLlSeeMore = finder.castView(view, R.id.ll_see_more, "field 'mLlSeeMore'");
    view = finder.findRequiredView(source, R.id.daoqi_open, "field 'mDaoqiOpen'");
    target.mDaoqiOpen = finder.castView(view, R.id.daoqi_open, "field 'mDaoqiOpen'");
    view = finder.findRequiredView(source, R.id.off_line_calculate, "field 'off_line_calculate'");
    target.off_line_calculate = finder.castView(view, R.id.off_line_calculate, "field 'off_line_calculate'");
    view = finder.findRequiredView(source, R.id.on_line_calculate, "field 'on_line_calculate'");
    target.on_line_calculate = finder.castView(view, R.id.on_line_calculate, "field 'on_line_calculate'");
    view = finder.findRequiredView(source, R.id.incomed, "field 'incomed'");
    target.incomed = finder.castView(view, R.id.incomed, "field 'incomed'");
    view = finder.findRequiredView(source, R.id.income_no, "field 'income_no'");
    target.income_no = finder.castView(view, R.id.income_no, "field 'income_no'");
    view = finder.findRequiredView(source, R.id.zhogntu_colse, "field 'mZhogntuColse'");
    target.mZhogntuColse = finder.castView(view, R.id.zhogntu_colse, "field 'mZhogntuColse'");
    view = finder.findRequiredView(source, R.id.iv_tuifang, "field 'mIvTuifang'");
    target.mIvTuifang = finder.castView(view, R.id.iv_tuifang, "field 'mIvTuifang'");
    // mRv and mMeterReadRv are RecyclerViews; the activity adds their layout managers and adapters
    // later, in initAct.
    view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
    target.mRv = finder.castView(view, R.id.rv, "field 'mRv'");
    view = finder.findRequiredView(source, R.id.ll_contain, "field 'mLlContain'");
    target.mLlContain = finder.castView(view, R.id.ll_contain, "field 'mLlContain'");
    // The other-fee list is the project's NoScrollListView, so the cast target is that class and
    // not a plain ListView.
    view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
    target.mAddotherCost = finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
    view = finder.findRequiredView(source, R.id.add_other_fee, "field 'mAddOtherFee'");
    target.mAddOtherFee = finder.castView(view, R.id.add_other_fee, "field 'mAddOtherFee'");
    // mView1 and mView2 are declared as plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
    target.mView1 = view;
    view = finder.findRequiredView(source, R.id.meter_read_rv, "field 'mMeterReadRv'");
    target.mMeterReadRv = finder.castView(view, R.id.meter_read_rv, "field 'mMeterReadRv'");
    view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
    target.mView2 = view;
    view = finder.findRequiredView(source, R.id.txt1, "field 'mTxt1'");
    target.mTxt1 = finder.castView(view, R.id.txt1, "field 'mTxt1'");
    view = finder.findRequiredView(source, R.id.txt2, "field 'mTxt2'");
    target.mTxt2 = finder.castView(view, R.id.txt2, "field 'mTxt2'");
    view = finder.findRequiredView(source, R.id.back_room_reason, "field 'mBackRoomReason'");
    target.mBackRoomReason = finder.castView(view, R.id.back_room_reason, "field 'mBackRoomReason'");
    view = finder.findRequiredView(source, R.id.txt5, "field 'mTxt5'");
    target.mTxt5 = finder.castView(view, R.id.txt5, "field 'mTxt5'");
    view = finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
    target.mRlTransferlist = finder.castView(view, R.id.rl_transferlist, "field 'mRlTransferlist'");
    view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
    target.mSeeFujian = finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
    view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
    target.mUploadFujian = finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
    view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
    target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
    view = finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
    target.mTvColse = finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
    view = finder.findRequiredView(source, R.id.rl_message, "field 'mRlMessage'");
    target.mRlMessage = finder.castView(view, R.id.rl_message, "field 'mRlMessage'");
    // mSuppeTk is an EditText; the activity reads its text as the contract remark when submitting.
    view = finder.findRequiredView(source, R.id.suppe_tk, "field 'mSuppeTk'");
    target.mSuppeTk = finder.castView(view, R.id.suppe_tk, "field 'mSuppeTk'");
    view = finder.findRequiredView(source, R.id.tv_online_desc, "field 'mTvOnlineDesc'");
    target.mTvOnlineDesc = finder.castView(view, R.id.tv_online_desc, "field 'mTvOnlineDesc'");
    view = finder.findRequiredView(source, R.id.rl_sz_status, "field 'mRlSzStatus'");
    target.mRlSzStatus = finder.castView(view, R.id.rl_sz_status, "field 'mRlSzStatus'");
    // This is the last lookup, so by the end of bind every field listed in unbind has been
    // assigned.
    view = finder.findRequiredView(source, R.id.rl_pay_mothed, "field 'mRlPayMothed'");
    target.mRlPayMothed = finder.castView(view, R.id.rl_pay_mothed, "field 'mRlPayMothed'");
  }

  /**
   * Releases the view references so the activity no longer holds them. Any code that touches these
   * fields after this call gets null.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order as they were bound, one per field, with none
    // skipped.
    target.rlBack = null;
    target.tvTitle = null;
    target.tvContendt = null;
    target.userName = null;
    target.userPhone = null;
    target.houseInfo = null;
    target.leaseTime = null;
    target.signName = null;
    target.tvRent = null;
    target.tvDesopit = null;
    target.handleUserName = null;
    target.backRoomTime = null;
    target.backReason = null;
    target.payMothed = null;
    target.totalMoney = null;
    target.confimBack = null;
    target.ivSelectTime = null;
    target.mIvSeeMore = null;
    target.mLlSeeMore = null;
    target.mDaoqiOpen = null;
    target.off_line_calculate = null;
    target.on_line_calculate = null;
    target.incomed = null;
    target.income_no = null;
    target.mZhogntuColse = null;
    target.mIvTuifang = null;
    target.mRv = null;
    target.mLlContain = null;
    target.mAddotherCost = null;
    target.mAddOtherFee = null;
    // The two plain View dividers are cleared like the typed fields.
    target.mView1 = null;
    target.mMeterReadRv = null;
    target.mView2 = null;
    target.mTxt1 = null;
    target.mTxt2 = null;
    target.mBackRoomReason = null;
    target.mTxt5 = null;
    target.mRlTransferlist = null;
    target.mSeeFujian = null;
    target.mUploadFujian = null;
    target.mTvOpen = null;
    target.mTvColse = null;
    target.mRlMessage = null;
    target.mSuppeTk = null;
    target.mTvOnlineDesc = null;
    target.mRlSzStatus = null;
    // Non-view state in the activity, such as lists and adapters, is not touched here.
    target.mRlPayMothed = null;
  }
}
