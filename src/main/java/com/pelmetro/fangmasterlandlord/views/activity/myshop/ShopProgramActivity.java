/*
 * Shows the offer for opening a mini program and lets the user call, go to payment or apply to
 * open it for free. initNet fetches the offer for the stored TAG and keeps the open amount and
 * protocol for the payment screen. From the open amount it shows either the payment bar or the
 * free-application button. The free button opens a confirmation dialog whose confirm sends the
 * application. A successful reply reopens the same dialog in its success form, and confirming that
 * form finishes with result code 1102. Calling on Android 6.0 and later needs CALL_PHONE,
 * requested with code 1107 and completed in onRequestPermissionsResult.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.RealhouseDepositIndexBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShopProgramActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.local_price)
    TextView mLocalPrice;
    @Bind(R.id.activity_price)
    TextView mActivityPrice;
    @Bind(R.id.call_phone)
    TextView mCallPhone;
    @Bind(R.id.to_snap_up)
    TextView mToSnapUp;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    @Bind(R.id.apply_free_open)
    TextView mApplyFreeOpen;
    /**
     * Price to pay as returned by the server; 0.0 selects the free path, and the value is passed
     * to the payment screen as mOpenAmount.
     */
    private double mOpenAmount;
    /**
     * Protocol value from the offer, handed unchanged to the payment screen; null until initNet
     * succeeds with data.
     */
    private String mMiniProgramsProtocol;
    /**
     * Created on first use and reused for both dialog types; each show reconfigures its text and
     * listeners.
     */
    private PublicTitleDialog mPubDialog;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_program);
    }

    @Override
    protected void initView() {
        mLocalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mLocalPrice.getPaint().setColor(getResources().getColor(R.color.color_292b3850));
    }

    @Override
    protected void initAct() {
        mCallPhone.setOnClickListener(this);
        mToSnapUp.setOnClickListener(this);
        mApplyFreeOpen.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under "TAG"; applayFreeOpen sends the same key.
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<RealhouseDepositIndexBean>> call = RestClient.getClient().initOpenProgram(params);
        call.enqueue(new Callback<ResultBean<RealhouseDepositIndexBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RealhouseDepositIndexBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RealhouseDepositIndexBean data = response.body().getData();
                        if (data != null) {
                            mMiniProgramsProtocol = data.getMiniProgramsProtocol();
                            mLocalPrice.setText("原价: ¥" + data.getOriginalAmount());
                            mOpenAmount = data.getOpenAmount();
                            // The activity price is cast to int for display, so 99.9 shows as 99,
                            // while the full double is kept and passed on.
                            mActivityPrice.setText("活动价：¥" + (int) mOpenAmount);
                            // Exact comparison with 0.0: only a zero amount hides the pay bar and
                            // both prices and shows the free-application button. Any other value,
                            // even 0.01, shows the pay bar.
                            if (0.0 == mOpenAmount) {
                                //免费开
                                mLlPayBottom.setVisibility(View.GONE);
                                mApplyFreeOpen.setVisibility(View.VISIBLE);
                                mLocalPrice.setVisibility(View.GONE);
                                mActivityPrice.setVisibility(View.GONE);
                            } else {
                                mLlPayBottom.setVisibility(View.VISIBLE);
                                mApplyFreeOpen.setVisibility(View.GONE);
                            }
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShopProgramActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(ShopProgramActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ShopProgramActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_phone:
                // Below Android 6.0 permissions are granted at install, so the call is placed
                // directly; from 6.0 the runtime grant is checked first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ShopProgramActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.CallPhone(ShopProgramActivity.this, "400-0000000");
                    } else {
                        // onRequestPermissionsResult matches request code 1107 and places the call
                        // once permission is granted.
                        ActivityCompat.requestPermissions(ShopProgramActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    CommonUtils.CallPhone(ShopProgramActivity.this, "400-0000000");
                }
                break;
            case R.id.to_snap_up:
                //去支付
                Intent intent = new Intent(ShopProgramActivity.this, ShopProgramPayActivity.class);
                // The raw double is sent, not the truncated display value.
                intent.putExtra("mOpenAmount", mOpenAmount);
                intent.putExtra("miniProgramsProtocol", mMiniProgramsProtocol);
                startActivity(intent);
                break;
            case R.id.apply_free_open:
                // Type 1 only shows the confirmation form; the application is sent when the user
                // confirms.
                showPublicTitleDialog(1, "确定申请小程序吗？");
                break;
        }
    }

    /**
     * type 1 申请小程序  2申请成功
     */
    private void showPublicTitleDialog(final int type, String text) {
        // Because the dialog is shared, type decides the title, outside-touch cancelling and what
        // confirm does; type 2 turns outside-touch cancelling off.
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(ShopProgramActivity.this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true).setTitleText("温馨提示").setContentText(text).showCancelButton(false).
                    setConfirmText("确定");
            mPubDialog.setCanceledOnTouchOutside(true);
        } else if (2 == type) {
            mPubDialog.showTitleText(true).setTitleText("申请成功").setContentText(text).showCancelButton(false).
                    setConfirmText("确定");
            mPubDialog.setCanceledOnTouchOutside(false);
        }
        // The listener is replaced on each call and captures type, so confirm acts on the form
        // last shown. Example: confirming type 1 starts applayFreeOpen, whose success calls back
        // here with type 2.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (1 == type) {
                    //去申请
                    applayFreeOpen();

                } else if (2 == type) {
                    //申请成功
                    Intent intent = new Intent();
                    intent.putExtra("success", "success");
                    // Result code 1102 with the extra success=success tells the caller the
                    // application went through.
                    setResult(1102, intent);
                    finish();
                }
                // Dismissed after the action; for type 1 the request is already in flight, and its
                // success shows this dialog again.
                mPubDialog.dismiss();
            }
        });
        // The cancel button is hidden in both types but is still wired to dismiss.
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
            }
        });
        mPubDialog.show();
    }

    /**
     * 申请免费开通
     */
    private void applayFreeOpen() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<String>> call = RestClient.getClient().applyminiprogramb(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The server message of a successful reply becomes the success dialog's
                        // text.
                        showPublicTitleDialog(2, response.body().getApiResult().getMessage());
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShopProgramActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toast.makeText(ShopProgramActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ShopProgramActivity.this, t);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1107) {
            // An empty grantResults array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(this, "400-0000000");
            } else {
                Toasty.normal(this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views once the superclass onCreate has returned.
        ButterKnife.bind(this);
    }
}
