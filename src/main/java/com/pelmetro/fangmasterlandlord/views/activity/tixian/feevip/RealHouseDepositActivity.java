/*
 * Runs the real-house deposit payment screen. It loads the deposit price, account balance,
 * agreement URL and product number from the server, and lets the user pay from the account balance
 * or through Alipay. initNet fills the fields that onClick and rechargePay later read. rechargePay
 * posts the order: a balance payment goes straight to paySucess, while an Alipay payment runs
 * through pay on a worker thread and comes back via mHandler to paySucess. paySucess stores the
 * VIP grade and opens the paid screen with the order reference kept in mOtherInfo.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RealDepositPayedActivity;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.library.bean.RealhouseDepositIndexBean;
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

public class RealHouseDepositActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.real_deposit_xieyi)
    TextView mRealDepositXieyi;
    @Bind(R.id.cx_yue)
    CheckBox mCxYue;
    @Bind(R.id.iv_yue)
    ImageView mIvYue;
    @Bind(R.id.acount_yue)
    TextView mAcountYue;
    @Bind(R.id.to_chong)
    TextView mToChong;
    @Bind(R.id.cx_ali)
    CheckBox mCxAli;
    /**
     * Shared by every navigation in onClick and paySucess. Each use builds a new Intent before
     * starting the activity.
     */
    private Intent mIntent;
    @Bind(R.id.pay_money)
    TextView mPayMoney;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    /**
     * Balance loaded by initNet. It stays 0.0 until that call succeeds, and it is forwarded to the
     * top-up screen.
     */
    private double mCashBill;
    /**
     * Agreement page URL from initNet, passed to the web screen. It is null until the index call
     * has filled it.
     */
    private String mFileUrl;
    /**
     * Product number from initNet, sent with each order in rechargePay.
     */
    private String mProductNo;
    /**
     * Order reference from the rechargePay response, later passed on as the trade number after
     * payment succeeds.
     */
    private String mOtherInfo;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_realhouse_deposit);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("真房源押金");
        SpannableString ss = new SpannableString(getResources().getString(R.string.real_house_tongzhi));
        ForegroundColorSpan span1 = new ForegroundColorSpan(getResources().getColor(R.color.color_292b38));
        // The text is coloured by character position: characters 0 to 5 get the dark colour and 6
        // to 25 the lighter one. The resource string therefore needs at least 26 characters, or
        // setSpan throws IndexOutOfBoundsException.
        ss.setSpan(span1, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要展示的片段

        ForegroundColorSpan span3 = new ForegroundColorSpan(getResources().getColor(R.color.color_7b81ac));
        ss.setSpan(span3, 6, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置要展示的片段
        mRealDepositXieyi.setText(ss);
    }

    @Override
    protected void initAct() {
        // Clicks go to this activity's onClick. Only the agreement link, the top-up link and the
        // pay button are registered here.
        mRealDepositXieyi.setOnClickListener(this);
        mToChong.setOnClickListener(this);
        mRealDepositXieyi.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        // The two checkboxes act as a radio pair: checking one unchecks the other, while
        // unchecking one leaves both clear. At most one payment method is ever selected, which
        // rechargePay relies on to choose the payType.
        mCxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mCxYue.setChecked(false);
            }
        });
        mCxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    mCxAli.setChecked(false);
            }
        });
    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under "TAG", with the long literal as the default, and
        // is the only parameter sent.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RealhouseDepositIndexBean>> rcall = RestClient.getClient().realhouseindex(params);
        rcall.enqueue(new Callback<ResultBean<RealhouseDepositIndexBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RealhouseDepositIndexBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                // Only an HTTP success with an API success and non-null data updates the labels.
                // An HTTP error shows the response message instead, and an API failure leaves the
                // screen unchanged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RealhouseDepositIndexBean data = response.body().getData();
                        if (data != null) {
                            mCashBill = data.getCashBill();
                            mFileUrl = data.getFileUrl();
                            int productBill = data.getProductBill();
                            mProductNo = data.getProductNo();
                            // Both labels are built by string concatenation. For example, a cash
                            // bill of 100.0 shows as 账户余额:100.0, and a product bill of 199 shows
                            // as ￥ 199.
                            mAcountYue.setText("账户余额:"+mCashBill);
                            mPayMoney.setText("￥ " + productBill);
                        }
                    }
                } else {
                    Toasty.normal(RealHouseDepositActivity.this, response.message()).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // With neither box checked, the user is prompted to choose a payment method and
                // nothing is sent. Together with the radio-pair listeners, this guarantees
                // rechargePay sees exactly one checked box.
                if (!mCxYue.isChecked() && !mCxAli.isChecked()) {
                    Toasty.normal(this, "请选择支付方式").show();
                    return;
                }
                rechargePay();
                break;
            case R.id.real_deposit_xieyi:
                // Opens the agreement in AboutUsActivity using the URL that initNet loaded.
                mIntent = new Intent(this, AboutUsActivity.class);
                mIntent.putExtra("webUrl", mFileUrl);
                mIntent.putExtra("webtitle", "真房源押金");
                startActivity(mIntent);
                break;
            case R.id.to_chong:
                mIntent = new Intent(this, TopUpActivity.class);
                // Passes the balance as a double extra under accountAmount.
                mIntent.putExtra("accountAmount", mCashBill);
                startActivity(mIntent);
                break;
            case R.id.cx_ali:
                mCxYue.setChecked(false);
                break;
            case R.id.cx_yue:
                mCxAli.setChecked(false);
                break;
        }
    }

    // payType: 3 余额支付, 1 支付宝支付
    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Because onClick's guard guarantees one box is checked, an unchecked balance box here
        // means Alipay was chosen.
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().realhouserent(params);
        call.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Saved before branching so that both the balance path and the later
                        // Alipay callback reach paySucess with it set.
                        mOtherInfo = response.body().getData().getOtherInfo();
                        // The branch follows the checkbox state when the response arrives. The
                        // balance path is treated as complete and uses the vipGrade the server
                        // returned. The Alipay path needs the signed order string to start the
                        // client payment.
                        if (mCxYue.isChecked())

                            paySucess(response.body().getData().getVipGrade());
                        else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            // A null or empty signed string means no Alipay payment can start, so
                            // only a toast is shown.
                            if (!TextUtils.isEmpty(signAdditionParams))
                                pay(signAdditionParams);
                            else
                                Toastutils.showToast(RealHouseDepositActivity.this, "获取签名失败");
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // A login-conflict result shows the server message and then logs the user
                        // out through logout_login.
                        Toastutils.showToast(RealHouseDepositActivity.this, response.body().getApiResult().getMessage());
                        logout_login();
                    } else {
                        Toastutils.showToast(RealHouseDepositActivity.this, response.body().getApiResult().getMessage());
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the loader is dismissed and the throwable's message is
                // shown.
                loadingDialog.dismiss();
                Toastutils.showToast(RealHouseDepositActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Starts the Alipay client with the signed order string. PayTask.pay blocks until the user
     * finishes or leaves the payment, so it runs on a new thread. The result string returns to the
     * main thread through mHandler as a message with what set to 1.
     */
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(RealHouseDepositActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfostr, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created as a field initializer while the activity is constructed on the main thread, so it
     * uses that Looper. handleMessage can therefore show toasts and dialogs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: { //修改vip等级

                    // PayResult parses the raw result string, and only its resultStatus decides
                    // the outcome.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A confirmed Alipay payment passes grade 1, which paySucess stores
                        // unchanged.
                        paySucess(1);
                    } else {
                        // For 8000 no grade is stored and the user stays on this screen. Any other
                        // status is reported as a failure.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(RealHouseDepositActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(RealHouseDepositActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case 2: {
                    // A message with what set to 2 shows its obj in a toast after the 检查结果为
                    // prefix.
                    Toast.makeText(RealHouseDepositActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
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
        // Views are bound once super.onCreate has returned, through
        // RealHouseDepositActivity$$ViewBinder.
        ButterKnife.bind(this);
    }


    public void paySucess(int grade) {

        // A grade of zero or below is stored as 1, so the saved vipGrade is at least 1. For
        // example, 0 becomes 1 and 3 stays 3.
        PrefUtils.putInt("vipGrade", grade <= 0 ? 1 : grade);
        final SweetAlertDialog sdialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sdialog.setConfirmText("OK")
                .setTitleText("支付信息")
                .setContentText("您已成功支付！")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // On confirm the dialog closes and RealDepositPayedActivity opens with
                        // mOtherInfo as tradeNo. This screen then finishes, so Back does not
                        // return to the payment page.
                        sdialog.dismiss();
                        mIntent = new Intent(RealHouseDepositActivity.this, RealDepositPayedActivity.class);
                        mIntent.putExtra("tradeNo", mOtherInfo);
                        startActivity(mIntent);
                        finish();
                    }
                });
        sdialog.show();
    }
}
