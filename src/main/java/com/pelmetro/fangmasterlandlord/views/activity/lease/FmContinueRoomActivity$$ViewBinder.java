/*
 * Fills the view fields of the lease-renewal activity from its layout, and clears them again
 * later. bind goes through a fixed list of layout ids. For each id it asks the finder for the
 * required view inside source, casts it to the field's declared type and stores it on target.
 * unbind sets every one of those fields back to null. The two methods have to stay in step: each
 * field assigned in bind is nulled in unbind, so adding a view means adding a line to both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;

/**
 * The binder is generic over T, so it serves the activity and any subclass of it. ButterKnife
 * finds it by the $$ViewBinder suffix on the class name and calls it through the ViewBinder
 * interface. It writes the activity's fields directly, so those fields must stay visible to a
 * class in the same package.
 */
public class FmContinueRoomActivity$$ViewBinder<T extends com.pelmetro.fangmasterlandlord.views.activity.lease.FmContinueRoomActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// view is a scratch holder reused for each lookup. castView checks it against the target
		// field's type, so a widget of the wrong class in the layout fails at that pair of lines.
		View view;
		view = finder.findRequiredView(source, R.id.rl_back, "field 'rlBack'");
		target.rlBack = finder.castView(view, R.id.rl_back, "field 'rlBack'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.tv_contendt, "field 'tvContendt'");
		target.tvContendt = finder.castView(view, R.id.tv_contendt, "field 'tvContendt'");
		view = finder.findRequiredView(source, R.id.house_info, "field 'houseInfo'");
		target.houseInfo = finder.castView(view, R.id.house_info, "field 'houseInfo'");
		view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
		target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
		view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
		target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
		view = finder.findRequiredView(source, R.id.user_card, "field 'userCard'");
		target.userCard = finder.castView(view, R.id.user_card, "field 'userCard'");
		view = finder.findRequiredView(source, R.id.continu_time, "field 'continuTime'");
		target.continuTime = finder.castView(view, R.id.continu_time, "field 'continuTime'");
		// rb1 and rb2 are read by the activity to set contractType to 2 or 1. rg_con is the group
		// that holds them.
		view = finder.findRequiredView(source, R.id.rb1, "field 'rb1'");
		target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
		view = finder.findRequiredView(source, R.id.rb2, "field 'rb2'");
		target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
		view = finder.findRequiredView(source, R.id.rg_con, "field 'rgCon'");
		target.rgCon = finder.castView(view, R.id.rg_con, "field 'rgCon'");
		view = finder.findRequiredView(source, R.id.rg_time, "field 'rgTime'");
		target.rgTime = finder.castView(view, R.id.rg_time, "field 'rgTime'");
		view = finder.findRequiredView(source, R.id.contract_templet, "field 'contractTemplet'");
		target.contractTemplet = finder.castView(view, R.id.contract_templet, "field 'contractTemplet'");
		view = finder.findRequiredView(source, R.id.rl_templet, "field 'rlTemplet'");
		target.rlTemplet = finder.castView(view, R.id.rl_templet, "field 'rlTemplet'");
		view = finder.findRequiredView(source, R.id.sign_name, "field 'signName'");
		target.signName = finder.castView(view, R.id.sign_name, "field 'signName'");
		view = finder.findRequiredView(source, R.id.lease_start_time, "field 'leaseStartTime'");
		target.leaseStartTime = finder.castView(view, R.id.lease_start_time, "field 'leaseStartTime'");
		view = finder.findRequiredView(source, R.id.lease_end_time, "field 'leaseEndTime'");
		target.leaseEndTime = finder.castView(view, R.id.lease_end_time, "field 'leaseEndTime'");
		// The four term buttons in rg_time make the activity rewrite lease_end_time to 12, 6, 3 or
		// 1 months after the start.
		view = finder.findRequiredView(source, R.id.rb_year, "field 'rbYear'");
		target.rbYear = finder.castView(view, R.id.rb_year, "field 'rbYear'");
		view = finder.findRequiredView(source, R.id.rb_six, "field 'rbSix'");
		target.rbSix = finder.castView(view, R.id.rb_six, "field 'rbSix'");
		view = finder.findRequiredView(source, R.id.rb_three, "field 'rbThree'");
		target.rbThree = finder.castView(view, R.id.rb_three, "field 'rbThree'");
		view = finder.findRequiredView(source, R.id.rb_one, "field 'rbOne'");
		target.rbOne = finder.castView(view, R.id.rb_one, "field 'rbOne'");
		view = finder.findRequiredView(source, R.id.pay_mothed, "field 'payMothed'");
		target.payMothed = finder.castView(view, R.id.pay_mothed, "field 'payMothed'");
		view = finder.findRequiredView(source, R.id.et_rent, "field 'etRent'");
		target.etRent = finder.castView(view, R.id.et_rent, "field 'etRent'");
		view = finder.findRequiredView(source, R.id.add_pay, "field 'addPay'");
		target.addPay = finder.castView(view, R.id.add_pay, "field 'addPay'");
		// freeRv is the list the activity fills with extra fee rows through its adapter.
		view = finder.findRequiredView(source, R.id.free_rv, "field 'freeRv'");
		target.freeRv = finder.castView(view, R.id.free_rv, "field 'freeRv'");
		view = finder.findRequiredView(source, R.id.look_contract, "field 'lookContract'");
		target.lookContract = finder.castView(view, R.id.look_contract, "field 'lookContract'");
		view = finder.findRequiredView(source, R.id.look_plan, "field 'lookPlan'");
		target.lookPlan = finder.castView(view, R.id.look_plan, "field 'lookPlan'");
		view = finder.findRequiredView(source, R.id.confim_data, "field 'confimData'");
		target.confimData = finder.castView(view, R.id.confim_data, "field 'confimData'");
		// The m-prefixed fields are bound in exactly the same way. The lookup order only decides
		// which missing id is reported first.
		view = finder.findRequiredView(source, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
		target.mCalculateAllMoney = finder.castView(view, R.id.calculate_allMoney, "field 'mCalculateAllMoney'");
		view = finder.findRequiredView(source, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
		target.mCalculateRentDesp = finder.castView(view, R.id.calculate_rent_desp, "field 'mCalculateRentDesp'");
		view = finder.findRequiredView(source, R.id.calculate_allrent, "field 'mCalculateAllrent'");
		target.mCalculateAllrent = finder.castView(view, R.id.calculate_allrent, "field 'mCalculateAllrent'");
		view = finder.findRequiredView(source, R.id.rentaldata_tx, "field 'mRentaldataTx'");
		target.mRentaldataTx = finder.castView(view, R.id.rentaldata_tx, "field 'mRentaldataTx'");
		view = finder.findRequiredView(source, R.id.calculate_jiesuan, "field 'mCalculateJiesuan'");
		target.mCalculateJiesuan = finder.castView(view, R.id.calculate_jiesuan, "field 'mCalculateJiesuan'");
		view = finder.findRequiredView(source, R.id.edit_adddop, "field 'mEditAdddop'");
		target.mEditAdddop = finder.castView(view, R.id.edit_adddop, "field 'mEditAdddop'");
		view = finder.findRequiredView(source, R.id.rb_qizuri, "field 'mRbQizuri'");
		target.mRbQizuri = finder.castView(view, R.id.rb_qizuri, "field 'mRbQizuri'");
		view = finder.findRequiredView(source, R.id.rb_ziranyue, "field 'mRbZiranyue'");
		target.mRbZiranyue = finder.castView(view, R.id.rb_ziranyue, "field 'mRbZiranyue'");
		view = finder.findRequiredView(source, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
		target.mEditJiaPromise = finder.castView(view, R.id.edit_jia_promise, "field 'mEditJiaPromise'");
		view = finder.findRequiredView(source, R.id.edit_yi_promise, "field 'mEditYiPromise'");
		target.mEditYiPromise = finder.castView(view, R.id.edit_yi_promise, "field 'mEditYiPromise'");
		// rg_zhangqi groups the rb_qizuri and rb_ziranyue buttons. Only rb_qizuri's checked state
		// is read when the billTimeType parameter is built.
		view = finder.findRequiredView(source, R.id.rg_zhangqi, "field 'mRgZhangqi'");
		target.mRgZhangqi = finder.castView(view, R.id.rg_zhangqi, "field 'mRgZhangqi'");
		view = finder.findRequiredView(source, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
		target.mZhangqisetLl = finder.castView(view, R.id.zhangqiset_ll, "field 'mZhangqisetLl'");
		view = finder.findRequiredView(source, R.id.rl_promise, "field 'mRlPromise'");
		target.mRlPromise = finder.castView(view, R.id.rl_promise, "field 'mRlPromise'");
		view = finder.findRequiredView(source, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
		target.mRlJiaPromise = finder.castView(view, R.id.rl_jia_promise, "field 'mRlJiaPromise'");
		view = finder.findRequiredView(source, R.id.rl_yi_promise, "field 'mRlYiPromise'");
		target.mRlYiPromise = finder.castView(view, R.id.rl_yi_promise, "field 'mRlYiPromise'");
		view = finder.findRequiredView(source, R.id.tv_open, "field 'mTvOpen'");
		target.mTvOpen = finder.castView(view, R.id.tv_open, "field 'mTvOpen'");
		view = finder.findRequiredView(source, R.id.tv_colse, "field 'mTvColse'");
		target.mTvColse = finder.castView(view, R.id.tv_colse, "field 'mTvColse'");
	}

	/**
	 * unbind does no lookups and only assigns null. It therefore completes even if bind stopped
	 * part way, and the views are no longer reachable from the target through these fields.
	 */
	@Override
	public void unbind(T target) {
		// Any code that reads these fields after unbind gets null, so listeners that fire late
		// must not touch them.
		target.rlBack = null;
		target.tvTitle = null;
		target.tvContendt = null;
		target.houseInfo = null;
		target.userName = null;
		target.userPhone = null;
		target.userCard = null;
		target.continuTime = null;
		target.rb1 = null;
		target.rb2 = null;
		target.rgCon = null;
		target.rgTime = null;
		target.contractTemplet = null;
		target.rlTemplet = null;
		target.signName = null;
		target.leaseStartTime = null;
		target.leaseEndTime = null;
		target.rbYear = null;
		target.rbSix = null;
		target.rbThree = null;
		target.rbOne = null;
		target.payMothed = null;
		target.etRent = null;
		target.addPay = null;
		target.freeRv = null;
		target.lookContract = null;
		target.lookPlan = null;
		target.confimData = null;
		target.mCalculateAllMoney = null;
		target.mCalculateRentDesp = null;
		target.mCalculateAllrent = null;
		target.mRentaldataTx = null;
		target.mCalculateJiesuan = null;
		target.mEditAdddop = null;
		target.mRbQizuri = null;
		target.mRbZiranyue = null;
		target.mEditJiaPromise = null;
		target.mEditYiPromise = null;
		target.mRgZhangqi = null;
		target.mZhangqisetLl = null;
		target.mRlPromise = null;
		target.mRlJiaPromise = null;
		target.mRlYiPromise = null;
		target.mTvOpen = null;
		target.mTvColse = null;
	}
}
