/*
 * Asks the server to add a password to a lock, in one of two modes picked by an intent flag.
 * Custom mode is titled "add custom password"; temporary mode is titled "generate temporary
 * password" and hides three rows. initView reads the lock id and mode and sets up the screen, and
 * initAct builds the date picker. onClick sends date-field taps to the shared picker and the
 * confirm tap through initCheck to addPass. The isStartTime string is shared between onClick and
 * the picker callback and decides which field a picked date fills; a successful request finishes
 * the screen with result code 1106.
 */
package com.pelmetro.fangmasterlandlord.views.activity.smartdevices;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.smartdevice.SmartContractHouseBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 添加密码
 */

public class SmartAddCustomPassActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.edit_pass)
    EditText mEditPass;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.add_user)
    EditText mAddUser;
    @Bind(R.id.edit_phone)
    EditText mEditPhone;
    @Bind(R.id.edit_user_id)
    EditText mEditUserId;
    @Bind(R.id.edit_desc)
    EditText mEditDesc;
    @Bind(R.id.confirm_add_pass)
    TextView mConfirmAddPass;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rl_customer1)
    RelativeLayout mRlCustomer1;
    @Bind(R.id.rl_customer2)
    RelativeLayout mRlCustomer2;
    @Bind(R.id.rl_customer3)
    RelativeLayout mRlCustomer3;
    /**
     * One picker serves both date fields. It stays null until initAct runs initTimePicker, which
     * is why each use checks it first.
     */
    private TimePickerView pvCustomTime;
    /**
     * Read from the "lockId" extra, defaulting to 0 when absent, and sent unchanged in the
     * request.
     */
    private int mLockId;
    /**
     * True selects custom mode. False, also the default when the extra is missing, hides the three
     * rows, skips the password and date checks, and sends pwdType 2.
     */
    private boolean mCustome;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_add_custompass);
    }

    @Override
    protected void initView() {
        mConfirmAddPass.setOnClickListener(this);
        mLockId = getIntent().getIntExtra("lockId", 0);
        mCustome = getIntent().getBooleanExtra("custome", false);
        if (!mCustome) {
            mRlCustomer1.setVisibility(View.GONE);
            mRlCustomer2.setVisibility(View.GONE);
            mRlCustomer3.setVisibility(View.GONE);
            mTvTittle.setText("生成临时密码");
        } else {
            mTvTittle.setText("添加自定义密码");
        }
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        initTimePicker();
    }

    @Override
    protected void initNet() {

    }

    /**
     * "1" means the picker was opened from the start field and "2" from the end field.
     * onTimeSelect compares against these exact strings.
     */
    private String isStartTime = "1";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_time://开始时间
                if (pvCustomTime != null) {
                    // Set before show() so that the later onTimeSelect callback writes the start
                    // field rather than the end field.
                    isStartTime = "1";
                    pvCustomTime.show();
                }
                break;
            case R.id.end_time://结束时间
                if (pvCustomTime != null) {
                    isStartTime = "2";
                    pvCustomTime.show();
                }
                break;
            case R.id.confirm_add_pass://确定生成密码
                // initCheck returns true when something is missing, so addPass runs only when
                // every check passes.
                if (!initCheck()) {
                    addPass();
                }

                break;
        }
    }

    /**
     * Shows a toast for the first field that StringUtil flags and returns true; returns false when
     * none is flagged. Custom mode first checks the password, start and end fields, then both
     * modes check name, phone and ID number. Example: in custom mode with the password filled but
     * no start time, only the start-time toast appears and the name is never checked.
     */
    private boolean initCheck() {
        if (mCustome) {
            if (StringUtil.checkEt(mEditPass)) {
                Toasty.normal(this, "请填写密码", Toast.LENGTH_LONG).show();
                return true;
            } else if (StringUtil.checkTv(mStartTime)) {
                Toasty.normal(this, "请填写生效时间", Toast.LENGTH_LONG).show();
                return true;
            } else if (StringUtil.checkTv(mEndTime)) {
                Toasty.normal(this, "请填写失效时间", Toast.LENGTH_LONG).show();
                return true;
            }
        }

        if (StringUtil.checkEt(mAddUser)) {
            Toasty.normal(this, "请填写使用人姓名", Toast.LENGTH_LONG).show();
        } else if (StringUtil.checkEt(mEditPhone)) {
            Toasty.normal(this, "请填写使用人电话", Toast.LENGTH_LONG).show();
        } else if (StringUtil.checkEt(mEditUserId)) {
            Toasty.normal(this, "请填写使用人身份证", Toast.LENGTH_LONG).show();
        } else {
            // This is the only path that returns false. Every other branch falls through to the
            // final return true.
            return false;
        }
        return true;
    }

    /**
     * 添加密码
     */
    private void addPass() {
        // The dialog shown here is dismissed in onResponse and in onFailure, so each outcome
        // closes it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("lockId", mLockId);
        params.put("description", mEditDesc.getText().toString());
        params.put("password", mEditPass.getText().toString());
        params.put("pwdStartTimeStr", mStartTime.getText().toString());
        params.put("pwdEndTimeStr", mEndTime.getText().toString());
        // pwdType is 1 for custom mode and 2 for temporary mode. The other values are the fields'
        // current text.
        params.put("pwdType", !mCustome ? 2 : 1);
        params.put("userCard", mEditUserId.getText().toString());
        params.put("userName", mAddUser.getText().toString());
        params.put("userPhone", mEditPhone.getText().toString());
        // The tag value is read through PrefUtils under the key "TAG", with the literal passed as
        // the second argument.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<SmartContractHouseBean>> call = RestClient.getClient().addlockpwd(params);
        call.enqueue(new retrofit.Callback<ResultBean<SmartContractHouseBean>>() {
            @Override
            public void onResponse(Response<ResultBean<SmartContractHouseBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Outside an isSuccess response only the dialog is dismissed; no message is shown.
                if (response.isSuccess()) {
                    // On API-level success the caller receives result code 1106 through setResult
                    // before the screen finishes.
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(SmartAddCustomPassActivity.this, "添加密码成功", Toast.LENGTH_SHORT).show();
                        setResult(1106);
                        finish();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(SmartAddCustomPassActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(SmartAddCustomPassActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Request failures go to isNetworkAvailable together with the throwable, which
                // handles the user feedback.
                isNetworkAvailable(SmartAddCustomPassActivity.this, t);
            }
        });
    }

    /**
     * Builds a date-only picker that opens on the current date. Calendar months are zero-based, so
     * 0 is the first month and 11 the twelfth. The upper bound is therefore the 20th of the
     * twelfth month, ten years after the current year.
     */
    private void initTimePicker() {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(year + 10, 11, 20);
        //时间选择器
        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date in milliseconds. Both ordering checks below compare against this
                // value.
                long currentTime = date.getTime();
                String startTimestr = mStartTime.getText().toString();
                String endTimestr = mEndTime.getText().toString();
                // The start time is rejected only when an end time is set, parses to a non-zero
                // value and is earlier than the pick. Example: an end of 1000 ms and a pick of
                // 2000 give 1000 - 2000 < 0, so a toast appears and the field keeps its old text.
                // Equal values are accepted because 0 is not negative.
                if (TextUtils.equals(isStartTime, "1")) {//从开始时间进来
                    if (!TextUtils.isEmpty(endTimestr)) {
                        long endTime = MyTimeUtils.getCurentMills(endTimestr);
                        // A parse result of 0 skips the comparison, so the pick is accepted.
                        if (0 != endTime) {
                            if (endTime - currentTime < 0) {
                                Toasty.normal(SmartAddCustomPassActivity.this, "开始时间应小于结束时间", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }
                    }
                    // The text written here is what getCurentMills parses on later picks and what
                    // addPass sends as pwdStartTimeStr.
                    mStartTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                } else if (TextUtils.equals(isStartTime, "2")) {//从结束时间进来
                    // The end time is compared with the parsed start time without a zero guard. A
                    // pick on the same instant passes, since the difference is 0.
                    if (!TextUtils.isEmpty(startTimestr)) {
                        long startTime = MyTimeUtils.getCurentMills(startTimestr);
                        if (currentTime - startTime < 0) {
                            Toasty.normal(SmartAddCustomPassActivity.this, "结束时间应大于开始时间", Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // This text is sent as pwdEndTimeStr by addPass.
                    mEndTime.setText(MyTimeUtils.fromatTimeFormMs(currentTime));
                }
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout provides its own finish and cancel controls, so their
                        // listeners are attached here.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    // returnData delivers the wheel's current date to onTimeSelect
                                    // before the picker closes. Cancel only dismisses, so neither
                                    // field changes.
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
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_815beb))
                .build();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated SmartAddCustomPassActivity$$ViewBinder, which fills the @Bind fields
        // from the content view.
        ButterKnife.bind(this);
    }
}
