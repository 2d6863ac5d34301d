/*
 * Screen where the user pays to open a mini-program store through the Alipay SDK. initView reads
 * the price and protocol URL from the launching intent. A tap on the pay button checks both
 * checkboxes, then initPayparms asks the server for a signed order string. pay hands that string
 * to PayTask on a worker thread and posts the raw result back to mHandler, which reacts on the
 * main thread. mOtherInfo is written in the network callback before pay starts and read by the
 * handler once success is confirmed, so that order must hold.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RealDepositPayedActivity;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShopProgramPayActivity extends BaseActivity {

    private CheckBox mCk_agree;
    /**
     * Reused by both the protocol link and the success dialog; each path builds a fresh Intent
     * before starting it.
     */
    private Intent mIntent;
    private TextView mBtn_pay_program;
    private TextView tv_tittle;
    private CheckBox mCx_ali;

    /**
     * Filled from the server's RechargeBean just before payment starts, then forwarded as the
     * "tradeNo" extra once payment succeeds.
     */
    private String mOtherInfo;
    private TextView program_money;
    private TextView program_xieyi;
    /**
     * Protocol page URL taken from the launching intent; null when the caller did not supply the
     * extra.
     */
    private String mMiniProgramsProtocol;
    /*sdk支付相关*/
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // A Handler built without a Looper binds to the thread that constructs it, the main
            // thread here, so these branches can safely touch views and start activities.
            switch (msg.what) {
                // Sent by pay(): obj holds the raw result string returned by PayTask.
                case 1: {
                    //对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        final SweetAlertDialog sdialog = new SweetAlertDialog(ShopProgramPayActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                        // The next screen opens only when the user confirms the dialog, not as
                        // soon as the status arrives.
                        sdialog.setConfirmText("OK")
                                .setTitleText("支付信息")
                                .setContentText("您已成功支付！")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sdialog.dismiss();
                                        mIntent = new Intent(ShopProgramPayActivity.this, RealDepositPayedActivity.class);
                                        mIntent.putExtra("tradeNo", mOtherInfo);
                                        // Passes 1 under "program" to the shared paid screen
                                        // alongside the trade number.
                                        mIntent.putExtra("program",1);
                                        startActivity(mIntent);
                                        // Closing this screen keeps Back from returning to a
                                        // payment page that is already finished.
                                        finish();
                                    }
                                });
                        sdialog.show();

                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // Neither the pending nor the failure branch leaves the screen, so the
                            // user can tap pay again.
                            Toast.makeText(ShopProgramPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(ShopProgramPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }

                    }
                    break;
                }
                case 2: {
                    // Shows whatever obj carries after a fixed prefix.
                    Toast.makeText(ShopProgramPayActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_programpay);

    }

    @Override
    protected void initView() {
        LinearLayout back = (LinearLayout) findViewById(R.id.back);
        mCk_agree = (CheckBox) findViewById(R.id.ck_agree);
        mCx_ali = (CheckBox) findViewById(R.id.cx_ali);
        tv_tittle = (TextView) findViewById(R.id.tv_tittle);
        mBtn_pay_program = (TextView) findViewById(R.id.btn_pay_program);
        program_money = (TextView) findViewById(R.id.program_money);
        program_xieyi = (TextView) findViewById(R.id.program_xieyi);
        // All three clickable views route into onClick below through this activity.
        mBtn_pay_program.setOnClickListener(this);
        back.setOnClickListener(this);
        program_xieyi.setOnClickListener(this);
        tv_tittle.setText("网络门店小程序");

        // Falls back to 0.0 when the extra is absent; the amount is shown using Java's double
        // formatting, so 99 appears as "¥99.0".
        double mOpenAmount = getIntent().getDoubleExtra("mOpenAmount", 0.0);
        mMiniProgramsProtocol = getIntent().getStringExtra("miniProgramsProtocol");
        program_money.setText("¥" + mOpenAmount);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.program_xieyi:
                mIntent = new Intent(this, AboutUsActivity.class);
                mIntent.putExtra("webUrl", mMiniProgramsProtocol);
                mIntent.putExtra("webtitle", "开通小程序");
                startActivity(mIntent);
                break;
            case R.id.btn_pay_program:
                // The agreement is checked before the payment method; either unchecked box shows a
                // hint and returns before any network call.
                if (!mCk_agree.isChecked()) {
                    Toasty.normal(this,"请接受小程序开发协议").show();
                    return;
                }
                if (!mCx_ali.isChecked()) {
                    Toasty.normal(this,"请选择支付方式").show();
                    return;
                }
                initPayparms();
                break;
            default:
                break;
        }
    }

    /*请求网络设置支付数据*/
    @SuppressWarnings("unchecked")
    public void initPayparms() {
        // The dialog is dismissed first thing in onResponse, whatever the result.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The request is tied to the user by the "TAG" value stored in preferences.
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("payType", 1);
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().buy_min_program(params);
        call.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // isSuccess here covers only the HTTP status; the API-level result inside the body
                // is checked next.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RechargeBean data = response.body().getData();
                        // A successful reply with no data ends quietly: no payment starts and no
                        // message is shown.
                        if (data != null) {
                            // Stored before pay() so the handler can read it when the result comes
                            // back.
                            mOtherInfo = data.getOtherInfo();
                            String signAdditionParams = data.getSignAdditionParams();
                            // A null or empty signed string cannot start payment, so the user gets
                            // an error toast instead.
                            if(!TextUtils.isEmpty(signAdditionParams)){
                                pay(signAdditionParams);
                            }else {
                                Toast.makeText(ShopProgramPayActivity.this, "获取支付宝参数错误", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // A reply flagged isOnlyLogin shows the server message and then logs the
                        // user out; any other API failure only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ShopProgramPayActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                            logout_login();

                        }else {
                            Toasty.normal(ShopProgramPayActivity.this,response.body().getApiResult().getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    /*支付*/
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // PayTask.pay blocks until the payment UI returns, which is why it runs on a
                // separate thread rather than the main thread.
                PayTask alipay = new PayTask(ShopProgramPayActivity.this);
                String result = alipay.pay(payInfostr, true);
                // Uses what 1 so the handler's first branch parses the result.
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // Each confirmed tap starts its own new thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



}
