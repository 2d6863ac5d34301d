/*
 * Copies ten views from the activity's layout into its fields, and clears them again. bind looks
 * up each view by id under the given source, casts it to the field's type and stores it on the
 * target. unbind sets the same ten fields back to null. bind must therefore run before the
 * activity touches these fields, and after unbind they must not be used.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class PublishHouseHzActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.PublishHouseHzActivity> implements ButterKnife.ViewBinder<T> { 
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // Scratch holder reused for every lookup before its cast; only the typed field keeps the
        // result.
        View view;
        view = (View) finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = (TextView) finder.castView(view, R.id.back, "field 'mBack'");
        view = (View) finder.findRequiredView(source, R.id.tittle, "field 'mTittle'");
        target.mTittle = (TextView) finder.castView(view, R.id.tittle, "field 'mTittle'");
        view = (View) finder.findRequiredView(source, R.id.btn_right, "field 'mBtnRight'");
        target.mBtnRight = (ImageButton) finder.castView(view, R.id.btn_right, "field 'mBtnRight'");
        view = (View) finder.findRequiredView(source, R.id.btn_check, "field 'mBtnCheck'");
        target.mBtnCheck = (CheckBox) finder.castView(view, R.id.btn_check, "field 'mBtnCheck'");
        view = (View) finder.findRequiredView(source, R.id.text_right, "field 'mTextRight'");
        target.mTextRight = (TextView) finder.castView(view, R.id.text_right, "field 'mTextRight'");
        view = (View) finder.findRequiredView(source, R.id.lb_pay, "field 'mLbPay'");
        target.mLbPay = (TextView) finder.castView(view, R.id.lb_pay, "field 'mLbPay'");
        view = (View) finder.findRequiredView(source, R.id.hz_hx, "field 'mHzHx'");
        target.mHzHx = (TextView) finder.castView(view, R.id.hz_hx, "field 'mHzHx'");
        view = (View) finder.findRequiredView(source, R.id.pubhz_recycle, "field 'mPubhzRecycle'");
        target.mPubhzRecycle = (RecyclerView) finder.castView(view, R.id.pubhz_recycle, "field 'mPubhzRecycle'");
        view = (View) finder.findRequiredView(source, R.id.hz_addhouse, "field 'mHzAddhouse'");
        target.mHzAddhouse = (LinearLayout) finder.castView(view, R.id.hz_addhouse, "field 'mHzAddhouse'");
        view = (View) finder.findRequiredView(source, R.id.pubhzFinish, "field 'mPubhzFinish'");
        target.mPubhzFinish = (TextView) finder.castView(view, R.id.pubhzFinish, "field 'mPubhzFinish'");
    }

    @Override
    public void unbind(T target) {
        // Nulls exactly the fields bind filled, in the same order, so the activity stops holding
        // these views once unbound.
        target.mBack = null;
        target.mTittle = null;
        target.mBtnRight = null;
        target.mBtnCheck = null;
        target.mTextRight = null;
        target.mLbPay = null;
        target.mHzHx = null;
        target.mPubhzRecycle = null;
        target.mHzAddhouse = null;
        target.mPubhzFinish = null;
    }
}
