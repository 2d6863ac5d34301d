/*
 * Shows one loan instalment's amounts, received as Intent extras, and lets the user repay it
 * either from frozen balance or through Alipay. initView reads and formats the extras, and initAct
 * preselects the payment checkbox by comparing balance with the amount due. The repay button's
 * onClick calls getRepayment, which posts the repay number to the server. Its callback stores the
 * signed pay string and flags, then calls resetData. That method either finishes at once for a
 * balance repayment or runs the blocking Alipay call on a worker thread. The result goes to
 * mHandler, which picks the next screen and closes this one.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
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
import com.pelmetro.library.bean.MLoanRepaymentBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

//快捷还款
public class FMLoanQuickRepayActivity extends BaseActivity {


    @Bind(R.id.back)
    TextView mBack;
    @Bind(R.id.tittle)
    TextView mTittle;
    @Bind(R.id.tv_shoule_repay)
    TextView mTvShouleRepay;
    @Bind(R.id.tv_repay_data)
    TextView mTvRepayData;
    @Bind(R.id.tv_repay_money)
    TextView mTvRepayMoney;
    @Bind(R.id.tv_the_time)
    TextView mTvTheTime;
    @Bind(R.id.tv_principal)
    TextView mTvPrincipal;
    @Bind(R.id.tv_interest)
    TextView mTvInterest;
    @Bind(R.id.tv_over_due_payment)
    TextView mTvOverDuePayment;
    @Bind(R.id.tv_deduction)
    TextView mTvDeduction;
    @Bind(R.id.iv_waring)
    ImageView mIvWaring;
    @Bind(R.id.sd)
    ImageView mSd;
    @Bind(R.id.cb_iamge)
    CheckBox mCbIamge;
    @Bind(R.id.ll_container)
    LinearLayout mLlContainer;
    @Bind(R.id.tv_btn_repay)
    TextView mTvBtnRepay;
    @Bind(R.id.tv_real_pay)
    TextView mTvRealPay;
    @Bind(R.id.tv_express)
    TextView mTvExpress;
    private String mRepayAmount;
    private long mEndDate;
    private String mPeriod;
    private String mPrincipal;
    private String mInterest;
    private String mOverdueBillInterest;
    private String mOverdueBillInterestRate;
    /**
     * Balance that can be set against the bill. The checkbox default and the repay-button guard
     * both compare it with mDouRepay.
     */
    private double mFreezeFunds;
    /**
     * Numeric copy of mRepayAmount, parsed once in initView so that initAct and onClick can
     * compare it with mFreezeFunds.
     */
    private double mDouRepay;
    private String mRepayNo;
    private boolean mFlag;
    /**
     * Signed order string from the repayment response. It is handed unchanged to PayTask.pay, and
     * an empty value stops resetData from starting Alipay.
     */
    private String payInfo;
    private boolean mBalanceRepay;
    /**
     * Set from the server response. A value of 1 sends a successful payment on to
     * FMLoanRepayFinishiActivity.
     */
    private int mIsLastPeriod;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_loan_repay);
    }

    @Override
    protected void initView() {
        mTittle.setText("还款");
        FontUtil.markAsIconContainer(mBack, this);
        //获取数据
        mRepayAmount = getIntent().getStringExtra("mRepayAmount");
        // If the extra is absent, the default of 0L makes the date line show the epoch day in the
        // device's time zone.
        mEndDate = getIntent().getLongExtra("mEndDate", 0L);
        mPeriod = getIntent().getStringExtra("mPeriod");
        mPrincipal = getIntent().getStringExtra("mPrincipal");
        mInterest = getIntent().getStringExtra("mInterest");
        mOverdueBillInterest = getIntent().getStringExtra("mOverdueBillInterest");
        mOverdueBillInterestRate = getIntent().getStringExtra("mOverdueBillInterestRate");
        mFreezeFunds = getIntent().getDoubleExtra("mFreezeFunds", 0.0);
        mRepayNo = getIntent().getStringExtra("mRepayNo");
        mFlag = getIntent().getBooleanExtra("flag", false);
        //格式化数据
        SimpleDateFormat formato = new SimpleDateFormat("MM-dd");
        String format = formato.format(new Date(mEndDate));
        // Always prints two decimals and at least one integer digit. For example, 5 becomes
        // "5.00", 0.5 becomes "0.50" and 1234.5 becomes "1234.50".
        String balanceDeduction = new DecimalFormat("########0.00").format(mFreezeFunds);
        // Double.parseDouble throws if the "mRepayAmount" extra is missing (NullPointerException)
        // or not numeric (NumberFormatException), so the caller must pass a numeric string.
        mDouRepay = Double.parseDouble(mRepayAmount);
        mTvRepayMoney.setText(mRepayAmount);
        mTvRepayData.setText("最后还款日 " + format);
        mTvTheTime.setText("第" + mPeriod + "期");
        mTvPrincipal.setText(mPrincipal);
        mTvInterest.setText(mInterest);
        mTvOverDuePayment.setText(mOverdueBillInterest);
        mTvRealPay.setText("实付 ：" + mRepayAmount);
        mTvDeduction.setText(balanceDeduction);
        mTvExpress.setText("逾期费用每天按实际放款金额的" + mOverdueBillInterestRate + "计算。");
    }

    @Override
    protected void initAct() {
        //设置监听
        mTvBtnRepay.setOnClickListener(this);
        //余额大于还款金额时复选框不选中，否则默认选中
        if (mFreezeFunds > mDouRepay) {
            mCbIamge.setChecked(false);
        } else {
            mCbIamge.setChecked(true);
        }
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_btn_repay:
                // Repayment is blocked only when the box is unchecked and the balance is strictly
                // below the amount due. Example: balance 50 and bill 100 with the box unchecked
                // shows the toast, while balance 100 and bill 100 goes ahead even when unchecked.
                if (!mCbIamge.isChecked() && mFreezeFunds < mDouRepay) {//未选支付方式且余额小于还款金额时不能还款
                    Toastutils.showToast(this, "请选择支付方式");
                } else {
                    //发起网络请求
                    getRepayment();
                }


                break;
        }
    }

    //快捷还款
    private void getRepayment() {
        Map<String, Object> params = new HashMap<>();
        params.put("repayNo", mRepayNo);
        // The second argument is the literal supplied to PrefUtils.getString alongside the "TAG"
        // key.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MLoanRepaymentBean>> call = RestClient.getClient().ml_repayment(params);

        call.enqueue(new Callback<ResultBean<MLoanRepaymentBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MLoanRepaymentBean>> response, Retrofit retrofit) {
                // There are two levels of success. isSuccess covers the HTTP exchange, and
                // getApiResult covers the server's business result, whose message is shown to the
                // user when it fails.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        //获取数据
                        payInfo = response.body().getData().getSignString();
                        mBalanceRepay = response.body().getData().isIsBalanceRepay();
                        mIsLastPeriod = response.body().getData().getIsLastPeriod();
                        resetData();
                    } else {
                        Toastutils.showToast(FMLoanQuickRepayActivity.this, response.body().getApiResult().getMessage());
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

    //余额还款则直接完成，否则调起支付宝支付
    private void resetData() {
        // When the server settles the bill from balance, there is no payInfo to use. If payInfo is
        // empty and it is not a balance repayment, this method does nothing visible.
        if (mBalanceRepay) {
            Toastutils.showToast(this, "本期还款完成");
            finish();
        } else if (!TextUtils.isEmpty(payInfo)) {
            // PayTask.pay blocks until Alipay returns, so it runs on a new thread. The result is
            // posted to mHandler rather than touching views from that thread.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(FMLoanQuickRepayActivity.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    /**
     * Created in a field initializer while the activity is constructed on the main thread. It
     * therefore delivers pay results on the main thread, where views, toasts and startActivity may
     * be used.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            loadingDialog.dismiss();
            switch (msg.what) {
                case 1: {

                    Log.e("PayReult:", msg.obj.toString());
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The last-period check comes first. When mIsLastPeriod is 1, the mFlag
                        // branch is skipped even if the flag is set.
                        if (mIsLastPeriod==1) {
                            startActivity(new Intent(FMLoanQuickRepayActivity.this, FMLoanRepayFinishiActivity.class));
                        }else if (mFlag){

                            // Finishes any existing FMRepaymentingActivity through its static
                            // reference before starting a new one, so only the fresh instance
                            // stays in the back stack.
                            if (FMRepaymentingActivity.fmRepaymentingActivity != null)
                                FMRepaymentingActivity.fmRepaymentingActivity.finish();
                            startActivity(new Intent(FMLoanQuickRepayActivity.this, FMRepaymentingActivity.class));
                        }

                        // Every 9000 result reaches this toast and finish, whichever of the
                        // branches above ran or if none ran.
                        Toastutils.showToast(FMLoanQuickRepayActivity.this, "本期还款完成");
                        finish();
                    } else {
                        Toastutils.showToast(FMLoanQuickRepayActivity.this, "本期还款失败");
                        finish();
                    }
                    break;
                }
                case 2: {
                    Toast.makeText(FMLoanQuickRepayActivity.this, "检查结果为：" + msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the generated FMLoanQuickRepayActivity$$ViewBinder,
        // which looks up each id in this activity's views.
        ButterKnife.bind(this);
    }
}
