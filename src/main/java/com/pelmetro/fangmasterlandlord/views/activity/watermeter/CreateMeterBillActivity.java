/*
 * Lets the user choose how the receivable date is applied to the meter readings passed in the
 * "items" extra, then posts those readings to create bills. onCreate looks up the views and reads
 * the list, and it builds the date picker before wiring the clicks, so the date field is already
 * filled with today's date. Confirming sends one indexed form entry per item through RestClient.
 * On success a dialog offers to view the created bill or bills, or to return to the caller with
 * result code 1103. Other outcomes close the loading indicator and, at most, show the server's
 * message.
 */
package com.pelmetro.fangmasterlandlord.views.activity.watermeter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.LoginActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.RenterBillListActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fiancil.FinanBillListBean;
import com.pelmetro.library.bean.watermeter.HouseMeterListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Description: 生成水电账单
 */

public class CreateMeterBillActivity extends Activity implements View.OnClickListener {

    /**
     * Shown while the request runs; it is dismissed on response, on failure and in onDestroy.
     */
    protected FMProgressSimple loadingDialog;
    TextView mTvOpen;
    TextView mTvColse;
    TextView mChooseData;
    ImageView mCancle;
    TextView mSure;
    TextView mTvNoticeUnify;
    RelativeLayout mRlChooseData;
    private TimePickerView pvCustomTime;
    /**
     * Set once in onCreate. createBill reads this list without a null check, so the starting
     * intent must supply "items".
     */
    private List<HouseMeterListBean> mItems;
    /**
     * Created on the first successful request and reused on any later one.
     */
    private PublicTitleDialog mCommonDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs full-screen with the soft keyboard hidden, in portrait only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_create_meterbill);
        mTvOpen = (TextView) findViewById(R.id.tv_open);
        mTvColse = (TextView) findViewById(R.id.tv_colse);
        mChooseData = (TextView) findViewById(R.id.choose_data);
        mCancle = (ImageView) findViewById(R.id.cancle);
        mSure = (TextView) findViewById(R.id.sure);
        mTvNoticeUnify = (TextView) findViewById(R.id.tv_notice_unify);
        mRlChooseData = (RelativeLayout) findViewById(R.id.rl_choose_data);
        // Unchecked cast: the extra must be a list whose elements are HouseMeterListBean.
        mItems = (List<HouseMeterListBean>) getIntent().getSerializableExtra("items");
        // initTimePicker writes today's date into mChooseData, so it must run after the
        // findViewById calls above.
        initTimePicker();
        initView();

    }

    private void initView() {
        // The unified-date option starts selected, matching the visible date row, so by default
        // the chosen date is sent with every reading.
        mTvOpen.setSelected(true);
        mTvOpen.setOnClickListener(this);
        mTvColse.setOnClickListener(this);
        mChooseData.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSure.setOnClickListener(this);
        loadingDialog = new FMProgressSimple(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The two options work as a pair, so selecting one deselects the other. createBill
            // reads only mTvOpen's selected state to decide whether to send the date.
            case R.id.tv_open:
                mTvOpen.setSelected(true);
                mTvColse.setSelected(false);
                mRlChooseData.setVisibility(View.VISIBLE);
                mTvNoticeUnify.setText("应收款日统一调整为同一时间");
                break;
            case R.id.tv_colse:
                mTvColse.setSelected(true);
                mTvOpen.setSelected(false);
                // Hiding the row keeps the date text, but createBill then sends an empty date
                // string instead.
                mRlChooseData.setVisibility(View.GONE);
                mTvNoticeUnify.setText("应收款日调整为每个房间本月的租约收款日");
                break;
            case R.id.choose_data:
                if (pvCustomTime != null) {
                    pvCustomTime.show(); //弹出自定义时间选择器
                }
                break;

            case R.id.cancle:
                finish();
                break;
            case R.id.sure:
                // The field is prefilled with today's date, so this check stops the request only
                // when the picker callback has stored an empty string. The check also runs when
                // the other option is selected.
                if (TextUtils.isEmpty(mChooseData.getText().toString())) {
                    Toasty.normal(this, "请设置收款日", Toast.LENGTH_LONG).show();
                } else
                    createBill();


        }
    }

    /**
     * Flattens mItems into indexed form keys. With two items the map holds
     * childrentList[0].houseId and childrentList[1].houseId, and likewise for every other field.
     * Only the first reading of each item is sent, as fmMaterReadVoList[0], so each item's reading
     * list must be non-empty.
     */
    private void createBill() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        for (int i = 0; i < mItems.size(); i++) {
            // Appending "" turns each value into text. A null boxed value would be sent as the
            // text "null".
            params.put("childrentList[" + i + "].contractId", mItems.get(i).getContractId() + "");
            params.put("childrentList[" + i + "].houseId", mItems.get(i).getHouseId() + "");
            params.put("childrentList[" + i + "].projectId", mItems.get(i).getProjectId() + "");

            params.put("childrentList[" + i + "].fmMaterReadVoList[0].amountReceivable", mItems.get(i).getFmMaterReadVoList().get(0).getReceivable() + "");
            params.put("childrentList[" + i + "].fmMaterReadVoList[0].meterId", mItems.get(i).getFmMaterReadVoList().get(0).getMeterId() + "");
            // meterName is stored without conversion and may be null.
            params.put("childrentList[" + i + "].fmMaterReadVoList[0].meterName", mItems.get(i).getFmMaterReadVoList().get(0).getMeterName());

            params.put("childrentList[" + i + "].fmMaterReadVoList[0].nowReadNumber", mItems.get(i).getFmMaterReadVoList().get(0).getNewReadNumber() + "");
            params.put("childrentList[" + i + "].fmMaterReadVoList[0].prevReadNumber", mItems.get(i).getFmMaterReadVoList().get(0).getPrevReadNumber() + "");
            params.put("childrentList[" + i + "].fmMaterReadVoList[0].unitPrice", mItems.get(i).getFmMaterReadVoList().get(0).getUnitPrice() + "");

            // When mTvOpen is selected, every item gets the displayed date. Otherwise every item
            // gets an empty string.
            if (mTvOpen.isSelected())
                params.put("childrentList[" + i + "].fmMaterReadVoList[0].receivablesDateStr", mChooseData.getText().toString());
            else
                params.put("childrentList[" + i + "].fmMaterReadVoList[0].receivablesDateStr", "");
        }

        Call<ResultBean<FinanBillListBean>> call = RestClient.getClient().addmeterbill(params);
        call.enqueue(new Callback<ResultBean<FinanBillListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FinanBillListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An unsuccessful HTTP status only closes the loading indicator; no message is
                // shown.
                if (response.isSuccess()) {
                    // The API result has three outcomes. Success shows the message and the confirm
                    // dialog. isOnlyLogin shows the message, opens LoginActivity and closes this
                    // screen. Any other result shows the message briefly.
                    if (response.body().getApiResult().isSuccess()) {

                        Toasty.normal(CreateMeterBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        List<FinanBillListBean.DataMapBean> dataMap = response.body().getData().getDataMap();
                        showSureDialog(dataMap);

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(CreateMeterBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        startActivity(new Intent(CreateMeterBillActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        Toasty.normal(CreateMeterBillActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // Network or parsing failures are silent apart from closing the indicator.
                loadingDialog.dismiss();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the indicator here keeps it from outliving the activity's window when the
        // screen closes during a request.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * 时间滚轮
     */
    private void initTimePicker() {

        //获取当前启动的日期
        Calendar selectedDate = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1 below. Month and day are not zero-padded, so
        // the fifth of March ends in "-3-5".
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        mChooseData.setText(currentYear + "-" + currentMonths + "-" + currentDays);
        //起止时间
        startDate.set(2010, 0, 1);
        // The picker's range ends ten years after the current year. The month argument of set
        // counts from 0, so 11 is the last month.
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is formatted by MyTimeUtils.fromatTime and stored in
                // mChooseData, which createBill sends as it is.
                long currentTime = date.getTime();
                String stime = MyTimeUtils.fromatTime(currentTime);
                // A null or empty result becomes "", which the sure handler then rejects.
                mChooseData.setText(TextUtils.isEmpty(stime) ? "" : stime);
            }
        }).setDate(selectedDate).setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own finish and cancel controls. Finish
                        // calls returnData and then dismiss, while cancel only dismisses and
                        // leaves the field unchanged.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pvCustomTime is assigned only after build() returns, hence the
                                // null checks in both handlers.
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null)
                                    pvCustomTime.dismiss();
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})/*是否只显示中间年月日时分秒 的状态，不设置则默认全部显示*/
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#51c7c9"))
                .build();
    }

    /**
     * Reuses one dialog but sets both listeners again on each call, so they use the newest
     * dataMap.
     */
    private void showSureDialog(final List<FinanBillListBean.DataMapBean> dataMap) {

        if (mCommonDialog == null)
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        mCommonDialog.showTitleText(true).setTitleText("提示")
                .setContentText("账单已经生成，我们将通过示例租房APP、公众号，发送给租客，请提醒租客按时支付").showCancelButton(true)
                .setConfirmText("查看账单").setCancelText("继续抄表");
        mCommonDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mCommonDialog.dismiss();
                // "Continue reading" returns result code 1103 to the caller and closes this
                // screen.
                setResult(1103);
                finish();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mCommonDialog.dismiss();
                // Exactly one created bill opens its detail screen with that entry and its id. A
                // null, empty or longer list opens the list screen with the whole list. Both paths
                // then finish this activity.
                if (dataMap != null && dataMap.size() == 1) {
                    Intent intent = new Intent(CreateMeterBillActivity.this, RenterBillDetailActivity.class);
                    intent.putExtra("dataBean", dataMap.get(0));
                    intent.putExtra("billTypeNum", 1);
                    intent.putExtra("itemId", dataMap.get(0).getId());
                    intent.putExtra("fromwherebill", 1);//从抄表记录里面生成的账单
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CreateMeterBillActivity.this, RenterBillListActivity.class);
                    // putExtra needs a Serializable here, so this cast succeeds only when the
                    // list's runtime class implements Serializable.
                    intent.putExtra("dataBean", (Serializable) dataMap);
                    intent.putExtra("billTypeNum", 1);
                    intent.putExtra("currentType", 1);//如果从这个跳的话，currentType类型就是抄表的
                    startActivity(intent);
                }
                finish();
            }
        });
        mCommonDialog.show();


    }
}
