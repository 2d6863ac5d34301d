/*
 * Runs the login screen. The user enters a phone number and either an SMS code (now == 0) or a
 * password (now == 1), or takes a try-use route through a dialog and a web page. The login button
 * may first request READ_PHONE_STATE, then calls doCodeLogin or doPassLogin. Both validate the
 * input, post the shared DeviceBean.para map with Retrofit, and branch on the server's register,
 * buy and examine flags. Accounts that need none of these go to loginDataInfo, which fills the
 * user and the preferences, and then to logineasemob, which opens MainActivity and finishes.
 * Try-use results come back through onActivityResult or onNewIntent into loginDataInfo.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.easemob.chatuidemo.db.UserDao;
import com.easemob.chatuidemo.domain.User;
import com.easemob.chatuidemo.utils.CommonUtils;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.apservice.FloatingService;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeBuyNumActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.FeeRegistVersionActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee.RegistIdentityChooseActivity;
import com.pelmetro.fangmasterlandlord.views.view.TryUseDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.app.FangLibrary;
import com.pelmetro.library.bean.DeviceBean;
import com.pelmetro.library.bean.LoginBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.DesUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.utils.RegularUtil;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.activity.FMRegisterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 功能：登录界面
 */

public class LoginActivity extends BaseActivity {

    /**
     * Request code for the phone-state permission asked before logging in.
     * onRequestPermissionsResult matches it to resume the login that now selects.
     */
    public static final int READ_PHONE_STATE = 1111;
    /**
     * A separate code lets the permission result open the try-use dialog instead of starting a
     * login.
     */
    private static final int READ_PHONE_STATE_TRY_USE = 1112;

    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.phone_number)
    EditText mPhoneNumber;
    @Bind(R.id.pass_see1)
    CheckBox mPassSee1;
    @Bind(R.id.pass)
    EditText mPass;
    @Bind(R.id.part_login_pass)
    LinearLayout mPartLoginPass;
    @Bind(R.id.btn_val)
    Button mBtnVal;
    @Bind(R.id.code_num)
    EditText mCodeNum;
    @Bind(R.id.part_login_code)
    LinearLayout mPartLoginCode;
    @Bind(R.id.tv_regist)
    TextView mTvRegist;
    @Bind(R.id.err_icon)
    ImageView mErrIcon;
    @Bind(R.id.err_msg)
    TextView mErrMsg;
    @Bind(R.id.err_msg_layout)
    RelativeLayout mErrMsgLayout;
    @Bind(R.id.btn_lg)
    Button mBtnLg;
    @Bind(R.id.code_login)
    TextView mCodeLogin;
    @Bind(R.id.fgt_pas)
    TextView mFgtPas;
    @Bind(R.id.code_login_forgetpass)
    LinearLayout mCodeLoginForgetpass;
    @Bind(R.id.pass_log)
    TextView mPassLog;
    @Bind(R.id.tv_to_sass)
    TextView mTvToSass;
    @Bind(R.id.try_use)
    Button mTryUse;
    @Bind(R.id.pass_login_try)
    LinearLayout mPassLoginTry;
    @Bind(R.id.no_get_code)
    LinearLayout mNoGetCode;
    @Bind(R.id.btn_landlord)
    ImageView mBtnLandlord;

    // 0 is code login 1 is pass login
    private int now = 0 ;
    /**
     * str_phone is set by both validators and by sentCode; str_pass is set only by valiLogin.
     * loginDataInfo reads both later, so after a code login str_pass still holds whatever an
     * earlier password login left, or null.
     */
    private String str_phone, str_pass;
    /**
     * Replaced with a new UserBean on every loginDataInfo call. logineasemob passes this field,
     * not its own parameter, to afterLogin.
     */
    private UserBean user;
    private TryUseDialog mDialog;
    /**
     * Created in initView with a 60 s span and 1 s ticks. The get-code click and onDestroy both
     * use it.
     */
    private CountDownTimer timmerr;
    /**
     * Becomes true only in onNewIntent. loginDataInfo stores it under istryUseAccount.
     */
    private boolean isTryUse = false;
    private boolean progressShow;

    /**
     * Static handle to the latest instance, assigned in setContent. Nothing in this class clears
     * it.
     */
    public static LoginActivity loginActivity;

    /**
     * Holds the body of the most recent password or code login response.
     */
    private ResultBean<LoginBean> login_result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_login_main);
        loginActivity = this;

    }

    @Override
    protected void initView() {
        // Tints the get-code button full color_7b81ac when the phone field holds exactly 11
        // characters, and the lighter color_7b81ac50 otherwise. For example, typing the 11th digit
        // darkens it. The button stays enabled, so the click handler still runs checkMobileNO.
        mPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(TextUtils.isEmpty(editable.toString())){
                    if(editable.length() == 11) {
                        mBtnVal.setTextColor(getResources().getColor(R.color.color_7b81ac));
                    } else {
                        mBtnVal.setTextColor(getResources().getColor(R.color.color_7b81ac50));
                    }
                } else {
                    if(editable.length() == 11) {
                        mBtnVal.setTextColor(getResources().getColor(R.color.color_7b81ac));
                    } else {
                        mBtnVal.setTextColor(getResources().getColor(R.color.color_7b81ac50));
                    }
                }
            }
        });
        timmerr = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // millisUntilFinished / 1000 is integer division, so 59850 ms shows as 59. Every
                // tick also keeps the button disabled and shows the no-code help row.
                mBtnVal.setText(millisUntilFinished / 1000 + "s后重新发送");
                mBtnVal.setEnabled(false);
                mNoGetCode.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Re-enables the button with retry text. sentCode also calls this directly after
                // cancel, because cancel alone does not run onFinish.
                mBtnVal.setText("重新获取验证码");
                mBtnVal.setEnabled(true);
            }
        };

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted or denied, the flow continues to the login chosen by now. The permission only
        // affects what the login request can carry. The try-use button uses its own request code,
        // and its result shows the try-use dialog.
        if (requestCode == READ_PHONE_STATE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (now == 0) {
                    doCodeLogin();
                } else {
                    doPassLogin();
                }
            } else {
                //没权限 就直接登录吧
                if (now == 0) {
                    doCodeLogin();
                } else {
                    doPassLogin();
                }
            }
        } else if (requestCode == READ_PHONE_STATE_TRY_USE) {
            showTryUseDialog();
        }
    }

    @Override
    protected void initAct() {


        // Every listed view routes its clicks to onClick, which dispatches on the view id.
        mRlBack.setOnClickListener(this);
        mBtnVal.setOnClickListener(this);
        mFgtPas.setOnClickListener(this);
        mBtnLg.setOnClickListener(this);
        mTvRegist.setOnClickListener(this);
        mPassLog.setOnClickListener(this);
        mCodeLogin.setOnClickListener(this);
        mTvToSass.setOnClickListener(this);
        mTryUse.setOnClickListener(this);
        mNoGetCode.setOnClickListener(this);
        mBtnLandlord.setOnClickListener(this);


        mPassSee1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    mPass.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                } else {
                    mPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        // Colors the login_warn string in four ranges, each with an exclusive end: 0–21, 21–30,
        // 30–31 and 31–37. The string must be at least 37 characters long, or setSpan throws
        // IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(getResources().getString(R.string.login_warn));
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_171422));
        ss.setSpan(span1, 0, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span2 = new ForegroundColorSpan(getResources().getColor(R.color.color_ff8740));
        ss.setSpan(span2, 21, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.color_171422));
        ss.setSpan(span3, 30, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan span4 = new ForegroundColorSpan(getResources().getColor(R.color.color_7b81ac));
        ss.setSpan(span4, 31, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRegist.setText(ss);
    }

    @Override
    protected void initNet() {


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.btn_val:
                // checkMobileNO shows its own message in the error layout when it rejects the
                // number. On success the request is sent and the timer starts at once, before the
                // server answers. sentCode's failure paths reset the button.
                if (RegularUtil.checkMobileNO(this, mPhoneNumber.getText().toString(), mErrMsgLayout, mErrMsg)) {
                    sentCode();
                    timmerr.start();
                }
                break;
            case R.id.btn_lg:
                //检测公约是否还在

                if (!PrefUtils.getBoolean("readAgreement", true)) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        //申请获取imei的权限
                        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            if (now == 0) {
                                doCodeLogin();
                            } else {
                                doPassLogin();
                            }
                        } else {
                            // The login then continues in onRequestPermissionsResult, whether or
                            // not the permission is granted.
                            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE);
                        }
                    } else {
                        if (now == 0) {
                            doCodeLogin();
                        } else {
                            doPassLogin();
                        }
                    }

                } else {
                    if (now == 0) {
                        doCodeLogin();
                    } else {
                        doPassLogin();
                    }
                }
                break;
            case R.id.tv_regist:
                startActivity(new Intent(this, FMRegisterActivity.class));
                break;
            case R.id.try_use:
                // Applies the same agreement and API-level test as the login button. It uses
                // READ_PHONE_STATE_TRY_USE so that the permission result opens the dialog.
                if (!PrefUtils.getBoolean("readAgreement", true)) {
                    if (android.os.Build.VERSION.SDK_INT >= 23) {
                        //申请读取通话信息的权限
                        if (ContextCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            showTryUseDialog();
                        } else {
                            ActivityCompat.requestPermissions(LoginActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_TRY_USE);

                        }
                    } else {
                        showTryUseDialog();
                    }

                } else {
                    showTryUseDialog();
                }
                break;
            case R.id.code_login:
                // Code mode. now is read by the login button and by the permission result to pick
                // doCodeLogin. Switching mode also hides any earlier error, shows the register
                // link and the try-use row, and hides the password part.
                now = 0;
                mErrMsgLayout.setVisibility(View.GONE);
                mPartLoginPass.setVisibility(View.GONE);
                mPartLoginCode.setVisibility(View.VISIBLE);
                mTvRegist.setVisibility(View.VISIBLE);
                mCodeLoginForgetpass.setVisibility(View.GONE);
                mPassLoginTry.setVisibility(View.VISIBLE);
                break;
            case R.id.fgt_pas:
                Intent itt = new Intent(this, ForgetPassActivity.class);
                // Passes the phone text under logphone exactly as typed. It may be empty or
                // unvalidated.
                itt.putExtra("logphone", mPhoneNumber.getText().toString());
                startActivity(itt);
                break;
            case R.id.pass_log:
                // Password mode, the mirror of code mode: it shows the password part and the
                // forgot-password row and hides the register link and the try-use row.
                now = 1;
                mErrMsgLayout.setVisibility(View.GONE);
                mPartLoginPass.setVisibility(View.VISIBLE);
                mPartLoginCode.setVisibility(View.GONE);
                mTvRegist.setVisibility(View.GONE);
                mCodeLoginForgetpass.setVisibility(View.VISIBLE);
                mPassLoginTry.setVisibility(View.GONE);
                break;
            case R.id.tv_to_sass:
                Intent it = new Intent(this, AboutUsActivity.class);
                it.putExtra("webUrl", "https://www.landlord-portal.example/pc-web/index?isApp=1");
                it.putExtra("webtitle", "示例公寓管理");
                startActivity(it);
                break;
            case R.id.btn_landlord:
                startActivity(new Intent(this, FeeRegistVersionActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 获取体验版登录回调参数
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored. Only request 1101, the web page started by
        // showTryUseDialog, together with result 1106 is handled.
        if (null != data) {
            if (requestCode == 1101 && resultCode == 1106) {
                // This local shadows the login_result field; the extra carries a LoginBean, not a
                // ResultBean.
                LoginBean login_result = (LoginBean) data.getSerializableExtra("login_result");
                loginDataInfo(login_result);
            }
        }
    }


    /**
     * 接受intent参数
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent delivered here counts as a try-use login. The flag is set before
        // loginDataInfo so that it is saved along with the rest. A missing extra gives null, and
        // loginDataInfo then does nothing.
        isTryUse = true;
        LoginBean login_result = (LoginBean) intent.getSerializableExtra("login_result");
        loginDataInfo(login_result);
    }

    public void doPassLogin() {
        // When validation fails, the validator has already shown its message and no request is
        // sent.
        if (valiLogin()) {

             // The return value is not used; the request body is the static DeviceBean.para map,
             // which doCodeLogin also writes into.
             DeviceBean.getInstance(this);

            DeviceBean.para.put("phone", str_phone);
            DeviceBean.para.put("passwd", str_pass);

            final Call<ResultBean<LoginBean>> call = RestClient.getClient().login(DeviceBean.para);

            loadingDialog.show();

            call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
                @Override
                public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // An HTTP error response leads to no further action here. Only an HTTP success
                    // is checked for the API-level result.
                    if (response.isSuccess()) {
                        login_result = response.body();
                        if (response.body().getApiResult().isSuccess()) {
                            //是否需要注册身份
                            int isNeedRegister = login_result.getData().getIsNeedRegister();

                            //是否需要购买套餐
                            int isNeedBuy = login_result.getData().getIsNeedBuy();
                            //是否需要审核
                            Constants.ISNEEDEXAMINE = login_result.getData().getIsNeedExamine();

                            PrefUtils.putString("TAG", login_result.getData().getTags());

                            // Checks run in a fixed order. Register flag 1 wins first; next, buy
                            // flag 1 or 2 leads to FeeBuyNumActivity; then examine flag 1.
                            // loginDataInfo runs only when none of these is set. Example: register
                            // 0 and buy 2 opens the purchase page with isFromBuy 6.
                            if (isNeedRegister == 1) {
                                startActivity(new Intent(LoginActivity.this, RegistIdentityChooseActivity.class).putExtra("phone", str_phone));
                            } else {
                                if (isNeedBuy == 1 || isNeedBuy == 2) {
                                    Toasty.normal(LoginActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                                    PrefUtils.putString("TAG", login_result.getData().getTags());
                                    // The purchase paths skip loginDataInfo, so they save the
                                    // identity and token to preferences themselves.
                                    PrefUtils.putString("str_nick_name", (login_result.getData().getNickName() == null) ? "" : login_result.getData().getNickName());
                                    PrefUtils.putString("easemobUserName", login_result.getData().getEasemobUserName());
                                    PrefUtils.putString("user_id", login_result.getData().getUser_id());
                                    PrefUtils.putString("str_phone", str_phone);
                                    PrefUtils.putString("token", login_result.getData().getToken());
                                    String userRole = ((LoginBean) login_result.getData()).getUserRole();
                                    if (!TextUtils.isEmpty(userRole)) {
                                        // Maps the role to a digit: CEO gives "1", CM "2", PM "3"
                                        // and WR "4". Any other non-empty role writes nothing.
                                        if ("CEO".equals(userRole)) {
                                            PrefUtils.putString("", "1");
                                        } else if ("CM".equals(userRole)) {
                                            PrefUtils.putString("", "2");
                                        } else if ("PM".equals(userRole)) {
                                            PrefUtils.putString("", "3");
                                        } else if ("WR".equals(userRole)) {
                                            PrefUtils.putString("", "4");
                                        }
                                    }
                                    // isFromBuy is 3 when a role is present and 2 when it is not;
                                    // the no-role case also blanks the stored role value.
                                    // LoginActivity is not finished on any purchase path.
                                    if (isNeedBuy == 1) {
                                        if (!TextUtils.isEmpty(userRole)) {
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 3));
                                        } else {
                                            PrefUtils.putString("", "");
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 2));
                                        }
                                    } else {
                                        if (isNeedBuy == 2) {
                                            //员工 还未购买套餐
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 6));
                                        }
                                    }
                                } else {
                                    if (Constants.ISNEEDEXAMINE == 1) {
                                        startActivity(new Intent(LoginActivity.this, FMUpdateIdentifyActivity.class).putExtra("isRegist", 1));
                                    } else {
                                        loginDataInfo(login_result.getData());
                                    }
                                }
                            }

                        } else {
                            // When the server reports an API-level failure, its message is shown
                            // in the inline error layout.
                            mErrMsgLayout.setVisibility(View.VISIBLE);
                            mErrMsg.setText(login_result.getApiResult().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(LoginActivity.this, t);
                }
            });
        }
    }

    /**
     * 登录后获取用户信息
     */
    private void loginDataInfo(LoginBean login_result) {
        // A null argument leaves user as an empty bean, and nothing else happens.
        user = new UserBean();
        if (null != login_result) {
            if (!TextUtils.isEmpty(login_result.getNickName())) {
                user.setNickName((login_result.getNickName() == null) ? "" : login_result.getNickName());
            }
            if (!TextUtils.isEmpty(login_result.getTags())) {
                user.setTag(login_result.getTags());
            }
            // Phone and password come from the last validation. On the try-use paths they may be
            // null or left over from an earlier attempt.
            user.setPassword(str_pass);
            user.setPhone(str_phone);
            user.setNickName(login_result.getNickName());
            user.setEasemobPassword(login_result.getEasemobPassword());
            user.setEasemobUserName(login_result.getEasemobUserName());
            user.setTag(login_result.getTags());
            PrefUtils.putString("TAG", login_result.getTags());
            user.setUser_id(login_result.getUser_id());
            user.setAvatar(login_result.getAvatar());
            PrefUtils.putString("str_nick_name", (login_result.getNickName() == null) ? "" : login_result.getNickName());
            String userRole = login_result.getUserRole();
            // Same role-to-digit mapping as the login callbacks, except that an empty role clears
            // the stored value to "".
            if (!TextUtils.isEmpty(userRole)) {
                user.setUserRole(login_result.getUserRole());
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

            PrefUtils.putString("easemobUserName", login_result.getEasemobUserName());
            PrefUtils.putString("user_id", login_result.getUser_id());
            PrefUtils.putString("str_phone", str_phone);
            PrefUtils.putString("token", login_result.getToken());
            PrefUtils.putBoolean("istryUseAccount", isTryUse);

            // tenantStatus "2" opens FMExamineActivity, and "3" shows the rejected toast and stays
            // on this screen. Any other value, including null or empty, continues to logineasemob.
            final String tenantStatus = login_result.getTenantStatus();

            if (!TextUtils.isEmpty(tenantStatus)) {
                if ("2".equals(tenantStatus)) {
                    startActivity(new Intent(this, FMExamineActivity.class));

                } else {
                    if ("3".equals(tenantStatus)) {
                        Toast.makeText(this, "审核未通过，请重新注册", Toast.LENGTH_SHORT).show();
                    } else {
                        logineasemob(user);
                    }
                }
            } else {
                logineasemob(user);
            }

        }
    }

    public void doCodeLogin() {
        // Follows the same flow as doPassLogin. It posts tag, phone and verificationCode to
        // quickcodelogin instead of phone and passwd.
        if (valiCodeLogin()) {

             DeviceBean.getInstance(this);

            // The tag is read from the TAG preference. When that preference is unset, the fixed
            // default string is sent.
            DeviceBean.para.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

            DeviceBean.para.put("phone", str_phone);
            DeviceBean.para.put("verificationCode", mCodeNum.getText().toString());

            final Call<ResultBean<LoginBean>> call = RestClient.getClient().quickcodelogin(DeviceBean.para);

            loadingDialog.show();

            call.enqueue(new retrofit.Callback<ResultBean<LoginBean>>() {
                @Override
                public void onResponse(Response<ResultBean<LoginBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    // Logs every response under the RestClient tag before its status is checked.
                    Log.d("RestClient", "onResponse");
                    Log.d("RestClient", response.toString());
                    if (response.isSuccess()) {
                        login_result = response.body();
                        if (response.body().getApiResult().isSuccess()) {
                            //是否需要注册身份
                            int isNeedRegister = login_result.getData().getIsNeedRegister();
                            //是否需要购买套餐
                            int isNeedBuy = login_result.getData().getIsNeedBuy();
                            //是否需要审核
                            Constants.ISNEEDEXAMINE = login_result.getData().getIsNeedExamine();

                            PrefUtils.putString("TAG", login_result.getData().getTags());

                            // Uses the same branch order and purchase targets as doPassLogin. TAG
                            // was already stored just above, so this purchase path does not write
                            // it again.
                            if (isNeedRegister == 1) {
                                startActivity(new Intent(LoginActivity.this, RegistIdentityChooseActivity.class).putExtra("phone", str_phone));
                            } else {
                                if (isNeedBuy == 1 || isNeedBuy == 2) {
                                    Toasty.normal(LoginActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();

                                    PrefUtils.putString("str_nick_name", (login_result.getData().getNickName() == null) ? "" : login_result.getData().getNickName());
                                    PrefUtils.putString("easemobUserName", login_result.getData().getEasemobUserName());
                                    PrefUtils.putString("user_id", login_result.getData().getUser_id());
                                    PrefUtils.putString("str_phone", str_phone);
                                    PrefUtils.putString("token", login_result.getData().getToken());
                                    String userRole = ((LoginBean) login_result.getData()).getUserRole();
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
                                    }
                                    if (1 == isNeedBuy) {
                                        if (!TextUtils.isEmpty(userRole)) {
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 3));
                                        } else {
                                            PrefUtils.putString("", "");
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 2));
                                        }
                                    } else {
                                        if (isNeedBuy == 2) {
                                            //员工 还未购买
                                            startActivity(new Intent(LoginActivity.this, FeeBuyNumActivity.class).putExtra("isFromBuy", 6));
                                        }
                                    }
                                } else {
                                    if (Constants.ISNEEDEXAMINE == 1) {
                                        startActivity(new Intent(LoginActivity.this, FMUpdateIdentifyActivity.class).putExtra("isRegist", 1));
                                    } else {
                                        loginDataInfo(login_result.getData());
                                    }
                                }
                            }

                        } else {
                            mErrMsgLayout.setVisibility(View.VISIBLE);
                            mErrMsg.setText(login_result.getApiResult().getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(LoginActivity.this, t);
                }
            });
        }
    }

    public boolean valiLogin() {
        boolean result = false;
        // && short-circuits, so the password error appears only once the phone number passes. The
        // fields are captured only when both checks pass.
        if (RegularUtil.checkMobileNO(this, mPhoneNumber.getText().toString(), mErrMsgLayout, mErrMsg) && RegularUtil.checkPassword(this, mPass.getText().toString(), mErrMsgLayout, mErrMsg)) {
            str_phone = mPhoneNumber.getText().toString();
            str_pass = mPass.getText().toString();
            result = true;
        }
        return result;
    }

    public boolean valiCodeLogin() {
        boolean result = false;
        // Checks run in order: phone format, a non-empty code, then a length of exactly 6
        // characters. The characters themselves are not checked. For example, "12345" gets the
        // six-digit message, while "123456" returns true and captures str_phone.
        if (RegularUtil.checkMobileNO(this, mPhoneNumber.getText().toString(), mErrMsgLayout, mErrMsg)) {
            if (TextUtils.isEmpty(mCodeNum.getText().toString())) {
                mErrMsgLayout.setVisibility(View.VISIBLE);
                mErrMsg.setText("验证码不能为空");
            } else {
                if (mCodeNum.getText().toString().length() != 6) {
                    mErrMsgLayout.setVisibility(View.VISIBLE);
                    mErrMsg.setText("请输入正确的六位验证码");
                } else {
                    str_phone = mPhoneNumber.getText().toString();
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * 发送验证码
     */
    private void sentCode() {
        str_phone = mPhoneNumber.getText().toString();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("phone", str_phone);
        // _token is the current epoch milliseconds as text, passed through DesUtil.getEncode.
        params.put("_token", DesUtil.getEncode(System.currentTimeMillis() + ""));
        Call rcall = RestClient.getClient().getCodeLogin(params);
        rcall.enqueue(new retrofit.Callback<ResultBean<Object>>() {
            @Override
            public void onResponse(Response<ResultBean<Object>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    ResultBean<Object> obj = response.body();
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(LoginActivity.this, obj.getApiResult().getMessage()).show();

                    } else {
                        // Every failure path cancels the timer and calls onFinish directly, so the
                        // button is re-enabled at once. This covers an API error here, an HTTP
                        // error and a transport failure.
                        timmerr.cancel();
                        timmerr.onFinish();
                        Toasty.normal(LoginActivity.this, obj.getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    timmerr.cancel();
                    timmerr.onFinish();
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                timmerr.cancel();
                timmerr.onFinish();
                isNetworkAvailable(LoginActivity.this, t);
            }
        });
    }

    /**
     * 登录完成，进入主页面
     *
     * @param userInfo
     */
    public void logineasemob(UserBean userInfo) {
        // Enqueued before the checks below, so it is sent even when the login then stops. It reads
        // user_id from the preferences that loginDataInfo has just written.
        getPayToken();

        if (!CommonUtils.isNetWorkConnected(this)) {
            Toast.makeText(this, R.string.network_isnot_available, Toast.LENGTH_SHORT).show();
            return;
        }

        // In password mode an empty str_pass stops the login here. In code mode this check is
        // skipped.
        if (1 == now && TextUtils.isEmpty(str_pass)) {
            Toast.makeText(this, R.string.Password_cannot_be_empty, Toast.LENGTH_SHORT).show();
            return;
        }

        // afterLogin receives the user field. When called from loginDataInfo, that is the same
        // object as userInfo.
        afterLogin(user);

        // 进入主页面
        Intent intetn = new Intent(this,
                MainActivity.class);
        startActivity(intetn);

        // Finishes this activity so that Back from MainActivity does not return to the login
        // screen.
        finish();
    }

    /**
     * 初始化联系人
     */
    private void initializeContacts() {
        // Builds three fixed entries, keyed item_new_friends, item_groups and item_robots, with
        // nicknames from string resources. The map is kept in memory through
        // FangLibrary.setContactList, and the same users are saved through UserDao. The saved list
        // follows HashMap iteration order, not insertion order.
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
        UserDao dao = new UserDao(this);
        List<User> users = new ArrayList<User>(userlist.values());
        dao.saveContactList(users);

    }

    public void showTryUseDialog() {
        // The dialog is created and configured only once, centered and full width with wrapped
        // height, then reused. A dialog that is already showing is dismissed first, and in every
        // case it ends up shown.
        if (mDialog == null) {
            mDialog = new TryUseDialog(this, R.style.tryuse_dialog);
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);

            mDialog.setLoginClickListner(new TryUseDialog.OnLoginClickListener() {
                @Override
                public void loginMethd(String url, String phone, String code) {
                    // Opens the try-use web page at FdUris.BASE_HOST plus the path supplied by the
                    // dialog, with request code 1101. onActivityResult handles its result.
                    startActivityForResult(new Intent(LoginActivity.this, LoadWebCallBackActivity.class).putExtra("webUrl", FdUris.BASE_HOST + url)
                            .putExtra("phone", phone)
                            .putExtra("code", code), 1101);
                    mDialog.dismiss();
                }

                @Override
                public void dissDialog(boolean isClose) {
                    mDialog.dismiss();
                }
            });
        } else if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.show();

    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so that no tick touches views after destruction. The dialog is
        // dismissed so that its window does not outlive the activity.
        timmerr.cancel();
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default Back behavior, which would only pop this screen: it hides the
        // floating view and finishes every activity tracked by FangLDApplication. The rl_back
        // click goes through this same path.
        FloatingService.setVisible(View.GONE);
        FangLDApplication.getInstance().finishAllActivity();
    }

    /**
     * Reads the UMENG_CHANNEL string from the application's manifest meta-data, logs it and
     * returns it.
     */
    public String getChannelCode(Context context) {

        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String msg = appInfo.metaData.getString("UMENG_CHANNEL");
        Log.i("ChannelCode", " msg == " + msg);
        return msg;
    }


    // 软键盘，点击外部消失
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN outside the focused EditText the keyboard is hidden. If hiding succeeds,
        // the tap is consumed and does not reach the view underneath; otherwise it is dispatched
        // as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                if (hideInputMethod(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when nothing is focused or the focus is not an EditText. Otherwise it compares
     * the touch with the field's window rectangle using strict bounds, so a touch exactly on an
     * edge counts as outside. Example: for left 40 and width 600, x 40 hides the keyboard while x
     * 41 keeps it.
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        boolean result = false;
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                result = false;
            } else {
                result = true;
            }
        }
        return result;
    }

    public static Boolean hideInputMethod(Context context, View v) {
        // Returns whether the keyboard was actually hidden, or false when the input service is
        // unavailable.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            return imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return false;
    }

    /**
     * Exchanges the stored user_id for a token through RestSaasClient. On success the token is
     * saved as saastoken, with the current time in tokenTime.
     */
    public void getPayToken() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", PrefUtils.getString("user_id"));
        Call<ResultSaasBean<String>> call = RestSaasClient.getClient().getTokenbyUserid(params);

        call.enqueue(new retrofit.Callback<ResultSaasBean<String>>() {
            @Override
            public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().isSuccess()) {
                        String token = response.body().getData();
                        PrefUtils.putString("saastoken", token);
                        PrefUtils.putLong("tokenTime", System.currentTimeMillis());

                    } else {
                        // When the body reports isOnlyLogin, the session is logged out and a fresh
                        // LoginActivity is started. Other API failures only show the message, and
                        // an HTTP error does nothing.
                        if (response.body().isOnlyLogin()) {
                            logout_login();
                            startActivity(new Intent(LoginActivity.this, LoginActivity.class));
                        } else {
                            Toasty.normal(LoginActivity.this, response.body().getMsg(), Toast.LENGTH_LONG).show();
                        }
                    }
                }


            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(LoginActivity.this, t);
            }
        });
    }

}
