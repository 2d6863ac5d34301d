/*
 * Fills each view field of ReserveDetailActivity from its layout and later clears them again.
 * ButterKnife.bind(this) in the activity's onCreate finds this class by the activity's class name.
 * It then calls bind with the activity as both target and source, and unbind is the counterpart
 * that drops every reference. Both methods must list the same fields. A field bound here but not
 * nulled in unbind keeps its view reachable, and a @Bind field in the activity that is missing
 * here stays null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.reservation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.views.view.RushBuyCountDownTimerView;

/**
 * T is bounded by ReserveDetailActivity so the assignments below can reach its package-private
 * fields directly. For that reason this class has to stay in the activity's package, and it cannot
 * assign private fields.
 */
public class ReserveDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.reservation.ReserveDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Each lookup goes through findRequiredView, which throws if the id is absent from the
     * source's hierarchy, and then castView, which throws if the found view is not of the field's
     * declared type. The quoted string names the field in that error message. Binding runs top to
     * bottom, so one failure stops it and leaves every later field unassigned.
     */
    @Override
    public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id.back is cast to LinearLayout because mBack is declared as LinearLayout. If the
        // widget in the layout changes and the field type does not, castView throws.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        // Nothing in ReserveDetailActivity writes to mTvTittle, so it shows whatever text the
        // layout gives it.
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
        target.mRlTop = finder.castView(view, R.id.rl_top, "field 'mRlTop'");
        view = finder.findRequiredView(source, R.id.yd_house_name, "field 'mYdHouseName'");
        target.mYdHouseName = finder.castView(view, R.id.yd_house_name, "field 'mYdHouseName'");
        view = finder.findRequiredView(source, R.id.tv_reserve_status, "field 'mTvReserveStatus'");
        target.mTvReserveStatus = finder.castView(view, R.id.tv_reserve_status, "field 'mTvReserveStatus'");
        view = finder.findRequiredView(source, R.id.iv_reserve_status, "field 'mIvReserveStatus'");
        target.mIvReserveStatus = finder.castView(view, R.id.iv_reserve_status, "field 'mIvReserveStatus'");
        view = finder.findRequiredView(source, R.id.tv_reserve_name, "field 'mTvReserveName'");
        target.mTvReserveName = finder.castView(view, R.id.tv_reserve_name, "field 'mTvReserveName'");
        view = finder.findRequiredView(source, R.id.tv_reserve_phone, "field 'mTvReservePhone'");
        target.mTvReservePhone = finder.castView(view, R.id.tv_reserve_phone, "field 'mTvReservePhone'");
        view = finder.findRequiredView(source, R.id.tv_reserve_money, "field 'mTvReserveMoney'");
        target.mTvReserveMoney = finder.castView(view, R.id.tv_reserve_money, "field 'mTvReserveMoney'");
        view = finder.findRequiredView(source, R.id.tv_last_signdate, "field 'mTvLastSigndate'");
        target.mTvLastSigndate = finder.castView(view, R.id.tv_last_signdate, "field 'mTvLastSigndate'");
        view = finder.findRequiredView(source, R.id.tv_reserve_desc, "field 'mTvReserveDesc'");
        target.mTvReserveDesc = finder.castView(view, R.id.tv_reserve_desc, "field 'mTvReserveDesc'");
        view = finder.findRequiredView(source, R.id.appoint_rentmoney, "field 'mAppointRentmoney'");
        target.mAppointRentmoney = finder.castView(view, R.id.appoint_rentmoney, "field 'mAppointRentmoney'");
        view = finder.findRequiredView(source, R.id.appoint_rentlease, "field 'mAppointRentlease'");
        target.mAppointRentlease = finder.castView(view, R.id.appoint_rentlease, "field 'mAppointRentlease'");
        view = finder.findRequiredView(source, R.id.appoint_paytype, "field 'mAppointPaytype'");
        target.mAppointPaytype = finder.castView(view, R.id.appoint_paytype, "field 'mAppointPaytype'");
        view = finder.findRequiredView(source, R.id.appoint_deposit, "field 'mAppointDeposit'");
        target.mAppointDeposit = finder.castView(view, R.id.appoint_deposit, "field 'mAppointDeposit'");
        view = finder.findRequiredView(source, R.id.appoint_createdate, "field 'mAppointCreatedate'");
        target.mAppointCreatedate = finder.castView(view, R.id.appoint_createdate, "field 'mAppointCreatedate'");
        view = finder.findRequiredView(source, R.id.tv_payment_term, "field 'mTvPaymentTerm'");
        target.mTvPaymentTerm = finder.castView(view, R.id.tv_payment_term, "field 'mTvPaymentTerm'");
        view = finder.findRequiredView(source, R.id.payment_term_rl, "field 'mPaymentTermRl'");
        target.mPaymentTermRl = finder.castView(view, R.id.payment_term_rl, "field 'mPaymentTermRl'");
        // mViewBottom is declared as plain View, so the found view is assigned with an ordinary
        // cast that cannot fail for any widget type.
        view = finder.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
        target.mViewBottom = (View) view;
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.mLlBottom = finder.castView(view, R.id.ll_bottom, "field 'mLlBottom'");
        view = finder.findRequiredView(source, R.id.iv_alert_icon, "field 'mIvAlertIcon'");
        target.mIvAlertIcon = finder.castView(view, R.id.iv_alert_icon, "field 'mIvAlertIcon'");
        view = finder.findRequiredView(source, R.id.iv_alert_close, "field 'mIvAlertClose'");
        target.mIvAlertClose = finder.castView(view, R.id.iv_alert_close, "field 'mIvAlertClose'");
        view = finder.findRequiredView(source, R.id.rl_autooff_alert, "field 'mRlAutooffAlert'");
        target.mRlAutooffAlert = finder.castView(view, R.id.rl_autooff_alert, "field 'mRlAutooffAlert'");
        // The layout must place a RushBuyCountDownTimerView at remain_time_autooff. The activity
        // calls setTime and start on this field when a reservation is awaiting payment.
        view = finder.findRequiredView(source, R.id.remain_time_autooff, "field 'mRemainTimeAutooff'");
        target.mRemainTimeAutooff = finder.castView(view, R.id.remain_time_autooff, "field 'mRemainTimeAutooff'");
        view = finder.findRequiredView(source, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
        target.mTvBottomLeft = finder.castView(view, R.id.tv_bottom_left, "field 'mTvBottomLeft'");
        view = finder.findRequiredView(source, R.id.tv_bottom_right, "field 'mTvBottomRight'");
        target.mTvBottomRight = finder.castView(view, R.id.tv_bottom_right, "field 'mTvBottomRight'");
        // The backout_* views and ll_backout form the refund block. setData fills that block and
        // reveals it only for status codes 2 and 6.
        view = finder.findRequiredView(source, R.id.backout_reason, "field 'mBackoutReason'");
        target.mBackoutReason = finder.castView(view, R.id.backout_reason, "field 'mBackoutReason'");
        view = finder.findRequiredView(source, R.id.backout_method, "field 'mBackoutMethod'");
        target.mBackoutMethod = finder.castView(view, R.id.backout_method, "field 'mBackoutMethod'");
        view = finder.findRequiredView(source, R.id.backout_chanel, "field 'mBackoutChanel'");
        target.mBackoutChanel = finder.castView(view, R.id.backout_chanel, "field 'mBackoutChanel'");
        view = finder.findRequiredView(source, R.id.backout_money, "field 'mBackoutMoney'");
        target.mBackoutMoney = finder.castView(view, R.id.backout_money, "field 'mBackoutMoney'");
        view = finder.findRequiredView(source, R.id.ll_backout, "field 'mLlBackout'");
        target.mLlBackout = finder.castView(view, R.id.ll_backout, "field 'mLlBackout'");
        view = finder.findRequiredView(source, R.id.appoint_sktime, "field 'mAppointSktime'");
        target.mAppointSktime = finder.castView(view, R.id.appoint_sktime, "field 'mAppointSktime'");
        view = finder.findRequiredView(source, R.id.tv_marquee_allert, "field 'mTvMarqueeAllert'");
        target.mTvMarqueeAllert = finder.castView(view, R.id.tv_marquee_allert, "field 'mTvMarqueeAllert'");
        view = finder.findRequiredView(source, R.id.tv_pingzheng_one, "field 'mTvPingzhengOne'");
        target.mTvPingzhengOne = finder.castView(view, R.id.tv_pingzheng_one, "field 'mTvPingzhengOne'");
        // Both grids are bound here without a layout manager. The activity's initView attaches a
        // three-column FullyGridLayoutManager to each one, and setData sets their adapters.
        view = finder.findRequiredView(source, R.id.recyclerview_one, "field 'mRecyclerviewOne'");
        target.mRecyclerviewOne = finder.castView(view, R.id.recyclerview_one, "field 'mRecyclerviewOne'");
        view = finder.findRequiredView(source, R.id.tv_pingzheng_two, "field 'mTvPingzhengTwo'");
        target.mTvPingzhengTwo = finder.castView(view, R.id.tv_pingzheng_two, "field 'mTvPingzhengTwo'");
        view = finder.findRequiredView(source, R.id.recyclerview_two, "field 'mRecyclerviewTwo'");
        target.mRecyclerviewTwo = finder.castView(view, R.id.recyclerview_two, "field 'mRecyclerviewTwo'");
        // backout_remark is bound last. setData hides it when the reservation has no remarks.
        view = finder.findRequiredView(source, R.id.backout_remark, "field 'mBackoutRemark'");
        target.mBackoutRemark = finder.castView(view, R.id.backout_remark, "field 'mBackoutRemark'");
    }

    /**
     * Sets every field assigned in bind back to null, in the same order, so the activity no longer
     * holds its views. Code that touches these fields after unbinding gets a NullPointerException.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mRlTop = null;
        target.mYdHouseName = null;
        target.mTvReserveStatus = null;
        target.mIvReserveStatus = null;
        target.mTvReserveName = null;
        target.mTvReservePhone = null;
        target.mTvReserveMoney = null;
        target.mTvLastSigndate = null;
        target.mTvReserveDesc = null;
        target.mAppointRentmoney = null;
        target.mAppointRentlease = null;
        target.mAppointPaytype = null;
        target.mAppointDeposit = null;
        target.mAppointCreatedate = null;
        target.mTvPaymentTerm = null;
        target.mPaymentTermRl = null;
        target.mViewBottom = null;
        target.mLlBottom = null;
        target.mIvAlertIcon = null;
        target.mIvAlertClose = null;
        target.mRlAutooffAlert = null;
        target.mRemainTimeAutooff = null;
        target.mTvBottomLeft = null;
        target.mTvBottomRight = null;
        target.mBackoutReason = null;
        target.mBackoutMethod = null;
        target.mBackoutChanel = null;
        target.mBackoutMoney = null;
        target.mLlBackout = null;
        target.mAppointSktime = null;
        target.mTvMarqueeAllert = null;
        target.mTvPingzhengOne = null;
        target.mRecyclerviewOne = null;
        target.mTvPingzhengTwo = null;
        target.mRecyclerviewTwo = null;
        target.mBackoutRemark = null;
    }
}
