/*
 * Lets the user buy an SMS package and pay for it from the account balance or through PayTask.
 * initNet loads the balance and the package list and preselects the last package; the grid adapter
 * and its click handler keep selectPos, price, product number and SKU expression in step. Pressing
 * pay checks that a package and a payment method are chosen and sends the user to top-up when the
 * balance is short; otherwise rechargePay places the order. A balance order is complete once the
 * server succeeds, while the other path passes the returned sign string to PayTask on a worker
 * thread whose result comes back through mHandler. Success refreshes counters in preferences and
 * leads to the SMS record screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ContractMealInitBean;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 短信包购买
 */

public class SmsBuyActivity extends BaseActivity {

    // Fallback request tag used when none is stored in preferences
    private static final String DEFAULT_TAG = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";

    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate and cleared by the generated
     * binder's unbind.
     */
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rv_standard)
    RecyclerView mRvStandard;
    @Bind(R.id.cx_yue)
    CheckBox mCxYue;
    @Bind(R.id.iv_yue)
    ImageView mIvYue;
    @Bind(R.id.acount_yue)
    TextView mAcountYue;
    @Bind(R.id.rl_account)
    RelativeLayout mRlAccount;
    @Bind(R.id.to_chong)
    TextView mToChong;
    @Bind(R.id.cx_ali)
    CheckBox mCxAli;
    @Bind(R.id.ll_ali)
    LinearLayout mLlAli;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.tv_buy_type)
    TextView mTvBuyType;

    private CommonAdapter mStandardAdapter;

    /**
     * -1 means no package is selected and makes the pay button refuse; it otherwise holds an index
     * into itemsStandard, set by the initial load or by a grid click.
     */
    private int selectPos = -1;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and must not be
     * replaced by a new list.
     */
    private List<ContractMealInitBean.MealListBean> itemsStandard = new ArrayList<>();

    /**
     * Account balance shown on screen, raised by top-up results in onActivityResult and compared
     * against mPrice before a balance payment.
     */
    private double mBanlance;
    /**
     * Price of the selected package; with mProductNo and mSkuExpression it is copied from the
     * selected item and sent by rechargePay.
     */
    private int mPrice;
    private String mProductNo;
    private String mSkuExpression;

    /**
     * The keyboard stays hidden on entry and the window pans rather than resizes when it does
     * appear.
     */
    @Override
    protected void setContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_electcontract_buy);
    }

    /**
     * Wires click handling for the pay, top-up and two payment-method rows to onClick, and makes
     * the two payment checkboxes exclude each other.
     */
    @Override
    protected void initView() {
        mTvTittle.setText("购买短信包");
        mTvBuyType.setText("短信包");
        mToChong.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        mRlAccount.setOnClickListener(this);
        mLlAli.setOnClickListener(this);

        // Checking one box unchecks the other, but unchecking never checks the other, so both can
        // end up off; onClick handles that case with a prompt to choose a payment method.
        mCxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCxAli.setChecked(false);
                }
            }
        });

        mCxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCxYue.setChecked(false);
                }
            }
        });


    }

    /**
     * Shows packages in a three-column grid backed by itemsStandard.
     */
    @Override
    protected void initAct() {

        GridLayoutManager manager = new GridLayoutManager(this, 3);

        mRvStandard.setLayoutManager(manager);
        mStandardAdapter = new CommonAdapter<ContractMealInitBean.MealListBean>(this, R.layout.item_electcontract_fee
                , itemsStandard) {
            @Override
            protected void convert(ViewHolder helper, ContractMealInitBean.MealListBean billItemsBean, final int position) {

                // The discount badge appears only on the last item, which is also the package
                // initNet preselects.
                if (position == itemsStandard.size() - 1) {
                    helper.setVisible(R.id.iv_discount,true);
                }else {
                    helper.setVisible(R.id.iv_discount,false);
                }
                helper.setText(R.id.elect_buy_num, billItemsBean.getUnitCount() + "份");
                helper.setText(R.id.elect_buy_money, "售价" + billItemsBean.getPrice() + "元");
                // Highlight colour and background both follow selectPos, so notifyDataSetChanged
                // after changing it redraws the old and new selection.
                if (selectPos == position) {
                    helper.setTextColor(R.id.elect_buy_money, getResources().getColor(R.color.color_815beb));
                } else {
                    helper.setTextColor(R.id.elect_buy_money, getResources().getColor(R.color.color_192929));
                }
                RelativeLayout standardBg = helper.getView(R.id.rl_standard_bg);
                standardBg.setBackgroundResource(selectPos == position ? R.drawable.renter_phone_checked_two_bg
                        : R.drawable.renter_phone_common_bg);
            }
        };
        mRvStandard.setAdapter(mStandardAdapter);
        mStandardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Caches the clicked package's identifiers and price so rechargePay and the
                // balance check read them without going back to the list.
                selectPos = position;
                mProductNo = itemsStandard.get(position).getProductNo();
                mSkuExpression = itemsStandard.get(position).getSkuExpression();
                mPrice = itemsStandard.get(selectPos).getPrice();
                mStandardAdapter.notifyDataSetChanged();


                // Formats the price with at least one integer digit and exactly two decimals, e.g.
                // 30 becomes "30.00" and 5 becomes "5.00".
                DecimalFormat df = new DecimalFormat("########0.00");
                String balancetotal = df.format(itemsStandard.get(selectPos).getPrice());
                mPayNum.setText("" + balancetotal);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void initNet() {

        // The loading dialog is dismissed at the start of onResponse, before any success check.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<ContractMealInitBean>> call = RestClient.getClient().messagemealinit(params);
        call.enqueue(new Callback<ResultBean<ContractMealInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractMealInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // The HTTP result is checked first, then the API result; an API failure flagged as
                // login-only shows the message and logs the user out, and any other failure only
                // shows the message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ContractMealInitBean data = response.body().getData();
                        if (null != data) {
                            mBanlance = data.getBalance();
                            mAcountYue.setText(mBanlance + "");
                            List<ContractMealInitBean.MealListBean> mealList = data.getMealList();
                            // Clearing first keeps a repeated load from duplicating items; with a
                            // null or empty list the grid ends empty and nothing is preselected.
                            itemsStandard.clear();
                            if (null != mealList && mealList.size() > 0) {
                                itemsStandard.addAll(mealList);
                                // Preselects the last package, e.g. with three packages selectPos
                                // becomes 2, and fills price, identifiers and amount as a click
                                // would.
                                selectPos = itemsStandard.size() - 1;
                                mPrice = itemsStandard.get(selectPos).getPrice();
                                mProductNo = itemsStandard.get(selectPos).getProductNo();
                                mSkuExpression = itemsStandard.get(selectPos).getSkuExpression();
                                DecimalFormat df = new DecimalFormat("########0.00");
                                String balancetotal = df.format(itemsStandard.get(selectPos).getPrice());
                                mPayNum.setText("" + balancetotal);
                            }
                            mStandardAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(SmsBuyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(SmsBuyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(SmsBuyActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches the clicks registered in initView by view id.
        switch (v.getId()) {
            case R.id.go_pay:

                // Stops payment when no package is selected.
                if (-1 == selectPos) {
                    Toasty.normal(this, "请选择套餐类型").show();
                    return;
                }
                if (mCxYue.isChecked() || mCxAli.isChecked()) {
                    //余额支付
                    if (mCxYue.isChecked() && mBanlance < mPrice) {
                        Toasty.normal(this, "账户余额不足,请充值").show();
                        Intent mIntent = new Intent(this, TopUpActivity.class);
                        mIntent.putExtra("accountAmount", mBanlance);
                        startActivityForResult(mIntent, 1101);
                        return;
                    }
                    rechargePay();
                } else {
                    Toasty.normal(this, "请选择支付方式").show();
                }
                break;
            // Opens top-up directly, passing the balance the same way as the shortfall path.
            case R.id.to_chong:
//充值余额
                Intent mIntent = new Intent(this, TopUpActivity.class);
                mIntent.putExtra("accountAmount", mBanlance);
                startActivityForResult(mIntent, 1101);
                break;
            // Tapping either payment row checks its box, and the checkbox listeners then uncheck
            // the other.
            case R.id.rl_account:
                mCxYue.setChecked(true);
                break;
            case R.id.ll_ali:
                mCxAli.setChecked(true);
                break;
        }
    }

    /**
     * Only result code 1102 with data is handled, whatever the request code; the charged amount is
     * added to the balance, e.g. 10 plus 50 leaves 60 for later checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == 1102) {
            double chargeBill = data.getDoubleExtra("chargeBill", 0.00d);
            mAcountYue.setText("账户余额" + (mBanlance + chargeBill));
            mBanlance += chargeBill;
        }
    }


    /**
     * Places the order for the selected package; payType is 3 when the balance box is checked and
     * 1 otherwise.
     */
    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("productCode", mSkuExpression);
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<RechargeBean>> callPay = RestClient.getClient().messagepay(params);
        callPay.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // The checkbox is read again when the response arrives, choosing between
                        // finishing a balance payment and starting PayTask with the server's sign
                        // string.
                        if (mCxYue.isChecked()) {
                            paySucess();
                        } else {
                            String mSignAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(mSignAdditionParams)) {
                                pay(mSignAdditionParams);
                            } else {
                                Toasty.normal(SmsBuyActivity.this, "获取签名失败").show();
                            }
                        }

                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(SmsBuyActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else {
                            Toasty.normal(SmsBuyActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(SmsBuyActivity.this, t);
            }
        });
    }

    /**
     * PayTask.pay blocks until the payment flow returns, so it runs on a new thread and its raw
     * result string is posted to mHandler as message 1 for the main thread.
     */
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SmsBuyActivity.this);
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
     * Created on the main thread during construction, so its messages are handled there and can
     * touch views and show dialogs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // PayResult parses the raw PayTask string; only its status code decides the
                    // outcome.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // Status "9000" runs the same success path as a balance payment, "8000" shows
                    // a result-pending toast, and any other status shows a failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess();
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(SmsBuyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(SmsBuyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case 2: {
                    Toast.makeText(SmsBuyActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Starts a counter refresh without waiting for it, then shows a success dialog whose confirm
     * button opens the SMS record screen and finishes this activity.
     */
    public void paySucess() {
        getIndexInfo();
        final SweetAlertDialog sdialog = new SweetAlertDialog(SmsBuyActivity.this, SweetAlertDialog.SUCCESS_TYPE);
        sdialog.setConfirmText("OK").setTitleText("支付信息").setContentText("您已成功支付！").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sdialog.dismiss();
                SmsBuyActivity.this.startActivity(new Intent(SmsBuyActivity.this, SmsRecordActivity.class));
                finish();

            }
        });
        sdialog.show();
    }

    /**
     * Fetches global attributes of type 1 and stores the remaining and signed contract counts in
     * preferences; failures are only logged and change nothing shown here.
     */
    private void getIndexInfo() {

        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", DEFAULT_TAG));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().getglobalattribute(params);
        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InitConditionBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        InitConditionBean data = response.body().getData();
                        if (null != data) {
                            PrefUtils.putInt(Constants.ELECTSURPLUSNUM, data.electSurplusNum);
                            PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, data.signingContractNum);
                        }
                    }
                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
