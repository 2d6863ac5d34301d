/*
 * Collects a phone number, SMS code, nickname and password, submits a quick registration, saves
 * the returned session in preferences and opens the matching purchase screen. `initView` reads the
 * `phone` and `isFromBuy` extras, and `initAct` wires the phone watcher and a 60-second resend
 * countdown. `onClick` dispatches by view id: the code button calls `sentCode` and starts the
 * countdown, while the next button validates fields in order. On Android M and later, the next
 * button first requests `READ_PHONE_STATE`, and registration continues in
 * `onRequestPermissionsResult`. `mIsFromBuy` is the shared state that picks the label, hint, sent
 * `userType`, examine flag and next activity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Views register `this` as their click listener, so every tap arrives in `onClick` and is routed
 * by view id.
 */
public class RegistIdentityChooseActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.professional_landlord)
    TextView mProfessionalLandlord;
    @Bind(R.id.apartment_company)
    TextView mApartmentCompany;
    @Bind(R.id.btn_registbur_next)
    Button mBtnRegistburNext;
    @Bind(R.id.btn_val)
    Button mBtnVal;//获取验证码
    @Bind(R.id.et_system_nick)
    EditText mEtSystemNick;//输入昵称
    @Bind(R.id.et_system_password)
    EditText mEtSystemPassword;//输入密码
    @Bind(R.id.version_name)
    TextView mVersionName;
    @Bind(R.id.standard_desc)
    TextView mStandardDesc;
    /**
     * Created in `initAct`, started on a code send, cancelled and reset in `sentCode` on a failed
     * reply, and cancelled in `onDestroy`.
     */
    private CountDownTimer timmerr;
    /**
     * Value 2 shows the standard label, and 4, 5 or 6 show the 出房宝 label with an account-name
     * hint. Any other value, including 0 when the extra is missing, shows the professional label.
     * Only 3 later sets `ISNEEDEXAMINE` to 1.
     */
    private int mIsFromBuy;//购买哪种版主
    @Bind(R.id.phone_number)
    EditText mPhoneNumber;//输入手机号
    @Bind(R.id.code_num)
    EditText mCodeNum;//输入验证码
    /**
     * Reassigned from the phone field before each send and before registration, so the extra only
     * serves as a prefill.
     */
    private String mPhone;//手机号
    /**
     * Request code passed to `requestPermissions` and matched again in
     * `onRequestPermissionsResult`.
     */
    public static final int READ_PHONE_STATE = 1111;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_regist_identity_choose);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("身份注册");
        // Apartment company starts selected; the two click cases below keep exactly one of the two
        // options selected.
        mApartmentCompany.setSelected(true);
        mProfessionalLandlord.setSelected(false);
        mBtnRegistburNext.setOnClickListener(this);
        mProfessionalLandlord.setOnClickListener(this);
        mApartmentCompany.setOnClickListener(this);
        mBtnVal.setOnClickListener(this);
        mPhone = getIntent().getStringExtra("phone");
        // A missing extra yields 0, which falls into the final else branch below.
        mIsFromBuy = getIntent().getIntExtra("isFromBuy", 0);
        if (2 == mIsFromBuy) {
            mVersionName.setText("标准版");
        } else if (4 == mIsFromBuy || 5 == mIsFromBuy || 6 == mIsFromBuy) {
            mVersionName.setText("出房宝");
            mEtSystemNick.setHint("账号名称");
        } else {
            mVersionName.setText("专业版");
            mStandardDesc.setVisibility(View.GONE);
        }
        //预填传入的手机号
        if (!TextUtils.isEmpty(mPhone)) {
            mPhoneNumber.setText(mPhone);
        }
    }

    @Override
    protected void initAct() {

        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the colour changes; the button stays clickable. For example, a 10-character
                // entry stays grey, and `onClick` repeats the same exactly-11 check before
                // sending.
                if (TextUtils.isEmpty(editable.toString()) || editable.length() != 11) {
                    mBtnVal.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    mBtnVal.setTextColor(getResources().getColor(R.color.color_7b81ac));
                }
            }
        });
        // Runs 60 000 ms in total with a tick every 1 000 ms. Integer division turns a remaining
        // 59 990 ms into "59s后重新发送".
        timmerr = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                mBtnVal.setText(l / 1000 + "s后重新发送");
                // Keeps the button disabled on every tick, so no second code can be requested
                // until `onFinish` re-enables it.
                mBtnVal.setEnabled(false);
            }

            @Override
            public void onFinish() {
                mBtnVal.setText("重新获取验证码");
                mBtnVal.setEnabled(true);
            }
        };
    }

    @Override
    protected void initNet() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_val:
                //发送验证码
                mPhone = "";
                mPhone = mPhoneNumber.getText().toString();
                // Only the length is checked, not whether the characters are digits.
                if (TextUtils.isEmpty(mPhone) || mPhone.length() != 11) {
                    Toasty.normal(this, "手机号格式不正确", Toast.LENGTH_LONG).show();
                    break;
                }
                // The countdown starts right after the request is queued, before any reply;
                // `sentCode` resets it if the reply reports failure.
                sentCode();
                timmerr.start();
                break;
            case R.id.professional_landlord:
                mProfessionalLandlord.setSelected(true);
                mApartmentCompany.setSelected(false);
                break;
            case R.id.apartment_company:
                mApartmentCompany.setSelected(true);
                mProfessionalLandlord.setSelected(false);
                break;
            case R.id.btn_registbur_next:
                // Fields are checked top to bottom, and only the first empty one produces a
                // message, so a user with several blanks sees them one at a time.
                if (TextUtils.isEmpty(mPhoneNumber.getText().toString())) {
                    Toasty.normal(this, "请输入手机号", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mCodeNum.getText().toString())) {
                    Toasty.normal(this, "请输入验证码", Toast.LENGTH_LONG).show();
                } else if (TextUtils.isEmpty(mEtSystemNick.getText().toString())) {
                    // The message follows the same plan split as the hint set in `initView`.
                    if (4 == mIsFromBuy || 5 == mIsFromBuy || 6 == mIsFromBuy) {
                        Toasty.normal(this, "请输入账号", Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.normal(this, "请输入系统昵称", Toast.LENGTH_LONG).show();
                    }
                } else if (TextUtils.isEmpty(mEtSystemPassword.getText().toString())) {
                    Toasty.normal(this, "请输入登录密码", Toast.LENGTH_LONG).show();
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //判断是否申请了权限
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PermissionChecker.PERMISSION_GRANTED) {
                        //申请READ_PHONE_STATE权限
                        //第一参数是当前Acitivity，第二个参数是需要申请的权限，是个数组；第三个参数是requestcode即相应的权限的状态码，最后收到回调的也是这个requestcode；
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_PHONE_STATE},
                                READ_PHONE_STATE);
                    } else {
                        registSystemeInfo();
                    }
                } else {
                    registSystemeInfo();
                }
                break;
        }
    }

    /**
     * 注册信息
     */
    private void registSystemeInfo() {
        mPhone = mPhoneNumber.getText().toString();
        loadingDialog.show();
        // The request keys below are put into the shared static `DeviceBean.para` map itself, not
        // a copy, so they remain in that map after this call.
        DeviceBean.getInstance(this);
        Map<String, Object> params = DeviceBean.para;
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("nickName", mEtSystemNick.getText().toString().trim());
        params.put("passwd", mEtSystemPassword.getText().toString().trim());
        params.put("phone", mPhone);
        params.put("verificationCode", mCodeNum.getText().toString());//注册验证码
        // The raw `isFromBuy` value is sent as the user type, so each plan number maps directly to
        // a server-side type.
        params.put("userType", mIsFromBuy);
        Call<ResultBean<LoginBean>> call = RestClient.getClient().quickregister(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // On a non-2xx HTTP reply, only the loading dialog is dismissed and no message is
                // shown.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Plan 3 is the only value that marks the account as needing examination.
                        if (mIsFromBuy == 3) {
                            Constants.ISNEEDEXAMINE = 1;
                        } else {
                            Constants.ISNEEDEXAMINE = 0;
                        }
                        LoginBean login_result = response.body().getData();
                        if (login_result != null) {
                            // The roles CEO, CM, PM and WR are stored as codes 1 to 4; a non-empty
                            // role outside these four writes nothing.
                            String userRole = login_result.getUserRole();
                            if (!TextUtils.isEmpty(userRole)) {
                                if ("CEO".equals(userRole)) {
                                    PrefUtils.putString("", "1");
                                } else if ("CM".equals(userRole)) {
                                    PrefUtils.putString("", "2");
                                } else if ("PM".equals(userRole)) {
                                    PrefUtils.putString("", "3");
                                } else if ("WR".equals(userRole)) {
                                    PrefUtils.putString("", "4");
                                }
                            } else {
                                PrefUtils.putString("", "");
                            }
                            PrefUtils.putString("TAG", login_result.getTags());
                            // A null nickname is saved as an empty string so later reads get text.
                            PrefUtils.putString("str_nick_name", login_result.getNickName() == null ? "" : login_result.getNickName());
                            PrefUtils.putString("easemobUserName", login_result.getEasemobUserName());
                            PrefUtils.putString("user_id", login_result.getUser_id());
                            PrefUtils.putString("str_phone", mPhone);
                            PrefUtils.putString("token", login_result.getToken());
                            // Plans 4 to 6 continue to `OutHouseBuyActivity`, and all others
                            // continue to `FeeBuyNumActivity`; both receive the plan number.
                            if (4 == mIsFromBuy || 5 == mIsFromBuy || 6 == mIsFromBuy) {
                                startActivity(new Intent(RegistIdentityChooseActivity.this, OutHouseBuyActivity.class).putExtra("isFromBuy", mIsFromBuy));
                            } else {
                                startActivity(new Intent(RegistIdentityChooseActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", mIsFromBuy));
                            }
                            // The screen closes only when the reply carried login data; with null
                            // data, the user stays here after the dialog closes.
                            finish();
                        }
                    } else {
                        // When the API result reports `isOnlyLogin`, the message is shown and
                        // `logout_login` then runs.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RegistIdentityChooseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RegistIdentityChooseActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Reports the failure through `isNetworkAvailable`.
                isNetworkAvailable(RegistIdentityChooseActivity.this, t);
            }
        });
    }


    /**
     * 发送验证码
     */
    private void sentCode() {
        mPhone = mPhoneNumber.getText().toString();
        // Uses a fresh map, unlike registration, so only the phone and token are sent.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", mPhone);
        // The token is the current time in milliseconds, passed through `DesUtil.getEncode`.
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis() + ""));
        Call rcall = RestClient.getClient().getCodeLogin(params);
        rcall.enqueue(new Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RegistIdentityChooseActivity.this, obj.getApiResult().getMessage()).show();
                    } else {
                        // `cancel` stops further ticks, and calling `onFinish` directly restores
                        // the button text and enabled state at once so the user can retry.
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toasty.normal(RegistIdentityChooseActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    timmerr.cancel();
                    timmerr.onFinish();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The countdown is not reset on this path, so the button stays disabled until it
                // runs out.
                isNetworkAvailable(RegistIdentityChooseActivity.this, t);
            }
        });
    }

    /**
     * 权限申请返回
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == READ_PHONE_STATE) {
            // An empty result array, as when the request is interrupted, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                registSystemeInfo();
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the `@Bind` fields only after `super.onCreate` has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where `initAct` never created the timer; cancelling stops
        // ticks from updating the button after the activity is gone.
        if (timmerr != null) {
            timmerr.cancel();
        }
        super.onDestroy();
    }
}
