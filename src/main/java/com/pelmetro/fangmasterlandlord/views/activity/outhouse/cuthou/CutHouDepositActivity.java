/*
 * Shows the deposit that must be paid before a bargaining activity goes live, and lets the
 * landlord pay it from the account balance or through Alipay. initView reads the order and the
 * account out of the "cuthouPubBean" intent extra and fills the texts. onClick then checks the
 * chosen method and calls rechargePay, which posts the order to the server. A balance payment is
 * done once the server accepts it, while an Alipay payment goes on to pay, whose background thread
 * hands the result to mHandler. mPayBill and mCashBill are the shared amounts: the balance is
 * raised in place when the top-up screen returns, so a later payment check sees the new value.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CuthouPubBean;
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

/**
 * 活动押金的跳转页面
 */
public class CutHouDepositActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.cut_xieyi)
    TextView mCutXieyi;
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
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.cut_deposit_desc)
    TextView mCutDepositDesc;

    /**
     * Order taken from the intent extra; its id, no and payBill are the values rechargePay sends.
     */
    private CuthouPubBean.FmCutOrderBean mFmCutOrder;
    private Intent mIntent;
    /**
     * Deposit due and current balance, both read once in initView. mCashBill is later raised by
     * onActivityResult and compared with mPayBill in onClick.
     */
    private double mPayBill;
    private double mCashBill;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_cuthou_deposit);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("活动押金");
        // The extra must be present and must carry both an order and an account, because the
        // getters below are called on the results without null checks.
        CuthouPubBean cuthouPubBean = (CuthouPubBean) getIntent().getSerializableExtra("cuthouPubBean");
        //订单的信息
        mFmCutOrder = cuthouPubBean.getFmCutOrder();
        //账户信息
        CuthouPubBean.FmAccountBean fmAccount = cuthouPubBean.getFmAccount();
        mPayBill = mFmCutOrder.getPayBill();
        mCashBill = fmAccount.getCashBill();

        mCutDepositDesc.setText("\t\t\t为保证活动的可靠性，本平台须收取信誉担保押金" + mPayBill +
                "，后期活动结束可退款到原账户，我们将持续为您提供最专业的营销服务！");
        mAcountYue.setText("账户余额" + mCashBill);
        mPayNum.setText("￥" + mPayBill);
        // These three views route their clicks to this activity's onClick.
        mCutXieyi.setOnClickListener(this);
        mToChong.setOnClickListener(this);
        mGoPay.setOnClickListener(this);

    }

    @Override
    protected void initAct() {
        //点击支付宝后取消选择余额
        mCxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking a box clears the other one, so at most one payment method stays
                // checked. Unchecking leaves both boxes empty, which onClick rejects with a toast.
                if (isChecked) {
                    mCxYue.setChecked(false);
                }
            }
        });
        //选择余额后取消支付宝
        mCxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mCxAli.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_xieyi://查看协议
                mIntent = new Intent(this, AboutUsActivity.class);
                mIntent.putExtra("webUrl", "https://app.landlord.example/res_static/ChopHomeAgreement.html");
                mIntent.putExtra("webtitle", "认你砍协议");
                startActivity(mIntent);
                break;
            case R.id.to_chong:
                //去充值
                mIntent = new Intent(this, TopUpActivity.class);
                mIntent.putExtra("accountAmount", mCashBill);
                // The top-up screen starts with request code 1101, but onActivityResult checks
                // only for the result code 1102.
                startActivityForResult(mIntent, 1101);
                break;
            case R.id.go_pay://去支付
                // The balance method needs enough funds, while Alipay skips the funds check.
                // Example: with a balance of 50, a deposit of 80 and the balance box checked, the
                // low-balance toast appears. After a top-up of 30 the balance is 80, 80 < 80 is
                // false, and rechargePay runs.
                if (mCxYue.isChecked() || mCxAli.isChecked()) {
                    if (mCxYue.isChecked() && (mCashBill < mPayBill)) {
                        Toasty.normal(this, "账户余额不足，请充值").show();
                    } else {
                        rechargePay();
                    }
                } else {
                    Toasty.normal(this, "请选择支付方式").show();
                }
                break;
            default:
                break;
        }
    }

    //去支付接口
    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Sends code 4 when the balance box is checked and 2 (Alipay) otherwise; onResponse
        // branches on the same checkbox.
        params.put("payType", (mCxYue.isChecked() ? 4 : 2));//支付方式 2.支付宝 4.余额
        params.put("id", mFmCutOrder.getId());//选对象的id
        params.put("no", mFmCutOrder.getNo());//,选对象号
        params.put("payBill", mFmCutOrder.getPayBill());//支付金额
        // Adds the stored "TAG" preference, or the given literal when no value is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().releasecutpay(params);
        // enqueue runs the request off the main thread and delivers onResponse and onFailure back
        // to it, so the callbacks can touch views.
        call.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // A successful apiResult means the order was accepted. A balance payment ends
                    // here with the success dialog, while Alipay still needs the signed order
                    // string from data to launch the SDK.
                    if (response.body().getApiResult().isSuccess()) {
                        if (mCxYue.isChecked()) {//余额支付直接成功
                            paySucess();
                            return;
                        }
                        String signAdditionParams = response.body().getData().getSignAdditionParams();
                        if (!TextUtils.isEmpty(signAdditionParams)) {
                            pay(signAdditionParams);
                        } else {
                            Toasty.normal(CutHouDepositActivity.this, "获取签名失败").show();
                        }
                    } else {
                        // When isOnlyLogin is set, the server message is shown and logout_login
                        // follows; any other rejection only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(CutHouDepositActivity.this, response.body().getApiResult().getMessage()).show();
                            logout_login();
                        } else {
                            Toasty.normal(CutHouDepositActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(CutHouDepositActivity.this, t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //充值完成以后的返回
        if (null != data && 1102 == resultCode) {
            double chargeBill = data.getDoubleExtra("chargeBill", 0);
            mAcountYue.setText("账户余额" + (mCashBill + chargeBill));
            mCashBill = mCashBill + chargeBill;
        }
    }

    //支付宝支付
    public void pay(final String payInfostr) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread and passes its
        // raw result string to mHandler as message what 1.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(CutHouDepositActivity.this);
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
     * The handler is created while the activity is constructed, so it is bound to the main
     * thread's looper, and handleMessage may update views and show dialogs.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // The result status is compared as text: 9000 is treated as paid, 8000 as
                    // still being confirmed, and any other status as failed.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(CutHouDepositActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(CutHouDepositActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case 2:
                    Toast.makeText(CutHouDepositActivity.this, "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Shared end point of both payment paths. Confirming the dialog opens the activity list and
     * finishes this screen, so pressing back does not return to the deposit page.
     */
    public void paySucess() {
        final SweetAlertDialog sdialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sdialog.setConfirmText("OK")
                .setTitleText("支付信息")
                .setContentText("您已成功支付！")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sdialog.dismiss();
                        mIntent = new Intent(CutHouDepositActivity.this, CutHouseListActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                });
        sdialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields through the ViewBinder; any @Bind id absent from the content view
        // makes this call throw.
        ButterKnife.bind(this);

    }
}
