/*
 * Top-up screen: it shows the balance it was started with, takes an amount, asks the server for
 * signed Alipay order data, runs the payment and reports the outcome. Control runs from the
 * confirm button's onClick through rechargePay, which parses the amount and sends an asynchronous
 * Retrofit request, to pay. pay's worker thread posts the raw Alipay result string to mHandler,
 * whose handleMessage shows the result. On success the activity returns the amount to its caller
 * with result code 1102 and finishes. loadingDialog is shown before the request and dismissed in
 * both network callbacks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class TopUpActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.zhanghuYuE)
    TextView mZhanghuYuE;
    @Bind(R.id.top_up_money)
    EditText mTopUpMoney;
    @Bind(R.id.confirm_top_up)
    TextView mConfirmTopUp;
    /**
     * These are the message codes that mHandler switches on. SDK_PAY_FLAG marks a message whose
     * obj is the Alipay result string.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_top_up);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("充值");
        // The balance is 0.0 when the starting Intent has no "accountAmount" extra. String
        // concatenation shows it in Java's double form: 12.5 shows "12.5" and 100 shows "100.0".
        double accountAmount = getIntent().getDoubleExtra("accountAmount", 0.00);
        mZhanghuYuE.setText(""+accountAmount);
        // The activity itself is the click listener, and its onClick handles only the confirm id.
        mConfirmTopUp.setOnClickListener(this);
        mTopUpMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            // Only the look of the button changes: one background while the field is empty and the
            // other once it has any text. The button stays clickable either way, and onClick
            // repeats the emptiness check.
            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    mConfirmTopUp.setBackground(getResources().getDrawable(R.drawable.sc1c3d4_10_bg_shape));
                }else{
                    mConfirmTopUp.setBackground(getResources().getDrawable(R.drawable.s7181ab10_back_shape));
                }
            }
        });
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
            case R.id.confirm_top_up:
                String money = mTopUpMoney.getText().toString();
                // Only emptiness is checked here; rechargePay refuses text that does not parse as a double.
                if(TextUtils.isEmpty(money)){
                    Toastutils.showToast(this,"请输入充值金额");
                }else{
                    rechargePay();
                }
                break;
        }
    }
    /**充值
     * */
    private void rechargePay() {
        // Text such as "." or "abc" throws NumberFormatException and gets the same prompt as empty
        // input. Surrounding spaces are trimmed, and "1e3" parses to 1000.0.
        double rechargeMoney;
        try {
            rechargeMoney = Double.parseDouble(mTopUpMoney.getText().toString());
        } catch (NumberFormatException e) {
            Toastutils.showToast(this, "请输入充值金额");
            return;
        }
        // The dialog is shown only after parsing succeeds, so the early return never leaves it
        // open.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("rechargeMoney", rechargeMoney);
        // "tag" is read from preferences under "TAG", and the long literal is what gets sent when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().rechargepay(params);
        call.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Three checks must pass before paying: HTTP success, the API result's success
                // flag, and a non-empty signAdditionParams string.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String data = response.body().getData().getSignAdditionParams();
                        if (!TextUtils.isEmpty(data)) {
                            pay(data);
                        } else {
                            Toastutils.showToast(TopUpActivity.this, "获取签名失败");
                        }
                    } else {
                        // An API failure marked isOnlyLogin shows the server message and then
                        // calls logout_login. Other API failures only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(TopUpActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else {
                            Toastutils.showToast(TopUpActivity.this, response.body().getApiResult().getMessage());
                        }
                    }
                } else {
                    Toastutils.showToast(TopUpActivity.this, "充值失败");
                }

            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Transport failures show the Throwable's own message as the toast text.
                Toastutils.showToast(TopUpActivity.this, t.getMessage());
            }
        });
    }

    /**
     * payInfostr is the signed string from rechargePay. A new thread is started on each call, and
     * its result reaches this activity only through mHandler with SDK_PAY_FLAG.
     */
    public void pay(final String payInfostr) {
        // 支付宝支付需在子线程中调用，结果通过 mHandler 回到主线程处理
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TopUpActivity.this);
                String result = alipay.pay(payInfostr, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler is created when the activity object is constructed, which happens on
     * the main thread. handleMessage therefore runs there, where dialogs and toasts can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult is built from the raw result string, and only its resultStatus
                    // decides which branch runs.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        final SweetAlertDialog sdialog = new SweetAlertDialog(TopUpActivity.this, SweetAlertDialog.SUCCESS_TYPE);
                        sdialog.setConfirmText("OK")
                                .setTitleText("支付信息")
                                .setContentText("您已成功支付！")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sdialog.dismiss();
                                        Intent intent = new Intent();
                                        // The amount is parsed again from the edit field when OK
                                        // is pressed. The caller receives it as the "chargeBill"
                                        // extra with result code 1102.
                                        intent.putExtra("chargeBill", Double.parseDouble(mTopUpMoney.getText().toString()));
                                        setResult(1102, intent);
                                        finish();
                                    }
                                });
                        sdialog.show();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(TopUpActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(TopUpActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    // Messages with SDK_CHECK_FLAG show their obj in a toast, and the default case
                    // ignores any other code.
                    Toast.makeText(TopUpActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields through TopUpActivity$$ViewBinder.bind and must
        // run after setContentView so that the ids can be found.
        ButterKnife.bind(this);
    }
}
