/*
 * Password-reset page: the user enters a phone number, requests an SMS code, then types the code
 * and a new password twice and submits. The code button checks the phone number, sends the code
 * request and starts a 60-second countdown that keeps the button disabled. The submit button runs
 * valiLogin, which checks all four inputs and copies them into fields, and only then posts the
 * reset. On success the page closes itself. Two intent extras change the start state: "reset"
 * locks the phone field to the signed-in user's number, and "logphone" pre-fills it.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 密码忘记页面
 */
public class ForgetPassActivity extends com.pelmetro.library.views.activity.BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.phone_number)
    EditText mPhoneNumber;
    @Bind(R.id.btn_val)
    Button mBtnVal;
    @Bind(R.id.reg_validation)
    EditText mRegValidation;
    @Bind(R.id.pass_see)
    CheckBox mPassSee;
    @Bind(R.id.reg_pass)
    EditText mRegPass;
    @Bind(R.id.err_icon)
    ImageView mErrIcon;
    @Bind(R.id.err_msg)
    TextView mErrMsg;
    @Bind(R.id.err_msg_layout)
    RelativeLayout mErrMsgLayout;
    @Bind(R.id.btn_lg)
    Button mBtnLg;
    @Bind(R.id.reg_sure_pass)
    EditText mRegSurePass;
    /**
     * Phone number last read from the input. It is written both when a code is requested and when
     * the form passes valiLogin, and the reset request sends it.
     */
    private String str_phone;
    private String str_vali;
    private String str_pass;
    /**
     * Last parsed response body. Both the code and reset callbacks overwrite it before reading it.
     */
    private ResultBean<LoginBean> login_result;
    /**
     * When true, the phone field is filled from Constants.localuser and can't be edited or
     * focused.
     */
    private boolean reset;
    /**
     * Holds the resend countdown so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_forget_pass);
    }

    @Override
    protected void initView() {
        String logphone = getIntent().getStringExtra("logphone");
        reset = getIntent().getBooleanExtra("reset", false);
        if (reset) {
            mPhoneNumber.setText(Constants.localuser.getPhone());
            mPhoneNumber.setEnabled(false);
            mPhoneNumber.setFocusable(false);
        }
        // This runs after the reset branch, so a non-empty logphone extra replaces the stored
        // user's number, even in the locked field.
        if (!TextUtils.isEmpty(logphone)) {
            mPhoneNumber.setText(logphone);
        }
    }

    @Override
    protected void initAct() {
        mRlBack.setOnClickListener(this);
        mBtnVal.setOnClickListener(this);
        mBtnLg.setOnClickListener(this);
        // Checked shows the first password in plain text, unchecked masks it again. The
        // confirmation field is not touched here.
        mPassSee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRegPass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    mRegPass.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_val:
                // An invalid phone number stops both the request and the countdown.
                if (RegularUtil.checkMobileNO(this, mPhoneNumber.getText().toString(), mErrMsgLayout, mErrMsg)) {
                    sentCode();
                    // The timer runs 60000 ms with 1000 ms ticks. The label shows whole seconds
                    // left: for example, 45300 ms left gives 45300 / 1000 = 45 and the label
                    // "45s后重新发送". The button stays disabled until onFinish re-enables it with a
                    // retry label.
                    countDownTimer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mBtnVal.setText(millisUntilFinished / 1000 + "s" + "后重新发送");
                            mBtnVal.setEnabled(false);
                        }

                        @Override
                        public void onFinish() {
                            mBtnVal.setText("重新获取验证码");
                            mBtnVal.setEnabled(true);
                        }
                    }.start();
                }
                break;
            case R.id.btn_lg:
                doResetPass();
                break;
        }
    }

    /**
     * 发送验证码
     */
    private void sentCode() {
        // The number is read again from the field here, so str_phone holds exactly what was sent.
        str_phone = mPhoneNumber.getText().toString();
        Map<String, Object> params = new HashMap<>();
        params.put("phone", str_phone);
        // type is fixed at 0. _token is the current time in milliseconds, as a decimal string,
        // passed through DesUtil.getEncode.
        params.put("type", 0);
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis() + ""));
        Call<ResultBean<LoginBean>> call = RestClient.getClient().getCode(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofitInstance) {
                // A non-success HTTP status and a thrown network error both go to
                // showNetErr(false). A parsed body shows the server's message whether or not its
                // result reports success.
                if (response.isSuccess()) {
                    login_result = response.body();
                    if (login_result.getApiResult().isSuccess()) {
                        Toasty.normal(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toasty.normal(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }

                } else {
                    showNetErr(false);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }

    /**
     * 重置密码
     */
    private void doResetPass() {
        // Nothing is sent unless valiLogin returns true. That call also fills str_phone, str_pass
        // and str_vali, which are used below.
        if (valiLogin()){
        DeviceBean.getInstance(this);
        // params refers to the map DeviceBean.para itself, so the three puts below change that
        // shared map. DeviceBean.getInstance(this) is called first, before the map is read.
        Map<String, Object> params = DeviceBean.para;
        params.put("phone", str_phone);
        params.put("passwd", str_pass);
        params.put("verificationCode", str_vali);
        Call<ResultBean<LoginBean>> call = RestClient.getClient().updatePass(params);
        call.enqueue(new Callback<ResultBean<LoginBean>>() {
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    login_result = response.body();
                    if (login_result.getApiResult().isSuccess()) {
                        Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(),
                                Toast.LENGTH_LONG).show();
                        // Only a successful reset closes the page. A server-side failure shows its
                        // message and leaves the form open for another try.
                        finish();
                    } else {
                        Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }}


    /**
     * 登陆验证
     */
    public boolean valiLogin() {
        // The checks run left to right and stop at the first failure: phone, code, password, then
        // confirmation. The inputs are copied into fields only when all four pass. The two
        // passwords must then match exactly; "abc123" against "abc124" shows the mismatch toast
        // and returns false.
        boolean isok = false;
        if (RegularUtil.checkMobileNO(this, mPhoneNumber.getText().toString(), mErrMsgLayout, mErrMsg) &&
                RegularUtil.checkCode(this, mRegValidation.getText().toString(), mErrMsgLayout, mErrMsg) &&
                RegularUtil.checkPassword(this, mRegPass.getText().toString(), mErrMsgLayout, mErrMsg) &&
                RegularUtil.checkPassword(this, mRegSurePass.getText().toString(), mErrMsgLayout, mErrMsg)) {
            str_phone = mPhoneNumber.getText().toString();
            str_pass = mRegPass.getText().toString();
            str_vali = mRegValidation.getText().toString();
            if (!TextUtils.equals(str_pass, mRegSurePass.getText().toString())) {
                Toasty.normal(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            } else {
                isok = true;
            }
        }
        return isok;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from changing mBtnVal after the page is destroyed. The
        // check skips the call when no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to the default behaviour. The back arrow in onClick calls this method
        // too.
        super.onBackPressed();
    }
}
