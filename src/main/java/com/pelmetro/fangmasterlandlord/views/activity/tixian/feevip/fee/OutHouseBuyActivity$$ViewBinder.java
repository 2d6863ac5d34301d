/*
 * Copies the views of an OutHouseBuyActivity layout into its @Bind fields and later clears them.
 * bind looks each view up by resource ID in the given source and casts it to the field's declared
 * type. unbind sets the same seventeen fields back to null. Each field that bind assigns is
 * cleared by unbind.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * Generic over T, so one binder also serves subclasses of OutHouseBuyActivity. It writes the
 * activity's package-private fields directly, which is why it sits in the same package.
 */
public class OutHouseBuyActivity$$ViewBinder<T extends OutHouseBuyActivity>
		implements ButterKnife.ViewBinder<T> {
	/**
	 * Each pair of calls is a lookup followed by a cast. The quoted string only names the field in
	 * the error ButterKnife raises when a view is missing or has another type.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target,
			Object source) {
		View view;
		// findRequiredView throws instead of returning null when the ID is absent. bind therefore
		// either fills every field or stops at the first missing view, leaving the fields after it
		// unset.
		view = finder.findRequiredView(source, R.id.back,
				"field 'mBack'");
		target.mBack = (LinearLayout) finder.castView(view, R.id.back,
				"field 'mBack'");
		view = finder.findRequiredView(source, R.id.tv_tittle,
				"field 'mTvTittle'");
		target.mTvTittle = (TextView) finder.castView(view, R.id.tv_tittle,
				"field 'mTvTittle'");
		view = finder.findRequiredView(source, R.id.tv_content,
				"field 'mTvContent'");
		target.mTvContent = (TextView) finder.castView(view, R.id.tv_content,
				"field 'mTvContent'");
		view = finder.findRequiredView(source, R.id.fee_service_daynum,
				"field 'mFeeServiceDaynum'");
		target.mFeeServiceDaynum = (TextView) finder.castView(view,
				R.id.fee_service_daynum, "field 'mFeeServiceDaynum'");
		view = finder.findRequiredView(source, R.id.fee_service_data,
				"field 'mFeeServiceData'");
		target.mFeeServiceData = (TextView) finder.castView(view,
				R.id.fee_service_data, "field 'mFeeServiceData'");
		view = finder.findRequiredView(source, R.id.rv_standard,
				"field 'mRvStandard'");
		target.mRvStandard = (RecyclerView) finder.castView(view,
				R.id.rv_standard, "field 'mRvStandard'");
		view = finder.findRequiredView(source, R.id.tv_jian, "field 'mTvJian'");
		target.mTvJian = (TextView) finder.castView(view, R.id.tv_jian,
				"field 'mTvJian'");
		view = finder.findRequiredView(source, R.id.one_begin_buy,
				"field 'mOneBeginBuy'");
		target.mOneBeginBuy = (TextView) finder.castView(view,
				R.id.one_begin_buy, "field 'mOneBeginBuy'");
		view = finder.findRequiredView(source, R.id.cx_yue, "field 'mCxYue'");
		target.mCxYue = (CheckBox) finder.castView(view, R.id.cx_yue,
				"field 'mCxYue'");
		view = finder.findRequiredView(source, R.id.iv_yue, "field 'mIvYue'");
		target.mIvYue = (ImageView) finder.castView(view, R.id.iv_yue,
				"field 'mIvYue'");
		view = finder.findRequiredView(source, R.id.acount_yue,
				"field 'mAcountYue'");
		target.mAcountYue = (TextView) finder.castView(view, R.id.acount_yue,
				"field 'mAcountYue'");
		view = finder.findRequiredView(source, R.id.rl_account,
				"field 'mRlAccount'");
		target.mRlAccount = (RelativeLayout) finder.castView(view,
				R.id.rl_account, "field 'mRlAccount'");
		view = finder.findRequiredView(source, R.id.to_chong, "field 'mToChong'");
		target.mToChong = (TextView) finder.castView(view, R.id.to_chong,
				"field 'mToChong'");
		view = finder.findRequiredView(source, R.id.cx_ali, "field 'mCxAli'");
		target.mCxAli = (CheckBox) finder.castView(view, R.id.cx_ali,
				"field 'mCxAli'");
		view = finder.findRequiredView(source, R.id.ll_ali, "field 'mLlAli'");
		target.mLlAli = (LinearLayout) finder.castView(view, R.id.ll_ali,
				"field 'mLlAli'");
		view = finder.findRequiredView(source, R.id.pay_num, "field 'mPayNum'");
		target.mPayNum = (TextView) finder.castView(view, R.id.pay_num,
				"field 'mPayNum'");
		view = finder.findRequiredView(source, R.id.go_pay, "field 'mGoPay'");
		target.mGoPay = (TextView) finder.castView(view, R.id.go_pay,
				"field 'mGoPay'");
	}

	/**
	 * Drops the view references so the activity stops holding them. After this call, reading any
	 * of these fields gives null.
	 */
	@Override
	public void unbind(T target) {
		target.mBack = null;
		target.mTvTittle = null;
		target.mTvContent = null;
		target.mFeeServiceDaynum = null;
		target.mFeeServiceData = null;
		target.mRvStandard = null;
		target.mTvJian = null;
		target.mOneBeginBuy = null;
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
