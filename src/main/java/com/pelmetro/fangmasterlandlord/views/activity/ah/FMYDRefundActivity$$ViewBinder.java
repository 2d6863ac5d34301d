/*
 * Fills the view fields of FMYDRefundActivity from its layout and clears them again. bind looks up
 * each id in source and casts the view to the field's declared type. unbind sets the same eleven
 * fields back to null. Fields without @Bind in the activity, such as mBack and mTittle, are not
 * touched here.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;

public class FMYDRefundActivity$$ViewBinder<T extends FMYDRefundActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object searched for views; the activity passes itself through
     * ButterKnife.bind(this) in onCreate.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent from
        // source, so a layout missing any of these ids stops binding at that point. castView
        // likewise names the field when the found view has the wrong type. One view variable is
        // reused for each lookup.
        view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
        target.mPic = (SimpleDraweeView) finder.castView(view, R.id.pic, "field 'mPic'");
        view = finder.findRequiredView(source, R.id.houseNum, "field 'mHouseNum'");
        target.mHouseNum = (TextView) finder.castView(view, R.id.houseNum, "field 'mHouseNum'");
        view = finder.findRequiredView(source, R.id.yudingren, "field 'mYudingren'");
        target.mYudingren = (TextView) finder.castView(view, R.id.yudingren, "field 'mYudingren'");
        view = finder.findRequiredView(source, R.id.yudingphone, "field 'mYudingphone'");
        target.mYudingphone = (TextView) finder.castView(view, R.id.yudingphone, "field 'mYudingphone'");
        view = finder.findRequiredView(source, R.id.yudingtime, "field 'mYudingtime'");
        target.mYudingtime = (TextView) finder.castView(view, R.id.yudingtime, "field 'mYudingtime'");
        view = finder.findRequiredView(source, R.id.yudingqixian, "field 'mYudingqixian'");
        target.mYudingqixian = (TextView) finder.castView(view, R.id.yudingqixian, "field 'mYudingqixian'");
        view = finder.findRequiredView(source, R.id.yudingmoney, "field 'mYudingmoney'");
        target.mYudingmoney = (TextView) finder.castView(view, R.id.yudingmoney, "field 'mYudingmoney'");
        view = finder.findRequiredView(source, R.id.lastsigndate, "field 'mLastsigndate'");
        target.mLastsigndate = (TextView) finder.castView(view, R.id.lastsigndate, "field 'mLastsigndate'");
        view = finder.findRequiredView(source, R.id.refund_money, "field 'mRefundMoney'");
        target.mRefundMoney = (EditText) finder.castView(view, R.id.refund_money, "field 'mRefundMoney'");
        view = finder.findRequiredView(source, R.id.refund_because, "field 'mRefundBecause'");
        target.mRefundBecause = (EditText) finder.castView(view, R.id.refund_because, "field 'mRefundBecause'");
        view = finder.findRequiredView(source, R.id.sure_refund, "field 'mSureRefund'");
        target.mSureRefund = (TextView) finder.castView(view, R.id.sure_refund, "field 'mSureRefund'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field bound above drops the view references; the activity's bound fields
        // stay null until bind runs again.
        target.mPic = null;
        target.mHouseNum = null;
        target.mYudingren = null;
        target.mYudingphone = null;
        target.mYudingtime = null;
        target.mYudingqixian = null;
        target.mYudingmoney = null;
        target.mLastsigndate = null;
        target.mRefundMoney = null;
        target.mRefundBecause = null;
        target.mSureRefund = null;
    }
}
