/*
 * Connects each widget field of FmBackOwnerRoomActivity to its view in the inflated layout, and
 * later clears those fields. bind looks up every id in the source through the Finder, checks the
 * view's type with castView and writes it straight into the target's field; unbind sets the same
 * fields back to null. bind has to run after the layout is set and before any field is read, and
 * unbind only once the screen no longer needs its views.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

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
 * ButterKnife finds this class by the activity's class name plus $$ViewBinder and calls it from
 * ButterKnife.bind; the generic T lets subclasses of the activity use the same bindings.
 */
public class FmBackOwnerRoomActivity$$ViewBinder<T extends FmBackOwnerRoomActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup; each pair of lines first finds a view
        // by id and then casts it into its field.
        View view;
        // findRequiredView throws when the id is not in the source, and the quoted text names the
        // field in that error, so a layout without rl_back stops binding here instead of leaving
        // rlBack null.
        view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
        // castView throws if the found view is not a RelativeLayout, so changing a widget's type
        // in the layout needs the field type in the activity changed to match.
        target.rlBack = (RelativeLayout) finder.castView(view, R.id.rl_back, "field 'rlBack'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
        target.tvContendt = (TextView) finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
        view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
        target.userName = (TextView) finder.castView(view, R.id.user_name, "field 'userName'");
        view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
        target.userPhone = (TextView) finder.castView(view, R.id.user_phone, "field 'userPhone'");
        view = finder.findRequiredView(source, R.id.house_info, "field 'houseInfo'");
        target.houseInfo = (TextView) finder.castView(view, R.id.house_info, "field 'houseInfo'");
        view = finder.findRequiredView(source, R.id.lease_time, "field 'leaseTime'");
        target.leaseTime = (TextView) finder.castView(view, R.id.lease_time, "field 'leaseTime'");
        view = finder.findRequiredView(source, R.id.sign_name, "field 'signName'");
        target.signName = (TextView) finder.castView(view, R.id.sign_name, "field 'signName'");
        view = finder.findRequiredView(source, R.id.tv_rent, "field 'tvRent'");
        target.tvRent = (TextView) finder.castView(view, R.id.tv_rent, "field 'tvRent'");
        view = finder.findRequiredView(source, R.id.tv_desopit, "field 'tvDesopit'");
        target.tvDesopit = (TextView) finder.castView(view, R.id.tv_desopit, "field 'tvDesopit'");
        view = finder.findRequiredView(source, R.id.handle_user_name, "field 'handleUserName'");
        target.handleUserName = (TextView) finder.castView(view, R.id.handle_user_name, "field " +
                "'handleUserName'");
        view = finder.findRequiredView(source, R.id.back_room_time, "field 'backRoomTime'");
        target.backRoomTime = (TextView) finder.castView(view, R.id.back_room_time, "field 'backRoomTime'");
        view = finder.findRequiredView(source, R.id.back_reason, "field 'backReason'");
        // backReason is the only EditText bound here; the activity reads its text as the free-form
        // remark when the move-out is confirmed.
        target.backReason = (EditText) finder.castView(view, R.id.back_reason, "field 'backReason'");
        view = finder.findRequiredView(source, R.id.pay_mothed, "field 'payMothed'");
        target.payMothed = (TextView) finder.castView(view, R.id.pay_mothed, "field 'payMothed'");
        view = finder.findRequiredView(source, R.id.total_money, "field 'totalMoney'");
        target.totalMoney = (TextView) finder.castView(view, R.id.total_money, "field 'totalMoney'");
        view = finder.findRequiredView(source, R.id.confim_back, "field 'confimBack'");
        target.confimBack = (TextView) finder.castView(view, R.id.confim_back, "field 'confimBack'");
        view = finder.findRequiredView(source, R.id.iv_select_time, "field 'ivSelectTime'");
        target.ivSelectTime = (ImageView) finder.castView(view, R.id.iv_select_time, "field 'ivSelectTime'");
        view = finder.findRequiredView(source, R.id.iv_see_more, "field 'mIvSeeMore'");
        target.mIvSeeMore = (ImageView) finder.castView(view, R.id.iv_see_more, "field 'mIvSeeMore'");
        view = finder.findRequiredView(source, R.id.ll_see_more, "field 'mLlSeeMore'");
        target.mLlSeeMore = (LinearLayout) finder.castView(view, R.id.ll_see_more, "field 'mLlSeeMore'");
        view = finder.findRequiredView(source, R.id.daoqi_open, "field 'mDaoqiOpen'");
        target.mDaoqiOpen = (TextView) finder.castView(view, R.id.daoqi_open, "field 'mDaoqiOpen'");
        view = finder.findRequiredView(source, R.id.zhogntu_colse, "field 'mZhogntuColse'");
        target.mZhogntuColse = (TextView) finder.castView(view, R.id.zhogntu_colse, "field 'mZhogntuColse'");
        view = finder.findRequiredView(source, R.id.iv_tuifang, "field 'mIvTuifang'");
        target.mIvTuifang = (ImageView) finder.castView(view, R.id.iv_tuifang, "field 'mIvTuifang'");
        view = finder.findRequiredView(source, R.id.rv, "field 'mRv'");
        // mRv and mMeterReadRv are both RecyclerViews; the activity gives mRv the fee adapter and
        // hides mMeterReadRv, so the two only share a view type.
        target.mRv = (RecyclerView) finder.castView(view, R.id.rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.ll_contain, "field 'mLlContain'");
        target.mLlContain = (LinearLayout) finder.castView(view, R.id.ll_contain, "field 'mLlContain'");
        view = finder.findRequiredView(source, R.id.addother_cost, "field 'mAddotherCost'");
        target.mAddotherCost = (NoScrollListView) finder.castView(view, R.id.addother_cost, "field 'mAddotherCost'");
        view = finder.findRequiredView(source, R.id.add_other_fee, "field 'mAddOtherFee'");
        target.mAddOtherFee = (RelativeLayout) finder.castView(view, R.id.add_other_fee, "field 'mAddOtherFee'");
        view = finder.findRequiredView(source, R.id.view1, "field 'mView1'");
        // mView1 is declared as a plain View, so no cast is needed and the found view is stored as
        // it is; mView2 below is handled the same way.
        target.mView1 = view;
        view = finder.findRequiredView(source, R.id.meter_read_rv, "field 'mMeterReadRv'");
        target.mMeterReadRv = (RecyclerView) finder.castView(view, R.id.meter_read_rv, "field 'mMeterReadRv'");
        view = finder.findRequiredView(source, R.id.view2, "field 'mView2'");
        target.mView2 = view;
        view = finder.findRequiredView(source, R.id.txt1, "field 'mTxt1'");
        target.mTxt1 = (TextView) finder.castView(view, R.id.txt1, "field 'mTxt1'");
        view = finder.findRequiredView(source, R.id.txt2, "field 'mTxt2'");
        target.mTxt2 = (TextView) finder.castView(view, R.id.txt2, "field 'mTxt2'");
        view = finder.findRequiredView(source, R.id.back_room_reason, "field 'mBackRoomReason'");
        target.mBackRoomReason = (TextView) finder.castView(view, R.id.back_room_reason,
                "field 'mBackRoomReason'");
        view = finder.findRequiredView(source, R.id.txt5, "field 'mTxt5'");
        target.mTxt5 = (TextView) finder.castView(view, R.id.txt5, "field 'mTxt5'");
        view = finder.findRequiredView(source, R.id.rl_transferlist, "field 'mRlTransferlist'");
        target.mRlTransferlist = (RelativeLayout) finder.castView(view, R.id.rl_transferlist, "field " +
                "'mRlTransferlist'");
        view = finder.findRequiredView(source, R.id.see_fujian, "field 'mSeeFujian'");
        target.mSeeFujian = (TextView) finder.castView(view, R.id.see_fujian, "field 'mSeeFujian'");
        view = finder.findRequiredView(source, R.id.upload_fujian, "field 'mUploadFujian'");
        target.mUploadFujian = (TextView) finder.castView(view, R.id.upload_fujian, "field 'mUploadFujian'");
        view = finder.findRequiredView(source, R.id.rl_jiesuan, "field 'mRlJiesuan'");
        target.mRlJiesuan = (RelativeLayout) finder.castView(view, R.id.rl_jiesuan, "field 'mRlJiesuan'");
        view = finder.findRequiredView(source, R.id.incomed, "field 'mIncomed'");
        target.mIncomed = (TextView) finder.castView(view, R.id.incomed, "field 'mIncomed'");
        view = finder.findRequiredView(source, R.id.income_no, "field 'mIncomeNo'");
        target.mIncomeNo = (TextView) finder.castView(view, R.id.income_no, "field 'mIncomeNo'");
        view = finder.findRequiredView(source, R.id.rl_pay_mothed, "field 'mRlPayMothed'");
        // Fields are bound in declaration order, so an exception thrown by an earlier lookup
        // leaves every later field unset.
        target.mRlPayMothed = (RelativeLayout) finder.castView(view, R.id.rl_pay_mothed, "field 'mRlPayMothed'");
    }

    /**
     * Drops every view reference that bind set, so after this call any read of these fields gives
     * null.
     */
    @Override
    public void unbind(T target) {
        // This list has to mirror bind: a field added there and not here keeps its view after
        // unbind.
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
        target.mZhogntuColse = null;
        target.mIvTuifang = null;
        target.mRv = null;
        target.mLlContain = null;
        target.mAddotherCost = null;
        target.mAddOtherFee = null;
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
        target.mRlJiesuan = null;
        target.mIncomed = null;
        target.mIncomeNo = null;
        target.mRlPayMothed = null;
    }
}
