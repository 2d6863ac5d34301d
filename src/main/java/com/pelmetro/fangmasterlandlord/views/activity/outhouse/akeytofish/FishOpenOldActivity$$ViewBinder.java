/*
 * Binds FishOpenOldActivity's ten annotated fields to views from its layout through ButterKnife,
 * and releases them on unbind. The fields cover the header views, the price and balance labels,
 * the balance checkbox and the pay button. The field names quoted in each call are what appear in
 * the error if a view is missing.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class FishOpenOldActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish.FishOpenOldActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Lookups run in field order. Each findRequiredView insists the id exists, and castView
     * converts the result to the field's type, so the cx_yue view must be a CheckBox or the cast
     * fails.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.yuan_price, "field 'mYuanPrice'");
        target.mYuanPrice = finder.castView(view, R.id.yuan_price, "field 'mYuanPrice'");
        view = finder.findRequiredView(source, R.id.real_price, "field 'mRealPrice'");
        target.mRealPrice = finder.castView(view, R.id.real_price, "field 'mRealPrice'");
        view = finder.findRequiredView(source, R.id.balance_dou, "field 'mBalanceDou'");
        target.mBalanceDou = finder.castView(view, R.id.balance_dou, "field 'mBalanceDou'");
        view = finder.findRequiredView(source, R.id.fangjin_chong, "field 'mFangjinChong'");
        target.mFangjinChong = finder.castView(view, R.id.fangjin_chong, "field 'mFangjinChong'");
        view = finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
        target.mCxYue = finder.castView(view, R.id.cx_yue, "field 'mCxYue'");
        view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
        target.mPayNum = finder.castView(view, R.id.pay_num, "field 'mPayNum'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
        target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    }

    /**
     * Clears all ten references so the activity holds no views after it is unbound.
     */
    @Override public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mYuanPrice = null;
        target.mRealPrice = null;
        target.mBalanceDou = null;
        target.mFangjinChong = null;
        target.mCxYue = null;
        target.mPayNum = null;
        target.mGoPay = null;
    }
}
