/*
 * Collects a loan application (amount, term, repayment interval and purpose) and submits it to the
 * server. Term, interval and purpose are each picked from a wheel dialog built from a pair of
 * parallel lists, with labels and ids at the same index. The pick goes into the shared weel_tmp
 * fields and, on confirm, into the label view and the matching id field of bean. Apply validates
 * the form, fills the request map, and on success moves to FMUnAlreadyLoanActivity and closes this
 * screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PublicBean;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.RegisterBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.MySelectView;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMLoanActivity extends BaseActivity {

	@Bind(R.id.back)
	TextView back;
	@Bind(R.id.tittle)
	TextView tittle;
	@Bind(R.id.et_loan_money)
	TextView etLoanMoney;
	@Bind(R.id.tv_time)
	TextView tvTime;
	@Bind(R.id.tv_used)
	TextView tvUsed;
	@Bind(R.id.btn_apply)
	Button btnApply;
	@Bind(R.id.tv_repay_way)
	TextView tvRepayWay;

	private PublicBean bean;

	private int mPerid;
	private List<String> timeList = new ArrayList<String>();
	private List<Integer> timeIdList = new ArrayList<Integer>();
	private List<String> wayList = new ArrayList<String>();
	private List<Integer> wayIdList = new ArrayList<Integer>();
	private List<String> usedList = new ArrayList<String>();
	private List<Integer> usedIdList = new ArrayList<Integer>();
	/**
	 * Pending wheel choice shared by all three dialogs; getWheelView resets it each time a dialog
	 * is built, and only confirm copies it out.
	 */
	private String weel_tmp;
	private int weel_tmp_id;
	
	@Override
	protected void setContent() {
		setContentView(R.layout.loan_layout);
	}

	@Override
	protected void initView() {
		// Stores false under is_first_loan every time this screen's views are set up.
		PrefUtils.putBoolean("is_first_loan", false);
		FontUtil.markAsIconContainer(back, this);
		tittle.setText("贷款");
		tvTime.setOnClickListener(this);
		tvUsed.setOnClickListener(this);
		tvRepayWay.setOnClickListener(this);
		btnApply.setOnClickListener(this);
		
		// Labels and ids pair by index: 3个月, 6个月 and 12个月 map to term ids 3, 6 and 12.
		timeList.add("3个月");
		timeList.add("6个月");
		timeList.add("12个月");
		timeIdList.add(3);
		timeIdList.add(6);
		timeIdList.add(12);
		
		// Repayment ids 1, 3, 6 and 12 line up by index with the four repayment labels.
		wayList.add("按月还");
		wayList.add("按季还");
		wayList.add("半年还");
		wayList.add("按年还");
		wayIdList.add(1);
		wayIdList.add(3);
		wayIdList.add(6);
		wayIdList.add(12);
		
		usedList.add("扩充房源");
		usedList.add("家电采购");
		usedList.add("装修");
		usedIdList.add(1);
		usedIdList.add(2);
		usedIdList.add(3);
	}

	@Override
	protected void initAct() {
		bean = new PublicBean();
	}

	@Override
	protected void initNet() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_repay_way:
			// The last argument picks which bean field confirm fills: 1 is term, 2 is repayment
			// way, 3 is purpose.
			showWheelDialog(getWheelView(wayList, wayIdList), tvRepayWay, bean, 2);
			break;
		case R.id.btn_apply:
			if (checked()) {
				applyLoanCompany();
			}
			break;
		case R.id.tv_time:
			showWheelDialog(getWheelView(timeList, timeIdList), tvTime, bean, 1);
			break;
		case R.id.tv_used:
			showWheelDialog(getWheelView(usedList, usedIdList), tvUsed, bean, 3);
			break;
		}
	}

	private void applyLoanCompany() {
		Map<String, Object> params = DeviceBean.para;
		// checked() only guarantees non-empty text. Text that is not a number is rejected here
		// with a message.
		Float loanAmount;
		try {
			loanAmount = Float.valueOf(etLoanMoney.getText().toString());
		} catch (NumberFormatException e) {
			Toast.makeText(FMLoanActivity.this, "请输入借款金额", Toast.LENGTH_SHORT).show();
			return;
		}
		// The three ids come from bean as last confirmed in the wheel dialogs; checked() does not
		// require the term or repayment way to have been picked.
		params.put("loanAmount", loanAmount);
		params.put("borrowPeriod", bean.tvTimeId);
		params.put("installmentType", bean.tvRepayWayId);
		params.put("loanPurposeId", bean.tvUsedId);
		// The tag is read from preferences under "TAG", with a fixed fallback when none is stored.
		params.put("tag", PrefUtils.getString("TAG",
				"yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
		Call<ResultBean<LoginBean>> rcall = RestClient.getClient().applyLoan(params);
		rcall.enqueue(new Callback<ResultBean<LoginBean>>() {

			@Override
			public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
				// HTTP success plus API success opens the pending-loan screen. An API failure
				// flagged by isOnlyLogin shows the server message and runs logout_login, and any
				// other API failure only shows the message. A non-success HTTP status shows a
				// network error toast, and transport failures go to showNetErr.
				if (response.isSuccess()) {
					if (response.body().getApiResult().isSuccess()) {
						startActivity(new Intent(FMLoanActivity.this, FMUnAlreadyLoanActivity.class));
						finish();
					} else {
						if (response.body().getApiResult().isOnlyLogin()) {
							Toast.makeText(FMLoanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
							logout_login();
						} else {
							Toast.makeText(FMLoanActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Toast.makeText(FMLoanActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(Throwable t) {
				showNetErr();
			}
		});
	}

	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	/**
	 * Returns true only when both the amount and the purpose text are non-empty, showing a toast
	 * for the first one missing.
	 */
	private boolean checked() {
		boolean flag = false;
		if (TextUtils.isEmpty(etLoanMoney.getText().toString())) {
			Toast.makeText(FMLoanActivity.this, "请输入借款金额", Toast.LENGTH_SHORT).show();
		} else if (TextUtils.isEmpty(tvUsed.getText().toString())) {
			Toast.makeText(FMLoanActivity.this, "请选择借款用途", Toast.LENGTH_SHORT).show();
		} else {
			flag = true;
		}

		return flag;
	}

	private void showWheelDialog(View view, final TextView textView, final PublicBean bean, final int diffId) {
		// Only confirm writes weel_tmp and weel_tmp_id out, so closing the dialog any other way
		// leaves the text and bean unchanged.
		final SweetAlertDialog sweetdialog = new SweetAlertDialog(FMLoanActivity.this, 5).setCancelText("取消").setConfirmText("完成")
				.showCancelButton(true).setCustomView(view);
		sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				textView.setText(weel_tmp);
				if(diffId == 1){
					bean.tvTimeId = weel_tmp_id;
				}else if(diffId == 2){
					bean.tvRepayWayId = weel_tmp_id;
				}else if(diffId ==3){
					bean.tvUsedId = weel_tmp_id;
				}
				sweetdialog.dismiss();
			}
		});
		sweetdialog.show();
	}
	
	private View getWheelView(final List<String> strList, final List<Integer> idList){
		View contentView = LayoutInflater.from(FMLoanActivity.this).inflate(R.layout.single_select_wheel, null);
		MySelectView wheel = (MySelectView) contentView.findViewById(R.id.wheellist);
		wheel.setData(strList);
		// Each wheel selection updates the pending choice; the position indexes idList, so both
		// lists must have equal length.
		wheel.setOnSelectListener(new MySelectView.onSelectListener() {
			@Override
			public void onSelect(String text, int position) {
				weel_tmp = text;
				weel_tmp_id = idList.get(position);
			}
		});

		// preselect the middle entry, matching the wheel's initial position
		try {
			// The middle index is size / 2: index 1 of 3 gives 6个月 with id 6, and index 2 of 4
			// gives 半年还 with id 6. An empty list throws, the exception is swallowed, and the
			// previous pending choice stays.
			weel_tmp = strList.get(strList.size() / 2);
			weel_tmp_id = idList.get(idList.size() / 2);
		} catch (Exception e) { }

		return contentView;
	}
}
