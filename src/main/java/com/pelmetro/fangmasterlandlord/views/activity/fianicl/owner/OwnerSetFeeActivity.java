/*
 * Lets the user pick a start date, an end date and an amount, then submits a rent-free request for
 * one bill item. onCreate reads the item id and two millisecond bounds from the intent and turns
 * the bounds into year, month and day fields, which initTimePicker uses as the picker's allowed
 * range. One picker serves both date fields: onClick records in isStartTime which field is being
 * set, and the selection callback reads that flag to check the order and write the chosen date.
 * Confirming runs initCheck, then sureApplay sends the request and closes the screen when the
 * server reports success.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 设置免租金
 */

public class OwnerSetFeeActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.fee_money)
    EditText mFeeMoney;
    @Bind(R.id.cancle)
    TextView mCancle;
    @Bind(R.id.sure)
    TextView mSure;

    /**
     * Created by initTimePicker at the end of onCreate; the click handlers check it for null
     * before showing it.
     */
    private TimePickerView pvCustomTime;
    /**
     * Holds "1" while the start date is being chosen and "2" for the end date. onClick sets it
     * just before showing the picker, and onTimeSelect reads it to decide which text to check and
     * fill.
     */
    private String isStartTime = "1";
    /**
     * Year, month and day of the allowed start and end, parsed from the intent bounds. Months are
     * kept 1-based, as read from the text.
     */
    private int yyyy, MM, dd, yyyyEnd, MMend, ddEnd;

    private int mBillItemId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_fee);
        ButterKnife.bind(this);
        // Missing extras give 0, and a billItemId of 0 is sent unchanged as itemId.
        mBillItemId = getIntent().getIntExtra("billItemId", 0);
        long startData = getIntent().getLongExtra("startData", 0);
        long endData = getIntent().getLongExtra("endData", 0);


        // Each bound is formatted to text and split on "-", and the first three parts are parsed
        // as year, month and day. A text with fewer parts or a non-numeric part throws here.
        String xStr = MyTimeUtils.fromatTime(startData);
        String xStrEnd = MyTimeUtils.fromatTime(endData);
        String delimeter = "-";
        String[] temp; //中转变量
        //开始时间
        temp = xStr.split(delimeter);
        if (temp != null) {
            yyyy = Integer.parseInt(temp[0]);
            MM = Integer.parseInt(temp[1]);
            dd = Integer.parseInt(temp[2]);
        }
        //结束时间
        temp = xStrEnd.split(delimeter);
        if (temp != null) {
            yyyyEnd = Integer.parseInt(temp[0]);
            MMend = Integer.parseInt(temp[1]);
            ddEnd = Integer.parseInt(temp[2]);
        }


        // initTimePicker must follow the parsing, because it reads the six date fields to build
        // the picker's range.
        initView();
        initTimePicker();
    }

    private void initView() {
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        mCancle.setOnClickListener(this);
        mSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //开始时间
            case R.id.start_time:
                // Taps before the picker exists do nothing; otherwise the flag is set first so the
                // callback knows which field the selection belongs to.
                if (pvCustomTime != null) {
                    isStartTime = "1";
                    pvCustomTime.show();

                }
                break;
            //结束时间
            case R.id.end_time:
                if (pvCustomTime != null) {
                    isStartTime = "2";
                    pvCustomTime.show();

                }
                break;
            //取消
            case R.id.cancle:
                // Cancel closes the screen without sending anything and without setting a result.
                finish();
                break;
            //确定-申请免租金
            case R.id.sure:
                // initCheck returns true when something is missing, so the request is sent only
                // when it returns false.
                if (!initCheck()) {
                    //申请免租金
                    sureApplay();

                }
                break;
        }
    }

    /**
     * 判断是否可以申请免租金
     *
     * @return 输入不完整时为 true
     */
    private boolean initCheck() {
        boolean flag = true;
        // Fields are checked in the order start, end, amount, and only the first empty one is
        // reported.
        if (TextUtils.isEmpty(mStartTime.getText().toString())) {
            flag = true;
            Toasty.normal(this, "请选择开始时间", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mEndTime.getText().toString())) {
            flag = true;
            Toasty.normal(this, "请选择结束时间", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(mFeeMoney.getText().toString())) {
            flag = true;
            Toasty.normal(this, "请输入免租金额", Toast.LENGTH_LONG).show();

        } else {
            flag = false;
        }
        return flag;
    }

    //申请免租金
    private void sureApplay() {
        Map<String, Object> params = new HashMap<>(1);
        params.put("itemId", mBillItemId);
        // The date texts are sent exactly as shown in the fields, in the format written by
        // fromatTimeFormMs in the picker callback.
        params.put("startDateStr", mStartTime.getText().toString());
        params.put("endDateStr", mEndTime.getText().toString());
        // initCheck only ensures the text is not empty; text that is not a number is reported
        // and nothing is sent.
        double discountMoney;
        try {
            discountMoney = Double.parseDouble(mFeeMoney.getText().toString());
        } catch (NumberFormatException e) {
            Toasty.normal(this, "请输入正确的免租金额", Toast.LENGTH_LONG).show();
            return;
        }
        params.put("discountMoney", discountMoney);
        // The tag is read from the "TAG" preference, and the fixed string given here is used when
        // no value is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().ownediscount(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // A non-success HTTP status shows nothing and keeps the screen open. Otherwise the
                // server's message is shown either way, and the screen closes only when apiResult
                // reports success.
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(OwnerSetFeeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toasty.normal(OwnerSetFeeActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The screen and its inputs stay as they were, so the user can confirm again.
                Toasty.normal(OwnerSetFeeActivity.this, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {

        // The current time becomes the picker's initial date, while the range comes from the
        // intent bounds.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        selectedDate.get(Calendar.YEAR);
        // Calendar months start at 0, so the parsed month is reduced by one (month 3 becomes index
        // 2). The time-of-day fields keep the current time from getInstance.
        startDate.set(yyyy, MM - 1, dd);
        Calendar endDate = Calendar.getInstance();
        endDate.set(yyyyEnd, MMend - 1, ddEnd);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A chosen start is compared with the current end text, and a chosen end with the
                // current start text, each converted back to milliseconds. An equal time is
                // accepted because only a negative difference is rejected. Example: with an end of
                // 1000 ms and a chosen start of 1500 ms, 1000 - 1500 = -500, so the toast shows
                // and the start text is left unchanged.
                long currentTime = date.getTime();
                String startTimestr = mStartTime.getText().toString();
                String endTimestr = mEndTime.getText().toString();
                if (TextUtils.equals(isStartTime, "1")) {
                    if (!TextUtils.isEmpty(endTimestr)) {
                        long endTime = MyTimeUtils.getCurentMills(endTimestr);
                        if (endTime - currentTime < 0) {
                            Toasty.normal(OwnerSetFeeActivity.this, "开始时间应小于结束时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    // Only an accepted date reaches this point; a rejected one returns earlier and
                    // keeps the previous text.
                    mStartTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                } else if (TextUtils.equals(isStartTime, "2")) {

                    if (!TextUtils.isEmpty(startTimestr)) {
                        long startTime = MyTimeUtils.getCurentMills(startTimestr);
                        if (currentTime - startTime < 0) {
                            Toasty.normal(OwnerSetFeeActivity.this, "结束时间应大于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }

                    mEndTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));

                }

            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own confirm and cancel views. Confirm
                        // calls returnData before dismiss, while cancel only dismisses the picker.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }

                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();


    }
}
