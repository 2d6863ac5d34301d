/*
 * Lets the user pick an electronic-contract package and pay for it, either from the account
 * balance or through the Alipay SDK. initNet loads the balance and the package list into
 * itemsStandard and preselects the last package. Item clicks change selectPos and the price fields
 * that onClick and rechargePay read. A balance payment goes straight from a successful order
 * request to paySucess. The other path passes the server's signed string to pay, which runs the
 * SDK on a worker thread and returns its result through mHandler. paySucess refreshes the stored
 * contract counts, confirms with a dialog, then moves to the record screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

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

public class ElectContractBuyActivity extends BaseActivity {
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
    /**
     * Adapter over itemsStandard. It reads selectPos each time a cell is bound, so a change to
     * either one needs notifyDataSetChanged before the grid shows it.
     */
    private CommonAdapter mStandardAdapter;
    /**
     * Index into itemsStandard of the chosen package. The value -1 means nothing is chosen, and
     * onClick refuses to pay in that case.
     */
    private int selectPos = -1;
    /**
     * The list behind the grid. initNet clears and refills it, and both the adapter and the item
     * click handler index into it.
     */
    private List<ContractMealInitBean.MealListBean> itemsStandard = new ArrayList<>();
    /**
     * Price, product number and SKU expression of the selected package. They are copied at
     * selection time so that onClick and rechargePay do not read the list again.
     */
    private int mPrice;
    private String mProductNo;
    private String mSkuExpression;
    /**
     * Account balance as loaded by initNet or raised by a top-up. onClick compares it with mPrice
     * to decide whether the balance can cover the package.
     */
    private double mBanlance;

    @Override
    protected void setContent() {
        // Pans the window instead of resizing it when the keyboard opens, and keeps the keyboard
        // hidden when the screen starts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_electcontract_buy);
    }

    @Override
    protected void initView() {
        this.mTvTittle.setText("购买电子合同");
        this.mToChong.setOnClickListener(this);
        this.mGoPay.setOnClickListener(this);
        this.mRlAccount.setOnClickListener(this);
        this.mLlAli.setOnClickListener(this);
        // These two listeners make the checkboxes behave as a single choice: checking either one
        // clears the other. Unchecking leaves both unchecked, and onClick rejects that state.
        this.mCxYue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCxAli.setChecked(false);
                }
            }
        });
        this.mCxAli.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    mCxYue.setChecked(false);
                }
            }
        });
    }

    @Override
    protected void initAct() {
        // Three columns, so the packages appear as a grid of cells rather than a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        this.mRvStandard.setLayoutManager(manager);
        this.mStandardAdapter = new CommonAdapter<ContractMealInitBean.MealListBean>(this, R.layout.item_electcontract_fee, itemsStandard) {
            @Override
            protected void convert(ViewHolder helper, ContractMealInitBean.MealListBean billItemsBean, int position) {
                // Only the last package carries the discount badge, matching initNet's default
                // choice of the last package.
                if (position == itemsStandard.size() - 1) {
                    helper.setVisible(R.id.iv_discount, true);
                } else {
                    helper.setVisible(R.id.iv_discount, false);
                }
                helper.setText(R.id.elect_buy_num, billItemsBean.getUnitCount() + "份");
                helper.setText(R.id.elect_buy_money, "售价" + billItemsBean.getPrice() + "元");

                // The selected cell gets the highlight text colour and the checked background.
                // Every other cell is set back explicitly, because recycled views keep the look of
                // their previous position.
                if (selectPos == position) {
                    helper.setTextColor(R.id.elect_buy_money, getResources().getColor(R.color.color_815beb));
                } else {
                    helper.setTextColor(R.id.elect_buy_money, getResources().getColor(R.color.color_192929));
                }
                RelativeLayout standardBg = helper.getView(R.id.rl_standard_bg);
                standardBg.setBackgroundResource(selectPos == position ? R.drawable.renter_phone_checked_two_bg : R.drawable.renter_phone_common_bg);
            }
        };
        this.mRvStandard.setAdapter(this.mStandardAdapter);
        mStandardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Selecting a cell copies that package's fields and redraws the whole grid, so the
                // old highlight is cleared along with the new one being drawn.
                selectPos = position;
                mProductNo = itemsStandard.get(position).getProductNo();
                mSkuExpression = itemsStandard.get(position).getSkuExpression();
                mPrice = itemsStandard.get(selectPos).getPrice();
                mStandardAdapter.notifyDataSetChanged();
                // The pattern keeps two decimals and at least one integer digit, so a price of 30
                // shows as 30.00 and a price of 0 shows as 0.00.
                String balancetotal = new DecimalFormat("########0.00").format(itemsStandard.get(selectPos).getPrice());

                mPayNum.setText(balancetotal + "");

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    @Override
    protected void initNet() {
        // The loading dialog stays up until a response arrives. onResponse dismisses it on every
        // branch.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag is read from preferences under TAG, with the fixed literal used when nothing is
        // stored. The same lookup is repeated in each request in this class.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ContractMealInitBean>> call = RestClient.getClient().contractmealinit(params);
        call.enqueue(new Callback<ResultBean<ContractMealInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractMealInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP-level failure only closes the dialog. An API-level failure shows the
                // server's message, and first logs the user out when isOnlyLogin is true.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ContractMealInitBean data = response.body().getData();
                        if (data != null) {
                            mBanlance = data.getBalance();
                            mAcountYue.setText(mBanlance + "");

                            List<ContractMealInitBean.MealListBean> mealList = data.getMealList();
                            // The list is cleared before refilling so a reload never duplicates
                            // packages. When the new list is non-empty, the last package is
                            // preselected and its price is shown. For example, three packages give
                            // selectPos 2.
                            itemsStandard.clear();
                            if (mealList != null && mealList.size() > 0) {
                                itemsStandard.addAll(mealList);
                                selectPos = itemsStandard.size() - 1;
                                mPrice = itemsStandard.get(selectPos).getPrice();
                                mProductNo = itemsStandard.get(selectPos).getProductNo();
                                mSkuExpression = itemsStandard.get(selectPos).getSkuExpression();
                                String balancetotal = new DecimalFormat("########0.00").format(itemsStandard.get(selectPos).getPrice());

                                mPayNum.setText(balancetotal + "");
                            }
                            mStandardAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(ElectContractBuyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();

                        } else {
                            Toasty.normal(ElectContractBuyActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport errors go to the base class's network check. This path does not
                // dismiss loadingDialog itself.
                isNetworkAvailable(ElectContractBuyActivity.this, t);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The listener is set in initView for four views. go_pay carries the payment checks, and
        // the other three only open top-up or tick a checkbox.
        switch (view.getId()) {
            case R.id.go_pay:
                // The checks run in order: a package must be chosen, then a payment method, then,
                // for a balance payment, enough funds. For example, balance 20.0 with price 30
                // opens the top-up screen with accountAmount 20.0 instead of paying.
                if (-1 == selectPos) {
                    Toasty.normal(this, "请选择套餐类型").show();

                } else {
                    if (mCxYue.isChecked() || mCxAli.isChecked()) {
                        if (mCxYue.isChecked() && mBanlance < mPrice) {
                            Toasty.normal(this, "账户余额不足,请充值").show();
                            Intent mIntent = new Intent(this, TopUpActivity.class);
                            mIntent.putExtra("accountAmount", mBanlance);
                            startActivityForResult(mIntent, 1101);
                        } else {
                            rechargePay();
                        }
                    } else {
                        Toasty.normal(this, "请选择支付方式").show();
                    }
                }

                break;
            case R.id.to_chong:
                // Uses the same request code 1101 as the low-balance path, so both top-ups return
                // through onActivityResult.
                Intent mIntent = new Intent(this, TopUpActivity.class);
                mIntent.putExtra("accountAmount", mBanlance);
                startActivityForResult(mIntent, 1101);
                break;
            // Tapping the whole row ticks its checkbox, which fires that checkbox's listener and
            // clears the other one.
            case R.id.rl_account:
                mCxYue.setChecked(true);
                break;
            case R.id.ll_ali:
                mCxAli.setChecked(true);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1102 with non-null data is handled, and the request code is not
        // checked. The returned chargeBill is added to the balance and the sum is shown. For
        // example, 20.0 plus 50.0 gives 70.0.
        if (data != null) {
            if (resultCode == 1102) {
                double chargeBill = data.getDoubleExtra("chargeBill", 0);
                mAcountYue.setText("账户余额" + (mBanlance + chargeBill));
                mBanlance = (mBanlance + chargeBill);
            }
        }
    }

    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        int payTypes;
        // payType is 3 when the balance box is checked and 1 otherwise. onClick only calls this
        // method with one box checked, so 1 goes with the Alipay path.
        if (mCxYue.isChecked()) {
            payTypes = 3;
        } else {
            payTypes = 1;
        }
        params.put("payType", payTypes);
        params.put("productNo", mProductNo);
        params.put("productCode", mSkuExpression);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=")
        );
        Call<ResultBean<RechargeBean>> callPay = RestClient.getClient().contractmealpay(params);
        callPay.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // The checkbox is read again when the reply arrives, so the branch follows
                        // its state at that moment. The balance path needs no further step. The
                        // other path needs a non-empty signAdditionParams to start the SDK.
                        if (mCxYue.isChecked()) {
                            paySucess();
                        } else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toasty.normal(ElectContractBuyActivity.this, "获取签名失败").show();
                            }
                        }

                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(ElectContractBuyActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else {
                            Toasty.normal(ElectContractBuyActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(ElectContractBuyActivity.this, t);
            }
        });

    }

    /**
     * Values for Message.what, so that handleMessage can tell the kinds of result apart.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

    public void pay(final String payInfostr) {
        // PayTask.pay blocks until the payment flow finishes, so it runs on a new thread. Its raw
        // result string is sent to mHandler rather than used on that thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ElectContractBuyActivity.this);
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
     * The handler is created while the activity is being constructed, so handleMessage runs on
     * that thread's looper. That lets it show toasts and open dialogs from the worker thread's
     * results.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the SDK string. Status 8000 shows the "result being
                    // confirmed" toast, and any status other than 9000 and 8000 counts as failure.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(ElectContractBuyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ElectContractBuyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ElectContractBuyActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    public void paySucess() {
        // Started first and not awaited, so the refresh runs while the dialog is showing and its
        // outcome does not affect the dialog.
        getIndexInfo();
        final SweetAlertDialog sdialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sdialog.setConfirmText("OK").setTitleText("支付信息").setContentText("您已成功支付！");
        sdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Confirming opens the record screen and finishes this one, so the back key does
                // not return to a purchase that is already paid.
                sdialog.dismiss();
                startActivity(new Intent(ElectContractBuyActivity.this, ElectContractRecordActivity.class));
                finish();

            }
        });
        sdialog.show();
    }

    private void getIndexInfo() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the global attributes with type 1, using the same stored tag as the other
        // requests.
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().getglobalattribute(params);

        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(final Response<ResultBean<InitConditionBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        InitConditionBean data = response.body().getData();
                        if (data != null) {
                            // Saves electSurplusNum and signingContractNum under their Constants
                            // keys for other screens to read. Any failure is only logged and
                            // leaves the stored values unchanged.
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
        // Fills the @Bind fields through the generated ElectContractBuyActivity$$ViewBinder. Those
        // fields stay null until this call returns.
        ButterKnife.bind(this);
    }
}
