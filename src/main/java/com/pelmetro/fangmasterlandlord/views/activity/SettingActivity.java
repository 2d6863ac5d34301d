/*
 * Runs the account-settings screen. It binds the rows and toggles, restores two notification
 * switches from preferences, shows the app version and the image-cache size, and routes every
 * click through onClick. Actions that need a yes/no answer go through showLoginDialog, whose type
 * number (1 clear cache, 2 missing sub-account permission, 3 deregister account) also decides what
 * its confirm button does. Sign-out runs beforeLogout, then the chat logout in easemobLogout, then
 * a session-cookie wipe, in that order; account deregistration goes through userLogout and always
 * ends on the login screen. Placing a phone call on Android 6.0 and later needs the CALL_PHONE
 * grant, which is requested with code 1107 and completed in onRequestPermissionsResult.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.app.FangLDApplication;
import com.pelmetro.fangmasterlandlord.utils.FileSizeReturnUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.MarketUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.pelmetro.library.views.activity.BaseActivity;
import com.pelmetro.library.views.activity.FeedbackActivity;
import com.igexin.sdk.PushManager;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 账号设置
 */
public class SettingActivity extends BaseActivity {
    /**
     * Push and receive switches; their checked state is stored under the keys tgbtn_resp and
     * tgbtn_receive and defaults to on.
     */
    private ToggleButton tgbtn_resp, tgbtn_receive;
    private RelativeLayout btn_left, st_advice, st_about, st_out, sett_cleardata_rl, sett_logout_rl, rl_phone, rl_safe;
    private TextView tittle, sett_cleardata, st_version, st_phone;
    private RelativeLayout rlLike;
    /**
     * Installed app-market package names, and the subset the market helper filters from them; both
     * are refilled on every tap of the like row.
     */
    private ArrayList<String> listPkgs;
    private ArrayList<String> listFilterPkgs;
    /**
     * Spinner shown for a fixed three seconds after the like row is tapped.
     */
    private ProgressBar presbarloading;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it posts run
     * on the UI thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initView() {
        btn_left = (RelativeLayout) findViewById(R.id.rl_back);
        rl_safe = (RelativeLayout) findViewById(R.id.rl_safe);
        rl_phone = (RelativeLayout) findViewById(R.id.rl_phone);
        tittle = (TextView) findViewById(R.id.tv_title);
        tittle.setText(getResources().getText(R.string.setting));
        st_advice = (RelativeLayout) findViewById(R.id.st_advice);
        st_about = (RelativeLayout) findViewById(R.id.st_about);
        st_out = (RelativeLayout) findViewById(R.id.st_out);
        sett_logout_rl = (RelativeLayout) findViewById(R.id.sett_logout_rl);
        sett_cleardata_rl = (RelativeLayout) findViewById(R.id.sett_cleardata_rl);
        st_version = (TextView) findViewById(R.id.st_version);
        st_phone = (TextView) findViewById(R.id.st_phone);
        sett_cleardata = (TextView) findViewById(R.id.sett_cleardata);
        tgbtn_resp = (ToggleButton) findViewById(R.id.tgbtn_resp);
        tgbtn_receive = (ToggleButton) findViewById(R.id.tgbtn_receive);
        rlLike = (RelativeLayout) findViewById(R.id.rl_like);
        presbarloading = (ProgressBar) findViewById(R.id.presbarloading);
        // Defaults to 1, so the phone row stays visible unless the caller passes exactly 0.
        int isShowTelePhone = getIntent().getIntExtra("isShowTelePhone", 1);
        if (isShowTelePhone == 0) {
            rl_phone.setVisibility(View.GONE);
        }
        tgbtn_resp.setChecked(PrefUtils.getBoolean("tgbtn_resp", true));
        tgbtn_receive.setChecked(PrefUtils.getBoolean("tgbtn_receive", true));
        // The preference is saved on every change, but push is only turned on or off through
        // PushManager while Constants.localuser is set.
        tgbtn_resp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean("tgbtn_resp", isChecked);
                tgbtn_resp.setChecked(isChecked);
                if (Constants.localuser != null) {
                    if (isChecked) {
                        PushManager.getInstance().turnOnPush(getApplicationContext());
                    } else {
                        PushManager.getInstance().turnOffPush(getApplicationContext());
                    }
                }
            }
        });
        tgbtn_receive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefUtils.putBoolean("tgbtn_receive", isChecked);
                tgbtn_receive.setChecked(isChecked);
                // The same value is also written under a second key, isReceive, so both keys
                // always hold the same flag after a change here.
                PrefUtils.putBoolean("isReceive", isChecked);
            }
        });
        // Fallback shown if the package lookup fails; otherwise versionName gets a V prefix, so
        // 2.3.1 becomes V2.3.1.
        String ver = "V1.0";
        try {
            PackageInfo info = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            ver = "V" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        st_version.setText(ver);
        st_phone.setText("400-010-0000");
        // The cache size is read only once here; after a clear, the label is set to 0B directly
        // instead of being measured again.
        sett_cleardata.setText(getFileSizi());
    }

    @Override
    protected void initAct() {
        // Both sett_cleardata and its row are wired, so a tap on either one opens the same
        // clear-cache dialog.
        btn_left.setOnClickListener(this);
        rl_safe.setOnClickListener(this);
        st_advice.setOnClickListener(this);
        st_about.setOnClickListener(this);
        st_out.setOnClickListener(this);
        st_phone.setOnClickListener(this);
        rlLike.setOnClickListener(this);
        sett_cleardata.setOnClickListener(this);
        sett_cleardata_rl.setOnClickListener(this);
        sett_logout_rl.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.rl_back) {
            onBackPressed();
        } else if (vid == R.id.st_advice) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (vid == R.id.st_about) {
            startActivity(new Intent(this, AboutUsActivity.class));
        } else if (vid == R.id.st_out) {
            // beforeLogout runs first, then the chat logout opens its own progress dialog, and the
            // cookie wipe runs straight away without waiting for that logout to finish.
            beforeLogout();
            easemobLogout();
            // CookieSyncManager.getInstance throws unless createInstance has already been called
            // in this process, which is why createInstance comes first.
            CookieSyncManager.createInstance(this);
            CookieSyncManager.getInstance().startSync();
            CookieManager.getInstance().removeSessionCookie();
        } else if (vid == R.id.st_phone) {
            // From Android 6.0, CALL_PHONE is a runtime permission; on older versions it is
            // granted at install time, so the call is placed directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //检查拨打电话权限
                if (ContextCompat.checkSelfPermission(SettingActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    //授权已被允许
                    CommonUtils.CallPhone(SettingActivity.this, "400-0100000");
                } else {
                    //请求权限
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{android.Manifest.permission.CALL_PHONE}, 1107);
                }
            } else {
                CommonUtils.CallPhone(SettingActivity.this, "400-0100000");
            }
        } else if (vid == R.id.rl_like) {
            // The spinner hides after 3000 ms whether or not a market app was found or launched.
            presbarloading.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    presbarloading.setVisibility(View.GONE);

                }
            }, 3000);
            listPkgs = MarketUtils.queryInstalledMarketPkgs(SettingActivity.this);
            listFilterPkgs = MarketUtils.filterInstalledPkgs(SettingActivity.this, listPkgs);
            // Only the first filtered market is used; if no filtered market is installed, nothing
            // opens and only the spinner shows.
            if (listFilterPkgs != null && listFilterPkgs.size() > 0) {
                String filterPkg = listFilterPkgs.get(0);
                String appPak = "com.pelmetro.mastercontain";
                MarketUtils.launchAppDetail(SettingActivity.this, appPak, filterPkg);
            }
        } else if (vid == R.id.sett_cleardata_rl || vid == R.id.sett_cleardata) {
            showLoginDialog(1);
        } else if (vid == R.id.rl_safe) {
            // The security screen opens only with the personnel:password:reset permission; without
            // it, dialog type 2 tells the user that the main account must grant it.
            if (!SystemUtil.getPermissionInfo("personnel:password:reset")) {
                showLoginDialog(2);
            } else {
                startActivity(new Intent(this, SafeActivity.class));
            }
        } else if (vid == R.id.sett_logout_rl) {
            showLoginDialog(3);
        }
    }

    /**
     * 获取图片缓存文件大小
     */
    private String getFileSizi() {

        String strsize;
        // A size of -1 is shown as 0B; any other byte count is formatted by FileSizeReturnUtils.
        long cachesize = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (cachesize == -1) {
            strsize = "0B";
        } else {
            strsize = FileSizeReturnUtils.getPrintSize(cachesize);
        }
        return strsize;
    }

    /**
     * Builds sweetdialog for the given type (callers pass only 1, 2 or 3) and then attaches
     * listeners. Cancel only dismisses. Confirm dismisses and then clears caches for type 1 or
     * deregisters for type 3; type 2 is informational only.
     */
    private void showLoginDialog(final int type) {
        if (1 == type) {
            sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("确定要清除所有缓存吗")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .showCancelButton(true);
        } else if (2 == type) {
            sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("还未开通子账号权限,可让主账号进行权限分配")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .showCancelButton(true);
        } else if (3 == type) {
            sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                    .setTitleText("确定要注销账号吗？")
                    .setCancelText("取消")
                    .setConfirmText("确定")
                    .showCancelButton(true);
        }
        // The listeners dismiss through the sweetdialog field, which each call replaces, so the
        // dialog being shown is the one that gets closed.
        sweetdialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetdialog.dismiss();
            }
        })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetdialog.dismiss();
                        if (1 == type) {
                            // clearCaches empties both the memory and the disk image caches, which
                            // is why the label can be set to 0B without measuring again.
                            ImagePipeline imagePipeline = Fresco.getImagePipeline();
                            imagePipeline.clearCaches();
                            sett_cleardata.setText("0B");
                        } else if (3 == type) {
                            userLogout();
                        }
                    }
                });
        sweetdialog.show();

    }

    /**
     * 登出账号
     */
    public void userLogout() {
        // Sends the stored user_id together with the same tag preference used elsewhere, with the
        // literal as its fallback.
        Map<String, Object> params = new HashMap<>();
        params.put("id", PrefUtils.getString("user_id"));
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().userLogout(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                // Both branches do the same thing, so any HTTP reply counts as success; a network
                // failure also goes to the login screen, just without the toast.
                if (response.isSuccess()) {
                    Toastutils.showToast(SettingActivity.this, "账号注销成功");
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    finish();
                } else {
                    Toastutils.showToast(SettingActivity.this, "账号注销成功");
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                finish();
            }
        });
    }



    /*
    登出环信
     */
    protected void easemobLogout() {
        // The progress dialog is closed in onSuccess and onError; onProgress leaves it as it is.
        EMChatManager.getInstance().logout();
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage(getResources().getString(R.string.Are_logged_out));
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // Each callback posts its UI work through runOnUiThread, because dismissing dialogs and
        // starting activities must happen on the main thread.
        logout(new EMCallBack() {

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // After closing the dialog, it backs out of this screen, asks the
                        // application to finish the pub-house activity, and opens MainActivity
                        // before finishing this one.
                        pd.dismiss();
                        onBackPressed();
                        FangLDApplication.getInstance().finishPubHouseActivity();
                        Intent intent = new Intent(SettingActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // On failure the user stays on this screen and can tap sign-out again.
                        pd.dismiss();
                        Toast.makeText(SettingActivity.this, "退出失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1107 matches the request made in onClick for the phone row.
        if (requestCode == 1107) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated the same as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                CommonUtils.CallPhone(this, "400-0100000");
            } else {
                Toasty.normal(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
