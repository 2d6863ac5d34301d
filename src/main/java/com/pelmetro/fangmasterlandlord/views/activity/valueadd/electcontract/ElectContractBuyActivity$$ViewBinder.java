/*
 * Connects each view field of ElectContractBuyActivity to its layout view by resource id, and
 * clears those fields again. bind finds each id in the given source with findRequiredView, then
 * casts the view to the field's type with castView. unbind sets the same thirteen fields back to
 * null. The quoted field names are only the text ButterKnife puts in its error when a view is
 * missing or has the wrong type, so bind needs the activity's layout to be in place first.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

public class ElectContractBuyActivity$$ViewBinder<T extends ElectContractBuyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.back, "field 'mBack'");
        target.mBack = finder.castView(view, R.id.back, "field 'mBack'");
        view = finder.findRequiredView(source, R.id.tv_tittle, "field 'mTvTittle'");
        target.mTvTittle = finder.castView(view, R.id.tv_tittle, "field 'mTvTittle'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
        target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
        view = finder.findRequiredView(source, R.id.rv_standard, "field 'mRvStandard'");
        target.mRvStandard = finder.castView(view, R.id.rv_standard, "field 'mRvStandard'");
        view = finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
        target.mCxYue = finder.castView(view, R.id.cx_yue, "field 'mCxYue'");
        view = finder.findRequiredView(source, R.id.iv_yue, "field 'mIvYue'");
        target.mIvYue = finder.castView(view, R.id.iv_yue, "field 'mIvYue'");
        view = finder.findRequiredView(source, R.id.acount_yue, "field 'mAcountYue'");
        target.mAcountYue = finder.castView(view, R.id.acount_yue, "field 'mAcountYue'");
        view = finder.findRequiredView(source, R.id.rl_account, "field 'mRlAccount'");
        target.mRlAccount = finder.castView(view, R.id.rl_account, "field 'mRlAccount'");
        view = finder.findRequiredView(source, R.id.to_chong, "field 'mToChong'");
        target.mToChong = finder.castView(view, R.id.to_chong, "field 'mToChong'");
        view = finder.findRequiredView(source, R.id.cx_ali, "field 'mCxAli'");
        target.mCxAli = finder.castView(view, R.id.cx_ali, "field 'mCxAli'");
        view = finder.findRequiredView(source, R.id.ll_ali, "field 'mLlAli'");
        target.mLlAli = finder.castView(view, R.id.ll_ali, "field 'mLlAli'");
        view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
        target.mPayNum = finder.castView(view, R.id.pay_num, "field 'mPayNum'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
        target.mGoPay = finder.castView(view, R.id.go_pay, "field 'mGoPay'");
    }

    @Override
    public void unbind(T target) {
        target.mBack = null;
        target.mTvTittle = null;
        target.mTvContent = null;
        target.mRvStandard = null;
        target.mCxYue = null;
        target.mIvYue = null;
        target.mAcountYue = null;
        target.mRlAccount = null;
        target.mToChong = null;
        target.mCxAli = null;
        target.mLlAli = null;
        target.mPayNum = null;
        target.mGoPay = null;
    }
}
