/*
 * Assigns a repair job to a repairer and submits that assignment to the server. A radio group
 * switches between two modes: picking an in-system employee through a search screen whose result
 * comes back in onActivityResult, or typing a name and phone for someone outside the system.
 * onClick checks the fields for the active mode before applyAssigned builds the request. A time
 * picker fills the handling-date label that is sent along. The repair id and a status read from
 * the launching intent pick which endpoint receives the request.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.VagueSearchActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.OptionsPickerView;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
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
 * 指派
 */
public class RepairAssignedActivity extends BaseActivity {
    /**
     * Filled by the generated ViewBinder when ButterKnife.bind runs in onCreate. rb_renter_bill
     * selects in-system mode and rb_owner_bill selects outside mode.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rb_renter_bill)
    RadioButton mRbRenterBill;
    @Bind(R.id.rb_owner_bill)
    RadioButton mRbOwnerBill;
    @Bind(R.id.choose_repairdata)
    TextView mChooseRepairdata;
    @Bind(R.id.deal_reason)
    EditText mDealReason;
    @Bind(R.id.tv_cancle)
    TextView mTvCancle;
    @Bind(R.id.tv_surefinish)
    TextView mTvSurefinish;
    @Bind(R.id.radiogroup)
    RadioGroup mRadiogroup;
    /**
     * In in-system mode this label and mTvRepairPhone show the name and phone returned by the
     * search screen, and they are what gets submitted.
     */
    @Bind(R.id.tv_system_out_people)
    TextView mTvSystemOutPeople;
    @Bind(R.id.ll_system_in_name)
    LinearLayout mLlSystemInName;
    @Bind(R.id.ll_system_out_name)
    LinearLayout mLlSystemOutName;
    @Bind(R.id.tv_repair_phone)
    TextView mTvRepairPhone;
    @Bind(R.id.ll_system_in_phone)
    LinearLayout mLlSystemInPhone;
    @Bind(R.id.ll_system_out_phone)
    LinearLayout mLlSystemOutPhone;
    @Bind(R.id.iv_right_click)
    ImageView mIvRightClick;
    @Bind(R.id.et_system_out_people)
    EditText mEtSystemOutPeople;
    @Bind(R.id.et_repair_phone)
    EditText mEtRepairPhone;
    private List<String> mFeeTypeList;
    private OptionsPickerView pvNoLinkOptions;

    /**
     * Repair record id from the intent extra "repairId", 0 if absent; sent as "repairId".
     */
    private int mRepairId;
    private TimePickerView pvCustomTime;
    /**
     * 0 means no in-system employee has been picked. onActivityResult sets it, and every radio
     * switch resets it to 0.
     */
    private int mRepaireUserId;
    private String starttimeStr;
    /**
     * The Retrofit call for the current submission; which endpoint builds it depends on mStatus.
     */
    private Call<ResultBean<String>> mCall;
    /**
     * Intent extra "status", default 0. Only the value 1 routes the submission to
     * insertrepairrecord; every other value uses repairrehandler.
     */
    private int mStatus;

    @Override
    protected void setContent() {
        // Pan mode keeps the layout size fixed and shifts the window so the focused input field
        // stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_repair_assigned);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("指派");
        mRepairId = getIntent().getIntExtra("repairId", 0);
        mStatus = getIntent().getIntExtra("status", 0);

        // The activity itself receives these clicks; onClick below tells them apart by view id.
        mChooseRepairdata.setOnClickListener(this);
        mTvCancle.setOnClickListener(this);
        mTvSurefinish.setOnClickListener(this);
        mTvSystemOutPeople.setOnClickListener(this);
        mTvRepairPhone.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        // initTimePicker also writes the current time into the date label, so the label is never
        // empty when the form is first shown.
        initSelect();
        initTimePicker();
        mRadiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (checkedId == R.id.rb_renter_bill) {
                    //系统内
                    mLlSystemInName.setVisibility(View.VISIBLE);
                    mLlSystemInPhone.setVisibility(View.VISIBLE);
                    mLlSystemOutName.setVisibility(View.GONE);
                    mLlSystemOutPhone.setVisibility(View.GONE);

                    // Switching modes discards the picked employee id and clears the typed fields.
                    // A stale id can therefore never be sent with outside-system details.
                    mRepaireUserId = 0;
                    mEtSystemOutPeople.setText("");
                    mEtRepairPhone.setText("");
                    mEtSystemOutPeople.setHint("请选择维修人姓名");
                    mEtRepairPhone.setHint("");
                } else if (checkedId == R.id.rb_owner_bill) {
                    //系统外
                    mLlSystemInName.setVisibility(View.GONE);
                    mLlSystemInPhone.setVisibility(View.GONE);
                    mLlSystemOutName.setVisibility(View.VISIBLE);
                    mLlSystemOutPhone.setVisibility(View.VISIBLE);

                    mRepaireUserId = 0;
                    mEtSystemOutPeople.setText("");
                    mEtRepairPhone.setText("");
                    mEtSystemOutPeople.setHint("请输入维修人姓名");
                    mEtRepairPhone.setHint("请输入维修人电话");
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_surefinish:
                //判断点击的系统内还是系统外的主题
                if (mRbRenterBill.isChecked()) {
                    if (mRepaireUserId == 0) {
                        Toasty.normal(RepairAssignedActivity.this, "请输入正确的系统内员工姓名", Toast.LENGTH_LONG).show();
                        break;
                    }
                    if (TextUtils.isEmpty(mTvSystemOutPeople.getText().toString())) {
                        Toasty.normal(RepairAssignedActivity.this, "请选择维修人姓名", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (TextUtils.isEmpty(mTvRepairPhone.getText().toString())) {
                        Toasty.normal(RepairAssignedActivity.this, "请选择维修人联系电话", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    if (TextUtils.isEmpty(mEtSystemOutPeople.getText().toString())) {
                        Toasty.normal(RepairAssignedActivity.this, "请输入维修人姓名", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    if (TextUtils.isEmpty(mEtRepairPhone.getText().toString())) {
                        Toasty.normal(RepairAssignedActivity.this, "请输入维修人联系电话", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }

                //补派
                applayAssigned();
                break;
            case R.id.tv_system_out_people:
            case R.id.tv_repair_phone:
                // The name and phone labels both open the same search screen with type 9 under
                // request code 1102, which onActivityResult matches.
                startActivityForResult(new Intent(RepairAssignedActivity.this, VagueSearchActivity.class).putExtra("type", 9), 1102);
                break;

            case R.id.choose_repairdata:
                // The picker is built in initAct, so this null check only matters if a tap arrives
                // before that.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            case R.id.tv_cancle:
                finish();
                break;
        }
    }

    /**
     * 请求网络
     */
    private void applayAssigned() {
        // The loading dialog opened here is dismissed in both onResponse and onFailure.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // In-system mode sends againAssignType 1 with the label texts; otherwise it sends 2 with
        // the typed texts.
        params.put("againAssignType", mRbRenterBill.isChecked() ? 1 : 2);
        if (mRbRenterBill.isChecked()) {
            params.put("assignName", mTvSystemOutPeople.getText().toString());
            params.put("assignPhone", mTvRepairPhone.getText().toString());
        } else {
            params.put("assignName", mEtSystemOutPeople.getText().toString());
            params.put("assignPhone", mEtRepairPhone.getText().toString());
        }
        // Sent in both modes. In outside mode it is 0, because switching modes resets it and only
        // a search result can set it again.
        params.put("assignUserId", mRepaireUserId);
        // Sends exactly the label text, which is either the initial current-time string or the
        // picker's formatted choice.
        params.put("handleDateStr", mChooseRepairdata.getText().toString());
        params.put("remarks", mDealReason.getText().toString());
        params.put("repairId", mRepairId);
        // The stored "TAG" preference is used when present; otherwise the built-in default string
        // is sent.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        if (1 == mStatus) {
            mCall = RestClient.getClient().insertrepairrecord(params);
        } else {
            mCall = RestClient.getClient().repairrehandler(params);
        }

        mCall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A response that is not an HTTP success only closes the dialog and shows no
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RepairAssignedActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // After a successful result the manager screen opens and this screen
                        // finishes, so back does not return to the submitted form.
                        startActivity(new Intent(RepairAssignedActivity.this, RepairManagerActivity.class));
                        finish();
                    } else {
                        Toasty.normal(RepairAssignedActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(RepairAssignedActivity.this, t);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the search returns no data, so the earlier pick and the id stay unchanged.
        if (data != null) {
            switch (requestCode) {
                case 1102:
                    //系统内模糊搜索数据回调
                    mRepaireUserId = data.getIntExtra("userId", 0);
                    mTvSystemOutPeople.setText(data.getStringExtra("userName"));
                    mTvRepairPhone.setText(data.getStringExtra("userPhone"));
                    break;
            }
        }
    }

    private void initSelect() {
        mFeeTypeList = new ArrayList<>();
        pvNoLinkOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

            }
        }).build();

    }

    private void initTimePicker() {
        // Calendar months are zero-based, hence the +1 below. A month of 3 is written as "03",
        // while a month of 11 stays "11". Day, hour and minute are added without padding.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        int currentMonths = selectedDate.get(Calendar.MONTH) + 1;
        int currentDays = selectedDate.get(Calendar.DAY_OF_MONTH);
        int currentHour = selectedDate.get(Calendar.HOUR_OF_DAY);
        int cureentMinute = selectedDate.get(Calendar.MINUTE);

        if (currentMonths >= 10) {
            starttimeStr = currentYear + "-" + currentMonths + "-" + currentDays;
        } else {
            starttimeStr = currentYear + "-" + "0" + currentMonths + "-" + currentDays;
        }

        mChooseRepairdata.setText(starttimeStr + " " + currentHour + ":" + cureentMinute);


        // Months here are zero-based too: 0 is January in startDate and 11 is December in endDate,
        // ten years after the current year.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(currentYear + 10, 11, 20);
        //时间选择器 ，自定义布局
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {


                // The chosen time is formatted by MyTimeUtils and replaces both starttimeStr and
                // the label that applyAssigned submits.
                long currentTime = date.getTime();

                String stime = MyTimeUtils.fromatother_mony(currentTime);

                starttimeStr = stime;
                mChooseRepairdata.setText(stime);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel values to the select listener above
                                // before the dialog closes. The cancel button only dismisses, so
                                // the label keeps its previous value.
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
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs the generated binder on this activity after super.onCreate,
        // filling every @Bind field from the activity's views.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
