/*
 * Runs a screen that either logs a user in or registers a new account by phone number and
 * password, then signs that account into the chat SDK. The mode buttons set now and swap the
 * visible panel, and the shared action button sends taps to doLogin or doRegist depending on now.
 * Both paths check the inputs with RegularUtil, copy them into str_phone, str_pass and str_vali,
 * send them through RestClient, build a UserBean from the LoginBean reply, store values with
 * PrefUtils, and then call logineasemob. A successful chat login loads groups and conversations,
 * seeds placeholder contacts, calls afterLogin and finishes with RESULT_OK, while back finishes
 * with RESULT_CANCELED.
 */
package com.pelmetro.library.views.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.easemob.chatuidemo.DemoHXSDKHelper;
import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;
import com.easemob.chatuidemo.utils.CommonUtils;
import com.pelmetro.library.R;
import com.pelmetro.library.app.FangLibrary;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class LoginActivity extends BaseActivity {


    /**
     * 0:登录 1:注册
     */
    private int now = 0;

    /**
     * Only read by valiRegist, which passes its text to RegularUtil.checkName; the registration
     * request sends the phone number as nickName instead of this text.
     */
    private TextView reg_nname;

    /**
     * 登录注册
     */
    private TextView tvRegist;
    /**
     * Mode selectors; onClick colors the selected one blue and the other black2.
     */
    private Button btn_sl_login, btn_sl_regist;
    /**
     * Only one of these panels is visible at a time: login_part while now is 0, regist_part while
     * now is 1.
     */
    private LinearLayout login_part, regist_part;

    private TextView fgt_pas;//忘记密码
    private TextView back, tittle;

    /**
     * phone_number and pass feed valiLogin; reg_pass feeds valiRegist together with
     * reg_phone_number and reg_validation.
     */
    private EditText phone_number, pass, reg_pass;

    private EditText reg_phone_number, reg_validation;
    /**
     * btn_lg is the single submit button for both modes, and its label follows the mode; btn_val
     * requests a verification code and is driven by timmerr.
     */
    private Button btn_lg, btn_val;

    /**
     * pass_see controls masking of pass, and pass_see2 controls masking of reg_pass.
     */
    private CheckBox pass_see, pass_see2;

    /**
     * 房主/公司
     */
    private RadioButton rbLandlord, rbCompany;


    /**
     * Error banner: the RegularUtil checks receive it along with err_msg, server rejection
     * messages are written into it, and switching modes hides it again.
     */
    private RelativeLayout err_msg_layout;

    private TextView err_msg;

    /**
     * Rebuilt on each successful login or registration reply; logineasemob receives it, and
     * afterLogin is later called with this same field.
     */
    private UserBean user;

    /**
     * 判断 进度条 是否显示了
     */
    private boolean progressShow;

    private ResultBean<LoginBean> login_result;


    /**
     * Created in initView, started after a valid code request, cut short by sentCode on failure,
     * and cancelled in onDestroy.
     */
    private CountDownTimer timmerr;

    /**
     * Input values captured only after validation passes; logineasemob checks str_phone and
     * str_pass again, and sentCode also overwrites str_phone with the registration phone.
     */
    private String str_phone;
    private String str_pass;
    private String str_vali;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_login);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        back = (TextView) findViewById(R.id.back);
        // Marks the back view as an icon container through FontUtil, the only styling this method
        // applies.
        FontUtil.markAsIconContainer(back, this);

        pass_see = (CheckBox) findViewById(R.id.pass_see1);
        pass_see2 = (CheckBox) findViewById(R.id.pass_see2);

        rbLandlord = (RadioButton) findViewById(R.id.rb_landlord);
        rbCompany = (RadioButton) findViewById(R.id.rb_company);


        tittle = (TextView) findViewById(R.id.tittle);
        btn_sl_login = (Button) findViewById(R.id.btn_sl_login);
        btn_sl_regist = (Button) findViewById(R.id.btn_sl_regist);
        login_part = (LinearLayout) findViewById(R.id.login_part);
        regist_part = (LinearLayout) findViewById(R.id.regist_part);

        fgt_pas = (TextView) findViewById(R.id.fgt_pas);


        phone_number = (EditText) findViewById(R.id.phone_number);
        pass = (EditText) findViewById(R.id.pass);


        reg_phone_number = (EditText) findViewById(R.id.reg_phone_number);
        reg_validation = (EditText) findViewById(R.id.reg_validation);
        reg_pass = (EditText) findViewById(R.id.reg_pass);


        reg_nname = (TextView) findViewById(R.id.reg_nname);

        btn_lg = (Button) findViewById(R.id.btn_lg);
        btn_val = (Button) findViewById(R.id.btn_val);

        tvRegist = (TextView) findViewById(R.id.tv_regist);


        err_msg_layout = (RelativeLayout) findViewById(R.id.err_msg_layout);
        err_msg = (TextView) findViewById(R.id.err_msg);


        tittle.setText(getString(R.string.login));

        // Counts down 60000 ms in 1000 ms steps. Integer division truncates the remaining time, so
        // a tick at 59400 ms shows 59, and the button stays disabled until onFinish restores its
        // label and re-enables it.
        timmerr = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

                btn_val.setText(millisUntilFinished / 1000 + "s后重新发送");
                btn_val.setEnabled(false);

            }

            @Override
            public void onFinish() {
                btn_val.setText("重新获取验证码");
                btn_val.setEnabled(true);
            }
        };
    }

    @Override
    protected void initAct() {
        // Every one of these views sends its clicks to onClick below, which tells them apart by
        // view id.
        fgt_pas.setOnClickListener(this);
        back.setOnClickListener(this);
        btn_lg.setOnClickListener(this);
        btn_val.setOnClickListener(this);
        btn_sl_login.setOnClickListener(this);
        btn_sl_regist.setOnClickListener(this);
        tvRegist.setOnClickListener(this);
        // Checked shows the password as plain text through HideReturnsTransformationMethod;
        // unchecked masks it again with PasswordTransformationMethod.
        pass_see.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        pass_see2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    reg_pass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    reg_pass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View view) {

        int vid = view.getId();
        // The same button submits in both modes, so now decides the action: 0 logs in, any other
        // value registers.
        if (vid == R.id.btn_lg) {
            if (now == 0) doLogin();
            else {
                doRegist();
            }
        } else if (vid == R.id.back) {
            onBackPressed();
        } else if (vid == R.id.btn_sl_login) {
            // Switching to login hides any old error, sets now to 0, shows the forgot-password
            // link and the login panel, and relabels both the title and the submit button.
            err_msg_layout.setVisibility(View.GONE);
            now = 0;
            fgt_pas.setVisibility(View.VISIBLE);
            btn_sl_login.setTextColor(getResources().getColor(R.color.blue));
            btn_sl_regist.setTextColor(getResources().getColor(R.color.black2));
            login_part.setVisibility(View.VISIBLE);
            regist_part.setVisibility(View.GONE);
            btn_lg.setText(getResources().getText(R.string.login));
            tittle.setText(getResources().getText(R.string.login));
        } else if (vid == R.id.btn_sl_regist) {
            // Switching to registration sets now to 1, swaps the panels and relabels the title and
            // the submit button.
            err_msg_layout.setVisibility(View.GONE);
            now = 1;
            btn_sl_regist.setTextColor(getResources().getColor(R.color.blue));
            btn_sl_login.setTextColor(getResources().getColor(R.color.black2));
            regist_part.setVisibility(View.VISIBLE);
            login_part.setVisibility(View.GONE);
            btn_lg.setText(getResources().getText(R.string.regist));
            tittle.setText(getResources().getText(R.string.regist));

        } else if (vid == R.id.btn_val) {
            // The code is requested and the countdown started only when the registration phone
            // passes checkMobileNO; otherwise that check fills the error banner. The timer starts
            // right after the request is queued, so the button is disabled while the request is in
            // flight.
            if (RegularUtil.checkMobileNO(LoginActivity.this, reg_phone_number.getText().toString(), err_msg_layout, err_msg)) {
                sentCode();
                timmerr.start();
            }
        } else if (vid == R.id.fgt_pas) {
            Intent intent = new Intent(this, ForgetPassActivity.class);
            // Request code 0 is the value onActivityResult tests for, so a successful password
            // reset is handled there.
            startActivityForResult(intent, 0);
        } else if (vid == R.id.tv_regist) {

            Intent intent = new Intent(this, FMRegisterActivity.class);
            this.startActivity(intent);

        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When ForgetPassActivity returns RESULT_OK, this screen passes RESULT_OK on to its own
        // caller and closes.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }


    /**
     * 登录
     */
    public void doLogin() {
        if (valiLogin()) {
            // getInstance is called before reading the static DeviceBean.para; params refers to
            // that map itself, so the put calls below add keys to it, and doRegist writes into the
            // same map.
            DeviceBean.getInstance(this);
            Map<String, Object> params = DeviceBean.para;
            params.put("phone", str_phone);
            params.put("passwd", str_pass);

            Call<ResultBean<LoginBean>> call = RestClient.getClient().login(params);
            loadingDialog.show();
            call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
                @Override
                public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                    // The loading dialog is dismissed as soon as any HTTP response arrives, before
                    // its status is checked.
                    loadingDialog.dismiss();
                    Log.d("RestClient", "onResponse");
                    Log.d("RestClient", response.toString());
                    // Two levels of success: response.isSuccess covers the HTTP status, and
                    // getApiResult().isSuccess tells an accepted login from a server rejection,
                    // whose message is shown in the banner.
                    if (response.isSuccess()) {


                        login_result = response.body();
                        if (response.body().getApiResult().isSuccess()) {

                            user = new UserBean();

                            if (!TextUtils.isEmpty(login_result.getData().getNickName())) {
                                user.setNickName(login_result.getData().getNickName() == null ? "" : login_result.getData().getNickName());
                            }

                            if (!TextUtils.isEmpty(login_result.getData().getTags())) {
                                user.setTag(login_result.getData().getTags());
                            }

                            user.setPassword(str_pass);
                            user.setPhone(str_phone);
                            user.setNickName(login_result.getData().getNickName());
                            user.setEasemobPassword(login_result.getData().getEasemobPassword());
                            user.setEasemobUserName(login_result.getData().getEasemobUserName());
                            user.setTag(login_result.getData().getTags());
                            PrefUtils.putString("TAG", login_result.getData().getTags());
                            user.setUser_id(login_result.getData().getUser_id());
                            user.setAvatar(login_result.getData().getAvatar());

                            // A null nickname is stored as an empty string, so readers of
                            // str_nick_name get a non-null value after this runs.
                            PrefUtils.putString("str_nick_name", login_result.getData().getNickName() == null ? "" : login_result.getData().getNickName());

                            String userRole = login_result.getData().getUserRole();
                            if (!TextUtils.isEmpty(userRole)) {
                                user.setUserRole(login_result.getData().getUserRole());

                                PrefUtils.putString("USER_ROLE", userRole);

                                // Maps the role to a level: CEO to 1, CM to 2, PM to 3, WR to 4.
                                // Any other non-empty role still saves USER_ROLE, but
                                // USER_ROLE_LEVEL is not written, so an earlier value stays in
                                // place.
                                if ("CEO".equals(userRole)) {
                                    PrefUtils.putString("USER_ROLE_LEVEL", "1");
                                } else if ("CM".equals(userRole)) {
                                    PrefUtils.putString("USER_ROLE_LEVEL", "2");
                                } else if ("PM".equals(userRole)) {
                                    PrefUtils.putString("USER_ROLE_LEVEL", "3");
                                } else if ("WR".equals(userRole)) {
                                    PrefUtils.putString("USER_ROLE_LEVEL", "4");
                                }


                            }
                            PrefUtils.putString("easemobUserName", login_result.getData().getEasemobUserName());
                            PrefUtils.putString("user_id", login_result.getData().getUser_id());
                            PrefUtils.putString("str_phone", str_phone);

                            // Payment fields are stored only when the reply includes pay info;
                            // otherwise values from an earlier session remain.
                            if (login_result.getData().getPay_info() != null) {
                                PrefUtils.putString("alipayName", login_result.getData().getPay_info().getAlipayName());
                                PrefUtils.putString("alipayAcct", login_result.getData().getPay_info().getAlipayAcct());
                                PrefUtils.putInt("payType", login_result.getData().getPay_info().getPayType());
                                PrefUtils.putLong("payInfo_id", login_result.getData().getPay_info().getId());
                            }
                            if (login_result.getData().getTenantStatus() != null) {
                                PrefUtils.putString("tenantStatus", login_result.getData().getTenantStatus());
                            }

                            // Stored values are written before the chat login starts, so they are
                            // in place even if the chat login later fails.
                            logineasemob(user);

                        } else {
                            err_msg_layout.setVisibility(View.VISIBLE);
                            err_msg.setText(login_result.getApiResult().getMessage());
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
        }
    }


    /**
     * 注册
     */
    public void doRegist() {

        if (valiRegist()) {

            DeviceBean.getInstance(this);
            // Reuses the static DeviceBean.para map, so keys from an earlier doLogin call stay in
            // it next to the registration fields.
            Map<String, Object> params = DeviceBean.para;
            params.put("phone", str_phone);
            params.put("passwd", str_pass);
            params.put("verificationCode", str_vali);
            params.put("nickName", str_phone);
            // The channel comes from the UMENG_CHANNEL meta-data that getChannelCode reads from
            // the application manifest.
            params.put("umeng_channel", getChannelCode(this));
            // The landlord option sends userType 2; anything else, the company option, sends 3.
            if (rbLandlord.isChecked()) {
                params.put("userType", "2");
            } else {
                params.put("userType", "3");
            }

            Call<ResultBean<LoginBean>> rcall = RestClient.getClient().regist(params);
            rcall.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
                @Override
                public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                    // Unlike doLogin, no loading dialog is shown around this request.
                    if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                        login_result = response.body();
                        user = new UserBean();
                        user.setPhone(str_phone);
                        user.setPassword(str_pass);
                        user.setNickName(str_phone);
                        PrefUtils.putString("str_nick_name", str_phone);
                        user.setEasemobPassword(login_result.getData().getEasemobPassword());
                        user.setEasemobUserName(login_result.getData().getEasemobUserName());
                        user.setTag(login_result.getData().getTags());
                        user.setUser_id(login_result.getData().getUser_id());

                        user.setAvatar(login_result.getData().getAvatar());
                        // A new registration is always recorded locally as role CEO with level 1,
                        // whatever the reply contains.
                        user.setUserRole("CEO");
                        PrefUtils.putString("USER_ROLE", "CEO");
                        PrefUtils.putString("USER_ROLE_LEVEL", "1");
                        if (!TextUtils.isEmpty(login_result.getData().getTags())) {
                            user.setTag(login_result.getData().getTags());
                        }

                        logineasemob(user);
                    } else if (response.isSuccess() && !response.body().getApiResult().isSuccess()) {

                        err_msg_layout.setVisibility(View.VISIBLE);
                        err_msg.setText(response.body().getApiResult().getMessage());

                    } else {
                        showNetErr();
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    showNetErr();
                }
            });
        }

    }


    /**
     * 验证登录数据
     *
     * @return
     */
    public boolean valiLogin() {
        boolean valid = false;
        // The && chain stops at the first failing check, so only that check's message reaches the
        // banner, and the str_ fields keep their old values unless every check passes.
        if (RegularUtil.checkMobileNO(LoginActivity.this, phone_number.getText().toString(), err_msg_layout, err_msg)
                && RegularUtil.checkPassword(LoginActivity.this, pass.getText().toString(), err_msg_layout, err_msg)) {
            str_phone = phone_number.getText().toString();
            str_pass = pass.getText().toString();
            valid = true;
        }

        return valid;
    }

    /**
     * 验证注册数据
     *
     * @return
     */
    public boolean valiRegist() {
        boolean valid = false;
        // Checks run in order: phone, password, verification code, then the nickname text, and the
        // first failure ends the chain.
        if (RegularUtil.checkMobileNO(LoginActivity.this, reg_phone_number.getText().toString(), err_msg_layout, err_msg)
                && RegularUtil.checkPassword(LoginActivity.this, reg_pass.getText().toString(), err_msg_layout, err_msg)
                && RegularUtil.checkCode(LoginActivity.this, reg_validation.getText().toString(), err_msg_layout, err_msg)
                && RegularUtil.checkName(LoginActivity.this, reg_nname.getText().toString(), err_msg_layout, err_msg)) {

            str_phone = reg_phone_number.getText().toString();
            str_pass = reg_pass.getText().toString();
            str_vali = reg_validation.getText().toString();
            valid = true;
        }

        return valid;
    }

    /**
     * Uses a new HashMap rather than DeviceBean.para, sending only phone and type 1. It also sets
     * str_phone as a side effect.
     */
    private void sentCode() {
        str_phone = reg_phone_number.getText().toString();

        Map<String, Object> params = new HashMap<>();
        params.put("phone", str_phone);
        params.put("type", 1);

        Call rcall = RestClient.getClient().getCode(params);
        rcall.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {

                        Toast.makeText(LoginActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    } else {

                        // cancel alone does not trigger onFinish, so onFinish is called directly
                        // to restore the label and re-enable the button at once, letting the user
                        // retry without waiting out the 60 seconds.
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toast.makeText(LoginActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // HTTP failure resets the countdown the same way before showing the network
                    // error.
                    timmerr.cancel();
                    timmerr.onFinish();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {

                timmerr.cancel();
                timmerr.onFinish();
                showNetErr();
            }
        });

    }

    /**
     * 判断IM是否登录
     *
     * @return
     */
    private boolean isLogined() {
        return DemoHXSDKHelper.getInstance().isLogined();
    }


    /**
     * 登录IM
     *
     * @param userInfo
     */
    public void logineasemob(final UserBean userInfo) {// 判断网络是否正常
        // The network check runs first, and the empty-input guards that follow only run when a
        // connection is present.
        if (!CommonUtils.isNetWorkConnected(LoginActivity.this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        } else {
            if (TextUtils.isEmpty(str_phone)) {
                Toast.makeText(this, R.string.User_name_cannot_be_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(str_pass)) {
                Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // progressShow is cleared by the dialog's cancel listener, so if the user cancels, the SDK
        // callbacks below return early and ignore the result.
        progressShow = true;
        final ProgressDialog pd = new ProgressDialog(LoginActivity.this);
        // Touching outside does not dismiss the dialog; cancelling it, which clears progressShow,
        // is the only way to abandon the pending chat login.
        pd.setCanceledOnTouchOutside(false);
        pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                progressShow = false;
            }
        });
        pd.setMessage(getString(R.string.Is_landing));
        pd.show();
        System.currentTimeMillis();
        Log.e("easemob--UserName:", userInfo.getEasemobUserName());

        // 调用sdk登陆方法登陆聊天服务器
        EMChatManager.getInstance().login(userInfo.getEasemobUserName(), userInfo.getEasemobPassword(), new EMCallBack() {

            @Override
            public void onSuccess() {

                // A cancelled progress dialog means the user gave up, so a late success is dropped
                // without saving credentials or closing the screen.
                if (!progressShow) {
                    return;
                }
                // 登陆成功，保存用户名密码
                FangLibrary.setUserName(userInfo.getEasemobUserName());
                // Chat credentials are stored in FangLibrary only after the SDK reports success.
                FangLibrary.setPassword(userInfo.getEasemobPassword());
                // If loading groups, conversations or seeding contacts throws, the chat session is
                // logged out, a failure toast is shown on the UI thread, and the method returns
                // without finishing the screen.
                try {
                    // 加载所有本地群和会话
                    EMGroupManager.getInstance().loadAllGroups();
                    EMChatManager.getInstance().loadAllConversations();
                    // 处理好友和群组
                    initializeContacts();
                } catch (Exception e) {
                    e.printStackTrace();
                    // 取好友或者群聊失败，不让进入主页面
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pd.dismiss();
                            FangLibrary.EMlogout(null);
                            Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }
                // Failure to update the nickname is only logged and does not stop the login.
                boolean updatenick = EMChatManager.getInstance().updateCurrentUserNick(FangLibrary.currentUserNick.trim());
                if (!updatenick) {
                    Log.e("LoginActivity", "update current user nick fail");
                }
                // Dismisses only while the activity is not finishing and the dialog is still
                // showing, so a screen that is closing does not try to dismiss again.
                if (!LoginActivity.this.isFinishing() && pd.isShowing()) {
                    pd.dismiss();
                }

                // Receives the user field, which doLogin or doRegist set just before calling
                // logineasemob.
                afterLogin(user);

                // The caller gets RESULT_OK only on this path; the server-only success without a
                // chat login never finishes the screen.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(final int code, final String message) {
                // Errors that arrive after the user cancelled the dialog are ignored, just like
                // late successes.
                if (!progressShow) {
                    return;
                }
                // The dialog and the toast are handled through runOnUiThread; the SDK's error text
                // is added after the Login_failed string.
                runOnUiThread(new Runnable() {
                    public void run() {
                        pd.dismiss();
                        Toast.makeText(getApplicationContext(), getString(R.string.Login_failed) + message, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * 处理好友和群组
     */
    private void initializeContacts() {
        // Builds three placeholder contacts with fixed usernames item_new_friends, item_groups and
        // item_robots and localized nicknames, sets them as the in-memory contact list, then saves
        // them through UserDao. HashMap gives no order, so the saved list order is unspecified.
        Map<String, User> userlist = new HashMap<String, User>();
        // 添加user"申请与通知"
        User newFriends = new User();
        newFriends.setUsername("item_new_friends");
        String strChat = getResources().getString(R.string.Application_and_notify);
        newFriends.setNick(strChat);

        userlist.put("item_new_friends", newFriends);
        // 添加"群聊"
        User groupUser = new User();
        String strGroup = getResources().getString(R.string.group_chat);
        groupUser.setUsername("item_groups");
        groupUser.setNick(strGroup);
        groupUser.setHeader("");
        // Each entry is keyed by the same fixed username it carries, so the map holds exactly
        // these three.
        userlist.put("item_groups", groupUser);

        // 添加"Robot"
        User robotUser = new User();
        String strRobot = getResources().getString(R.string.robot_chat);
        robotUser.setUsername("item_robots");
        robotUser.setNick(strRobot);
        robotUser.setHeader("");
        userlist.put("item_robots", robotUser);

        // 存入内存
        FangLibrary.setContactList(userlist);
        // 存入db
        UserDao dao = new UserDao(LoginActivity.this);
        List<User> users = new ArrayList<User>(userlist.values());
        dao.saveContactList(users);

    }

    //获取友盟渠道
    public String getChannelCode(Context context) {
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is needed so that metaData holds the manifest's meta-data entries read
            // on the next line.
            appInfo = context.getPackageManager().getApplicationInfo(this.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returns the UMENG_CHANNEL manifest value, which doRegist sends as umeng_channel.
        String msg = appInfo.metaData.getString("UMENG_CHANNEL");
        Log.i("ChannelCode", " msg == " + msg);
        return msg;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks from updating btn_val after the activity is
        // destroyed.
        timmerr.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Leaving through back or the back view always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

}
