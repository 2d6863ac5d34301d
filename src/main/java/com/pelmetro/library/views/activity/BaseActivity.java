/*
 * Abstract base for the app's activities. onCreate fixes the window to have no title, portrait
 * orientation and a hidden soft keyboard, then runs setContent, ButterKnife.bind, initDialog,
 * initView, initAct and initNet in that order, so subclasses fill in those hooks. It also provides
 * dialog helpers that share loadingDialog and sweetdialog, and login and logout helpers that keep
 * the TAG, USER and CITY preferences in step with Constants.localuser and Constants.isLogin.
 * Analytics session calls are made only when the readAgreement preference is false.
 */
package com.pelmetro.library.views.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.easemob.EMCallBack;
import com.easemob.chatuidemo.DemoApplicationData;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.UserBean;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.view.FMProgressSimple;
import com.google.gson.Gson;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in initDialog before any subclass hook runs, so every showNetErr and showSuccess
     * variant can dismiss it.
     */
    protected FMProgressSimple loadingDialog;
    /**
     * Holds only the most recent confirm or choose dialog; each call replaces it.
     */
    protected SweetAlertDialog sweetdialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content view is
        // set, which is why this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去除标题
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);//无标题
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind and initView, because both look up
        // views in it.
        setContent();
        //初始化Butter Knife，初始化findViewById
        ButterKnife.bind(this);
        initDialog();
        //初始化View
        initView();
        initAct();
        //网络请求，必须在initAct之后。
        initNet();

    }

    protected abstract void setContent();

    private void initDialog() {
        loadingDialog = new FMProgressSimple(this);
    }

    /**
     * 提示用户一个提示框
     *
     * @param title     title
     * @param msg
     * @param btnText
     * @param needFinis
     */
    protected void showConfirmDialog(String title, String msg, String btnText, boolean needFinis) {

        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText(btnText);
        // With needFinis, confirming dismisses the dialog, returns result code 1 with the
        // launching intent carrying "reload" = true, and finishes; without it, no confirm listener
        // is set here.
        if (needFinis) {
            sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    Intent intent = getIntent();
                    intent.putExtra("reload", true);
                    setResult(1, intent);
                    finish();
                }
            });
        }
        sweetdialog.show();
    }


    /**
     * 显示选择框
     *
     * @param title
     * @param msg
     * @param btnCancle
     * @param btnOk
     */
    public void showChooseDialog(String title, String msg, String btnCancle, String btnOk,
                                 SweetAlertDialog.OnSweetClickListener cancle,
                                 SweetAlertDialog.OnSweetClickListener ok) {
        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setCancelText(btnCancle)
                .setConfirmText(btnOk)
                .showCancelButton(true)
                .setCancelClickListener(cancle)
                .setConfirmClickListener(ok);
        sweetdialog.show();
    }

    protected void showNetErr() {
        loadingDialog.dismiss();
        Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
    }

    protected void showNetErr(String netMessage) {
        loadingDialog.dismiss();
        Toast.makeText(this, netMessage, Toast.LENGTH_SHORT).show();
    }

    protected void showNetErr(boolean close) {
        loadingDialog.dismiss();
        // The dialog ends the screen through onBackPressed only when close is true; otherwise
        // confirming just dismisses it.
        SweetAlertDialog netErr = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("网络连接错误");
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

    protected void showSuccess(String message, boolean close) {
        loadingDialog.dismiss();
        SweetAlertDialog successDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText(message);
        successDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                successDialog.dismiss();
                if (close) {
                    onBackPressed();
                }
            }
        });
        successDialog.show();

    }

    protected void afterLogin(UserBean user) {
        //更新tag
        if (!TextUtils.isEmpty(user.getTag())) {
            PrefUtils.putString("TAG", user.getTag());
        }
        //更新user
        Constants.localuser = user;
        // Keeps the in-memory Constants.localuser and the USER JSON preference holding the same
        // user.
        Gson gson = new Gson();
        String json = gson.toJson(user);
        if (!TextUtils.isEmpty(json)) {
            PrefUtils.putString("USER", json);
        }
        //友盟统计
        MobclickAgent.onProfileSignIn(user.getUser_id());
        //登录标志
        Constants.isLogin = true;
    }

    /**
     * Static so it can be called without an activity; it is the counterpart of afterLogin,
     * clearing the stored preferences and resetting both static login fields.
     */
    public static void beforeLogout() {
        //tag置null
        PrefUtils.remove("TAG");
        //清理设置项
        PrefUtils.remove("CITY");
        //清理用户信息
        PrefUtils.remove("USER");
        PrefUtils.remove("");
        //置空静态变量
        Constants.localuser = null;
        //登录标志
        Constants.isLogin = false;
    }

    /**
     * Only clears local state; logout(EMCallBack) only calls hxSDKHelper.logout, and neither
     * overload calls the other.
     */
    public void logout() {
        beforeLogout();
    }

    //环信登出
    public void logout(EMCallBack emCallBack) {
        DemoApplicationData.hxSDKHelper.logout(emCallBack);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // readAgreement defaults to true when unset, so analytics onResume and onPause run only
        // after something stores false.
        Boolean readAgreement = PrefUtils.getBoolean("readAgreement", true);
        if (!readAgreement) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Boolean readAgreement = PrefUtils.getBoolean("readAgreement", true);
        if (!readAgreement) {
            MobclickAgent.onPause(this);
        }
    }

    protected abstract void initView();

    protected abstract void initAct();

    protected abstract void initNet();

}
