/*
 * Base for the app's activities. onCreate sets the window flags and portrait mode, then runs the
 * subclass hooks setContent, initView, initAct and initNet in that order. By then the loading
 * dialog is built and any view with id back calls onBackPressed. Login state lives both in
 * PrefUtils and in the static Constants fields: afterLogin writes it, and logout_login clears it
 * and returns to LoginActivity. The error helpers first dismiss the loading dialog, analytics and
 * chat logout run only when the stored readAgreement flag is false, and getResources pins the font
 * scale to 1.0.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.widget.Toast;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.easemob.chat.EMChatManager;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.apservice.FloatingService;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.umeng.analytics.MobclickAgent;

import java.net.SocketTimeoutException;

/**
 * 所有Activity的基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built in initDialog during onCreate before any subclass hook runs, so the init hooks and the
     * dismiss helpers can use it without a null check.
     */
    protected FMProgressSimple loadingDialog;
    /**
     * Created on the first showBasePublicTitleDialog call and reused after that; each call
     * overwrites its text and both click listeners.
     */
    private PublicTitleDialog mPubDialog;

    /**
     * 设置Activity布局
     */
    protected abstract void setContent();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化Activity中逻辑代码
     */
    protected abstract void initAct();

    /**
     * 网络请求
     */
    protected abstract void initNet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContent.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        /**
         * 默认隐藏软键盘
         */
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        /**
         * 设置手机竖屏
         */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        /**
         * 设置布局
         */
        setContent();
        /**
         * 绑定View
         */
        ButterKnife.bind(this);
        /**
         * 设置Dialog
         */
        initDialog();
        /**
         * 初始化View
         */
        initView();
        /**
         * 若当前Activity中存在id为back的View，则默认实现返回
         */
        try {
            // When the layout has no view with id back, findViewById returns null and the
            // NullPointerException is caught, so activities without that view still start.
            findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
        }
        /**
         * 初始化Activity
         */
        initAct();
        /**
         * 请求网络
         */
        initNet();
        /**
         * 添加Activity
         */
        FangLDApplication.getInstance().addActivity(this);
        Log.e("当前页面名称：---", "当前页面名称：---" + this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed so no dialog window stays attached to a destroyed activity;
        // mPubDialog is still null if no title dialog was ever shown.
        super.onDestroy();
        /**
         * 销毁dialog
         */
        if (loadingDialog != null)
            loadingDialog.dismiss();
        if (mPubDialog != null)
            mPubDialog.dismiss();
    }

    /**
     * 初始化加载Dialog
     */
    private void initDialog() {
        loadingDialog = new FMProgressSimple(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // attachBaseContext runs before onCreate, so classes from secondary dex files can load
        // before any activity code needs them.
        MultiDex.install(this);
    }

    /**
     * Error dialog variant: with close true, pressing confirm also calls onBackPressed to leave
     * the screen; with false it only dismisses the dialog.
     */
    protected void showNetErr(final boolean close) {
        loadingDialog.dismiss();
        final SweetAlertDialog netErr = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("连接超时,请重试");
        netErr.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                netErr.dismiss();
                if (close) {
                    onBackPressed();
                }
            }
        });
        netErr.show();
    }

    protected void showNetErr() {
        loadingDialog.dismiss();
        Toasty.normal(this, "连接超时,请重试", Toast.LENGTH_SHORT).show();
    }

    protected void showNetErr(String netMessage) {
        loadingDialog.dismiss();
        Toasty.normal(this, netMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getBoolean defaults to true, so analytics runs only once readAgreement has been stored
        // as false; onPause uses the same test so resume and pause calls stay paired.
        if (!PrefUtils.getBoolean("readAgreement", true)) {
            MobclickAgent.onResume(this);
        }
        FloatingService.setVisible(8);

    }

    @Override
    public void onPause() {
        super.onPause();
        if (!PrefUtils.getBoolean("readAgreement", true)) {
            MobclickAgent.onPause(this);
        }
        FloatingService.setVisible(8);

    }

    /**
     * Expects a non-null user. An empty tag keeps any TAG already stored. The user is cached both
     * in memory and as Gson JSON under USER, and isLogin is set last.
     */
    protected void afterLogin(UserBean user) {
        if (!TextUtils.isEmpty(user.getTag())) {
            PrefUtils.putString("TAG", user.getTag());
        }
        Constants.localuser = user;
        Gson gson = new Gson();
        String strUser = gson.toJson(user);
        if (!TextUtils.isEmpty(strUser)) {
            PrefUtils.putString("USER", strUser);
        }
        Constants.isLogin = true;
    }

    /**
     * Reverses afterLogin by clearing the stored keys, the in-memory user and the token, then
     * opens LoginActivity and finishes this activity.
     */
    public void logout_login() {
        PrefUtils.remove("TAG");
        PrefUtils.remove("CITY");
        PrefUtils.remove("USER");
        PrefUtils.remove("");
        Constants.localuser = null;
        Constants.isLogin = false;
        PrefUtils.putString("token", "");
        /**
         * 解绑推送别名
         */
        PushManager.getInstance().unBindAlias(this, PrefUtils.getString("str_phone", "null"), true);
        PrefUtils.putString("str_phone", "null");

        if (!PrefUtils.getBoolean("readAgreement", true)) {
            EMChatManager.getInstance().logout();// 退出登录环信
        }
        /**
         * 用户信息删除完成，跳转至登录界面
         */
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public void showDialog() {

        loadingDialog.show();
    }

    public void dismissDialog() {
        loadingDialog.dismiss();
    }


    /**
     * @param dialogType 1,温馨提示(无取消按钮) 2,拨打电话 3,温馨提示(有取消按钮)
     */
    public void showBasePublicTitleDialog(final int dialogType, final String message) {
        // A dialogType other than 1, 2 or 3 sets no text, so the reused dialog shows whatever the
        // last call left. For type 2, message is the number that gets dialled.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == dialogType) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(message).showCancelButton(false).setConfirmText("确定");
        } else if (3 == dialogType) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(message).showCancelButton(true).setConfirmText("确定");
        } else if (2 == dialogType) {
            mPubDialog.showTitleText(true).setTitleText("拨打电话").setContentText(message).showCancelButton(true).setConfirmText("确定");
        }
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (2 == dialogType) {
                    // From Android 6.0, CALL_PHONE is a runtime permission. If it is not granted
                    // yet, this click only requests it with code 1107 and places no call; the
                    // dialog is dismissed either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 6.0才用动态权限
                        int checkPermission = ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.CALL_PHONE);
                        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.CallPhone(BaseActivity.this, message);
                        } else {
                            ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                        }
                    } else {
                        CommonUtils.CallPhone(BaseActivity.this, message);
                    }
                }
                mPubDialog.dismiss();
            }
        });
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }


    /**
     * A connected active network gets the unstable-network toast whether or not the throwable is a
     * SocketTimeoutException. A null ConnectivityManager, or an active network that is missing or
     * not connected, gets the network-unavailable toast.
     */
    protected boolean isNetworkAvailable(Context context, Throwable throwable) {
        loadingDialog.dismiss();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network != null && network.isConnected() && network.getState() == NetworkInfo.State.CONNECTED) {
                if (throwable instanceof SocketTimeoutException) {
                    Toasty.normal(context, "网络不太稳定，正在努力连接中").show();
                    return false;
                }
                Toasty.normal(context, "网络不太稳定，正在努力连接中").show();
                return false;
            }
        }
        Toasty.normal(context, "当前网络不可用，请检查您的网络设置").show();
        return false;
    }

    @Override
    public Resources getResources() {//限制字体大小
        // Forcing fontScale to 1.0 keeps text at its designed size whatever the system font
        // setting is; the configuration is updated only when the scale differs.
        Resources res = super.getResources();
        if (res != null) {
            Configuration config = res.getConfiguration();
            if (config != null && config.fontScale != 1.0f) {
                config.fontScale = 1.0f;
                res.updateConfiguration(config, res.getDisplayMetrics());
            }
        }
        return res;
    }
}
