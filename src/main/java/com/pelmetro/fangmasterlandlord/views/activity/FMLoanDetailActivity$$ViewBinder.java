/*
 * Wires the loan detail screen's widgets to the activity's fields and later releases them. For
 * each of the 24 fields, bind looks up the view by id in source, casts it to the field's declared
 * type and stores it on the target. unbind sets the same 24 fields back to null. The activity
 * starts bind by calling ButterKnife.bind in its onCreate, so the fields can only be used after
 * that call.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The type is limited to FMLoanDetailActivity or a subclass, and the class lives in the same
 * package because it writes the target's package-private fields directly.
 */
public class FMLoanDetailActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.FMLoanDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs once for each bind call. source is where the views are searched for, and target
     * receives the results; the layout must already be set on source.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A scratch slot reused for every lookup. The cast on the next line uses each value before
        // the following lookup overwrites it.
        View view;
        // findRequiredView fails with an error quoting the description string when the id is
        // absent from source. So every listed id must be present in the inflated layout, with no
        // optional views.
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        // castView converts the view to the field's declared type, here TextView, and fails with
        // the same description if the layout declares another widget class. Changing a widget type
        // in the XML means changing the field type as well.
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
        target.mTittle = finder.castView(view, R.id.tittle, "field 'mTittle'");
        view = finder.findRequiredView(source, R.id.add, "field 'mAdd'");
        target.mAdd = finder.castView(view, R.id.add, "field 'mAdd'");
        view = finder.findRequiredView(source, R.id.tv_repay_money, "field 'mTvRepayMoney'");
        target.mTvRepayMoney = finder.castView(view, R.id.tv_repay_money, "field 'mTvRepayMoney'");
        view = finder.findRequiredView(source, R.id.tv_ddh, "field 'mTvDdh'");
        target.mTvDdh = finder.castView(view, R.id.tv_ddh, "field 'mTvDdh'");
        view = finder.findRequiredView(source, R.id.tv_contact, "field 'mTvContact'");
        target.mTvContact = finder.castView(view, R.id.tv_contact, "field 'mTvContact'");
        // Container rows like this one are cast to RelativeLayout, so the layout must declare them
        // with that class.
        view = finder.findRequiredView(source, R.id.rl_order_no, "field 'mRlOrderNo'");
        target.mRlOrderNo = finder.castView(view, R.id.rl_order_no, "field 'mRlOrderNo'");
        view = finder.findRequiredView(source, R.id.tv_rate, "field 'mTvRate'");
        target.mTvRate = finder.castView(view, R.id.tv_rate, "field 'mTvRate'");
        view = finder.findRequiredView(source, R.id.rl_order_time, "field 'mRlOrderTime'");
        target.mRlOrderTime = finder.castView(view, R.id.rl_order_time, "field 'mRlOrderTime'");
        view = finder.findRequiredView(source, R.id.tv_period, "field 'mTvPeriod'");
        target.mTvPeriod = finder.castView(view, R.id.tv_period, "field 'mTvPeriod'");
        view = finder.findRequiredView(source, R.id.tv_repay_way, "field 'mTvRepayWay'");
        target.mTvRepayWay = finder.castView(view, R.id.tv_repay_way, "field 'mTvRepayWay'");
        view = finder.findRequiredView(source, R.id.rl_top_data, "field 'mRlTopData'");
        target.mRlTopData = finder.castView(view, R.id.rl_top_data, "field 'mRlTopData'");
        view = finder.findRequiredView(source, R.id.tv_buy_days, "field 'mTvBuyDays'");
        target.mTvBuyDays = finder.castView(view, R.id.tv_buy_days, "field 'mTvBuyDays'");
        view = finder.findRequiredView(source, R.id.pay_day, "field 'mPayDay'");
        target.mPayDay = finder.castView(view, R.id.pay_day, "field 'mPayDay'");
        view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'mTvPayType'");
        target.mTvPayType = finder.castView(view, R.id.tv_pay_type, "field 'mTvPayType'");
        view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'mRlPayType'");
        target.mRlPayType = finder.castView(view, R.id.rl_pay_type, "field 'mRlPayType'");
        view = finder.findRequiredView(source, R.id.apply_data, "field 'mApplyData'");
        target.mApplyData = finder.castView(view, R.id.apply_data, "field 'mApplyData'");
        view = finder.findRequiredView(source, R.id.tv_send_data, "field 'mTvSendData'");
        target.mTvSendData = finder.castView(view, R.id.tv_send_data, "field 'mTvSendData'");
        view = finder.findRequiredView(source, R.id.rl_send, "field 'mRlSend'");
        target.mRlSend = finder.castView(view, R.id.rl_send, "field 'mRlSend'");
        view = finder.findRequiredView(source, R.id.tv_reason, "field 'mTvReason'");
        target.mTvReason = finder.castView(view, R.id.tv_reason, "field 'mTvReason'");
        view = finder.findRequiredView(source, R.id.rl_fail, "field 'mRlFail'");
        target.mRlFail = finder.castView(view, R.id.rl_fail, "field 'mRlFail'");
        // The only ImageView field; the lookup works the same way, only the cast target differs.
        view = finder.findRequiredView(source, R.id.iv, "field 'mIv'");
        target.mIv = finder.castView(view, R.id.iv, "field 'mIv'");
        view = finder.findRequiredView(source, R.id.rl_explain, "field 'mRlExplain'");
        target.mRlExplain = finder.castView(view, R.id.rl_explain, "field 'mRlExplain'");
        view = finder.findRequiredView(source, R.id.rl_repay_day, "field 'mRlRepayDay'");
        target.mRlRepayDay = finder.castView(view, R.id.rl_repay_day, "field 'mRlRepayDay'");
    }

    /**
     * Clears every reference that bind set, so the activity no longer holds its views. It follows
     * the same order as bind, and any field added to bind needs a matching line here. Reading a
     * field after this returns null.
     */
    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTittle = null;
        target.mAdd = null;
        target.mTvRepayMoney = null;
        target.mTvDdh = null;
        target.mTvContact = null;
        target.mRlOrderNo = null;
        target.mTvRate = null;
        target.mRlOrderTime = null;
        target.mTvPeriod = null;
        target.mTvRepayWay = null;
        target.mRlTopData = null;
        target.mTvBuyDays = null;
        target.mPayDay = null;
        target.mTvPayType = null;
        target.mRlPayType = null;
        target.mApplyData = null;
        target.mTvSendData = null;
        target.mRlSend = null;
        target.mTvReason = null;
        target.mRlFail = null;
        target.mIv = null;
        target.mRlExplain = null;
        target.mRlRepayDay = null;
    }
}
