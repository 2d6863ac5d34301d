/*
 * Runs the forgot-password flow. The user enters a phone number and asks for a verification code,
 * which starts a 60-second resend countdown, then enters the code and a new password. doResetPass
 * checks all three inputs through RegularUtil, writes them into DeviceBean.para and posts them; on
 * success it builds a UserBean, calls afterLogin, returns RESULT_OK and closes. The fields
 * str_phone, str_pass and str_vali are shared state: valiLogin and sentCode write them, and the
 * reset request and its callback read them. When the "reset" extra is true, the phone number comes
 * from Constants.localuser and cannot be edited.
 */
package com.pelmetro.library.views.activity;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.library.R;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.RegularUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class ForgetPassActivity extends BaseActivity {
    private EditText phone_number;
    private EditText reg_validation;
    private EditText reg_pass;

    private Button btn_val;
    private CountDownTimer countDownTimer;

    private Button btn_lg;

    private TextView btn_left;
    private TextView tittle;

    private CheckBox pass_see;
    /**
     * Set by sentCode when a code is requested and again by valiLogin; the reset request reads the
     * valiLogin value.
     */
    private String str_phone;
    private String str_pass;
    private String str_vali;
    /**
     * Shared by both request callbacks, so each reply overwrites whatever the previous one stored.
     */
    private ResultBean<LoginBean> login_result;
    private LinearLayout login_part;
    private LinearLayout regist_part;
    private RelativeLayout err_msg_layout;
    private TextView err_msg;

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
        pass_see = (CheckBox) findViewById(R.id.pass_see);
        btn_left = (TextView) findViewById(R.id.back);
        FontUtil.markAsIconContainer(btn_left, this);
        tittle = (TextView) findViewById(R.id.tittle);
        tittle.setText(getResources().getText(R.string.zone_pass));

        phone_number = (EditText) findViewById(R.id.phone_number);
        reg_validation = (EditText) findViewById(R.id.reg_validation);
        btn_val = (Button) findViewById(R.id.btn_val);
        btn_lg = (Button) findViewById(R.id.btn_lg);
        reg_pass = (EditText) findViewById(R.id.reg_pass);
        login_part = (LinearLayout) findViewById(R.id.login_part);
        regist_part = (LinearLayout) findViewById(R.id.regist_part);
        err_msg_layout = (RelativeLayout) findViewById(R.id.err_msg_layout);
        err_msg = (TextView) findViewById(R.id.err_msg);
        err_msg.setText(getResources().getText(R.string.fgt_pas_text));
        // Defaults to false; when true, Constants.localuser must be non-null or getPhone throws.
        boolean reset=getIntent().getBooleanExtra("reset", false);
        if(reset){
        	phone_number.setText(Constants.localuser.getPhone());
        	// Disabling and removing focus together keeps the prefilled number from being edited
        	// or selected for typing.
        	phone_number.setEnabled(false);
            phone_number.setFocusable(false);
        }
    }

    @Override
    protected void initAct() {
        btn_lg.setOnClickListener(this);
        btn_left.setOnClickListener(this);
        btn_val.setOnClickListener(this);
        pass_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    reg_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                else {
                    reg_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.back) {
            // onBackPressed only calls super, so this acts like the system back button.
            onBackPressed();
        } else if (vid == R.id.btn_lg) {
            doResetPass();
        } else if (vid == R.id.btn_val) {
            // checkMobileNO receives the error views, so a bad number shows its message there and
            // no code is requested.
            if(RegularUtil.checkMobileNO(this, phone_number.getText().toString(), err_msg_layout, err_msg)){
            	sentCode();
            	// Counts down 60000 ms with a tick every 1000 ms. For example, 45300 ms left
            	// becomes 45 by integer division, and the button stays disabled until onFinish
            	// re-enables it. The timer starts whether or not the code request succeeds.
            	countDownTimer = new CountDownTimer(60000, 1000) {
            	    @Override
            	    public void onTick(long millisUntilFinished) {
            	    	btn_val.setText((millisUntilFinished / 1000)+"s后重新发送");
                        btn_val.setEnabled(false);
            	    }
            	    @Override
            	    public void onFinish() {
                        btn_val.setText("重新获取验证码");
                        btn_val.setEnabled(true);
            	    }
            	 }.start();
            }
        }
    }

    private void sentCode () {
    	str_phone = phone_number.getText().toString();
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("phone", str_phone);
    	params.put("type", 0);
        Call<ResultBean<LoginBean>> call = RestClient.getClient().getCode(params);
        call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
            // 加载成功时
            @Override
            public void onResponse(Response<ResultBean<LoginBean>> response,
                                   Retrofit retrofit) {
                // 在UI线程执行，可直接操作UI
                if (response.isSuccess()) {
                	login_result = response.body();
					// Both branches show the server's message; success and failure differ only in
					// the text the server sends.
					if(login_result.getApiResult().isSuccess()){
						Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
					}else{

						Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
					}
                } else {
                    showNetErr(false);
                }
            }

            // 加载失败时
            @Override
            public void onFailure(Throwable t) {
                showNetErr(false);
            }
        });
    }

    private void doResetPass(){
        // The phone is checked here and then again as the first step of valiLogin.
        if(RegularUtil.checkMobileNO(this, phone_number.getText().toString(), err_msg_layout, err_msg)) {
            if (valiLogin()) {
            	// The return value of getInstance is ignored. params is the static DeviceBean.para
            	// map itself, not a copy, so the phone, password and code keys are written into
            	// that shared map.
            	DeviceBean.getInstance(this);
            	Map<String, Object> params = DeviceBean.para;
            	params.put("phone", str_phone);
            	params.put("passwd", str_pass);
            	params.put("verificationCode", str_vali);
                Call<ResultBean<LoginBean>> call = RestClient.getClient().updatePass(params);
                call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
                    // 加载成功时
                    @Override
                    public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                        // 在UI线程执行，可直接操作UI
                        if (response.isSuccess()) {
                        	login_result = response.body();
        					if(login_result.getApiResult().isSuccess()){
								Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
								UserBean user = new UserBean();
								// On success getData() must be non-null; nickname and tags are
								// copied only when non-empty, otherwise the UserBean fields stay
								// unset.
								if(!TextUtils.isEmpty(login_result.getData().getNickName())){
									user.setNickName(login_result.getData().getNickName());
								}
								if(!TextUtils.isEmpty(login_result.getData().getTags())){
									user.setTag(login_result.getData().getTags());
								}
								// Stores the new password just entered, taken from the validated
								// field and not from the reply.
								user.setPassword(str_pass);
								user.setPhone(str_phone);
								// afterLogin runs before setResult and finish, so the caller gets
								// RESULT_OK only after the user data has been handed on.
								afterLogin(user);
								setResult(RESULT_OK);
								finish();
        					}else{
        						Toast.makeText(ForgetPassActivity.this, login_result.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
        					}
                        } else {
                            showNetErr();
                        }
                    }

                    // 加载失败时
                    @Override
                    public void onFailure(Throwable t) {
                        showNetErr();
                    }
                });
            }
        }
    }

    /**
     * Checks phone, then password, then code, and stops at the first failure, whose message
     * RegularUtil shows in the error views. The three str_ fields are copied from the inputs only
     * when all checks pass, so after a failure they keep their earlier values.
     */
    public boolean valiLogin () {
        boolean isOK = false;

        if (RegularUtil.checkMobileNO(this, phone_number.getText().toString(), err_msg_layout, err_msg)) {

            if(RegularUtil.checkPassword(this, reg_pass.getText().toString(), err_msg_layout, err_msg)){
                if (RegularUtil.checkCode(this, reg_validation.getText().toString(), err_msg_layout, err_msg)) {
                    isOK = true;
                    str_phone = phone_number.getText().toString();
                    str_pass = reg_pass.getText().toString();
                    str_vali = reg_validation.getText().toString();
                }
            }
        }
        return isOK;
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was ever requested; cancelling it stops onTick and onFinish
        // from touching the button after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
