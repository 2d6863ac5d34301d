/*
 * Screen that loads priced options from the server, shows them in a three-column grid and pays for
 * the selected one, either from the account balance or through the Alipay SDK. initNet fetches the
 * options, and setData stores them in itemsStandard. Each adapter bind then calls setStandardData,
 * which copies the option at selectPos into the fields used for payment: mProductNo and
 * mDealPrice. Pressing pay checks mCashBill against mDealPrice and calls rechargePay. That call
 * either completes a balance payment at once or hands a signed order to pay, whose result comes
 * back through mHandler. A balance top-up in TopUpActivity returns through onActivityResult and
 * raises mCashBill.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelmetro.fangmasterlandlord.MainActivity;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.rongzi.TopUpActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.MultiItemTypeAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VipHouNumBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class OutHouseBuyActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.fee_service_daynum)
    TextView mFeeServiceDaynum; //标准版天数
    @Bind(R.id.fee_service_data)
    TextView mFeeServiceData;
    @Bind(R.id.rv_standard)
    RecyclerView mRvStandard;
    @Bind(R.id.tv_jian)
    TextView mTvJian;
    @Bind(R.id.one_begin_buy)
    TextView mOneBeginBuy;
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


    private CommonAdapter mStandardAdapter;

    /**
     * Index of the chosen option. It starts at 0, so the first row is selected once the list
     * arrives.
     */
    private int selectPos = 0;
    /**
     * Backing list shared by the adapter and setStandardData. It is cleared and refilled in place,
     * so the adapter keeps the same reference.
     */
    private List<VipHouNumBean.ServiceTimeListBean> itemsStandard = new ArrayList<>();
    private Call<ResultBean<VipHouNumBean>> mCall;
    private int mStandardServiceDay;
    private long mStandardStartDate;
    private long mStandardEndDate;
    private String mProductNo;
    private Call<ResultBean<RechargeBean>> mCallPay;
    /**
     * Price of the selected option. It is compared with mCashBill before a balance payment.
     */
    private double mDealPrice;
    /**
     * Account balance from the server, increased locally after a top-up.
     */
    private double mCashBill;
    private String mOtherInfo;
    private PublicTitleDialog mSweetdialog;
    private int mPayServiceDay;
    private int mTolalHouseNum;
    private int mUsedHouseNum;

    @Override
    protected void setContent() {
        // Keeps the soft keyboard hidden on entry and pans the window rather than resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_outhouse_buy);
    }

    @Override
    protected void initView() {
        // All five listeners point to this activity, so their clicks are handled in onClick by
        // view ID.
        mTvContent.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        mRlAccount.setOnClickListener(this);
        mLlAli.setOnClickListener(this);
        mToChong.setOnClickListener(this);
        mTvTittle.setText("购买");


        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRvStandard.setLayoutManager(manager);

        // Renders each option and marks the one at selectPos with a highlight colour and
        // background. The others get the plain colour and background.
        mStandardAdapter = new CommonAdapter<VipHouNumBean.ServiceTimeListBean>(this, R.layout
                .item_fee_standard, itemsStandard) {
            @Override
            protected void convert(ViewHolder helper, VipHouNumBean.ServiceTimeListBean billItemsBean, int position) {
                // Both discount views are always hidden on this screen.
                helper.setVisible(R.id.iv_discount, false);
                helper.setVisible(R.id.ll_discounts, false);
                String serviceTime = billItemsBean.getServiceTime();
                if (!TextUtils.isEmpty(serviceTime)) {
                    // The serviceTime text is parsed as a double and truncated to an int. For
                    // example, "99.5" shows as "99元". An empty or null value leaves the previous
                    // text on the recycled view.
                    double price = Double.parseDouble(serviceTime);
                    helper.setText(R.id.standard_buy_time, (int) price + "元");
                }

                if (selectPos == position) {
                    helper.setTextColor(R.id.standard_buy_time, getResources().getColor(R
                            .color.color_815beb));
                } else {
                    helper.setTextColor(R.id.standard_buy_time, getResources().getColor(R
                            .color.color_192929));
                }
                RelativeLayout standardBg = helper.getView(R.id.rl_standard_bg);
                standardBg.setBackgroundResource(selectPos == position ? R.drawable
                        .renter_phone_checked_two_bg : R.drawable.renter_phone_common_bg);

                // Reapplies the selected option's details on every row bind. After a click
                // triggers notifyDataSetChanged, the summary and payment fields follow the new
                // selectPos. If the list is empty, no row is bound and these fields keep their old
                // values.
                setStandardData(selectPos);
            }
        };
        mRvStandard.setAdapter(mStandardAdapter);

        mStandardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the index changes here. The full refresh redraws the highlight, and the
                // rebind updates the summary through setStandardData.
                selectPos = position;
                mStandardAdapter.notifyDataSetChanged();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Copies the option at the given index into the fields that rechargePay and the balance check
     * read, then shows its room count, day count, date range and price. The index must be within
     * itemsStandard. convert only passes selectPos while rows exist.
     */
    private void setStandardData(int position) {
        mStandardServiceDay = itemsStandard.get(position).getServiceDay();
        mPayServiceDay = itemsStandard.get(position).getPayServiceDay();
        mStandardStartDate = itemsStandard.get(position).getStartDate();
        mStandardEndDate = itemsStandard.get(position).getEndDate();
        mProductNo = itemsStandard.get(position).getProductNo();
        mDealPrice = itemsStandard.get(position).getDealPrice();

        mTvJian.setText(itemsStandard.get(position).getHouseNum()+"间");
        mFeeServiceDaynum.setText(mStandardServiceDay + "天");
        // Start and end are formatted separately and joined inside parentheses with " - " between
        // them.
        mFeeServiceData.setText("(" + MyTimeUtils.fromatTime_other(Long.valueOf(mStandardStartDate)) + " - " +
                MyTimeUtils.fromatTime_other(Long.valueOf(mStandardEndDate)) + ")");
        // The price is shown as a double's string form. For example, 120 shows as "120.0".
        mPayNum.setText("" + mDealPrice);

    }

    @Override
    protected void initAct() {
        // Checking one payment box unchecks the other, so at most one method is selected.
        // Unchecking leaves both empty, which go_pay rejects.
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

    @Override
    protected void initNet() {

        // The loading dialog is dismissed in onResponse whatever the result.
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        // The session tag comes from preferences under "TAG", with a built-in fallback when none
        // is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        mCall = RestClient.getClient().feestandardinfo(params);
        mCall.enqueue(new Callback<ResultBean<VipHouNumBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VipHouNumBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // On a non-success HTTP response, only the dialog is dismissed and the screen
                // stays empty.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        VipHouNumBean data = response.body().getData();
                        if (data != null) {
                            setData(data);
                        }
                    } else {
                        // A session-level failure shows the server message and logs the user out.
                        // Any other API failure only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(OutHouseBuyActivity.this, response.body().getApiResult().getMessage(), Toast
                                    .LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(OutHouseBuyActivity.this, response.body().getApiResult().getMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OutHouseBuyActivity.this, t);
            }
        });
    }

    /**
     * Stores the balance and replaces the option list. The refresh makes the adapter rebind, which
     * in turn fills the summary through setStandardData.
     */
    private void setData(VipHouNumBean data) {

        mCashBill = data.getCashBill();
        mRvStandard.setVisibility(View.VISIBLE);

        List<VipHouNumBean.ServiceTimeListBean> serviceTimeList = data.getServiceTimeList();
        itemsStandard.clear();
        // A null or empty server list leaves itemsStandard empty, so the grid shows no rows.
        if (serviceTimeList != null && serviceTimeList.size() > 0) {
            itemsStandard.addAll(serviceTimeList);
        }
        mStandardAdapter.notifyDataSetChanged();

        mOneBeginBuy.setVisibility(View.GONE);

        mAcountYue.setText("账户余额"+mCashBill);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // Neither box is checked: ask for a payment method and stop.
                if (!mCxYue.isChecked() && !mCxAli.isChecked()) {
                    Toasty.normal(this, "请选择支付方式").show();
                    return;
                }
                // A balance payment that does not cover the price opens the top-up screen instead.
                // For example, with a balance of 20.0 and a price of 50.0, no payment request is
                // sent and TopUpActivity starts with accountAmount 20.0 under request code 1101.
                if (mCxYue.isChecked() && mCashBill < mDealPrice) {
                    Toasty.normal(OutHouseBuyActivity.this, "账户余额不足,请充值").show();
                    Intent mIntent = new Intent(OutHouseBuyActivity.this, TopUpActivity.class);
                    mIntent.putExtra("accountAmount", mCashBill);
                    startActivityForResult(mIntent, 1101);
                    return;
                }
                rechargePay();

                break;
            case R.id.to_chong:
                Intent mIntent = new Intent(OutHouseBuyActivity.this, TopUpActivity.class);
                mIntent.putExtra("accountAmount", mCashBill);
                startActivityForResult(mIntent, 1101);
                break;
            case R.id.rl_account:
                // Tapping the row checks its box, and the box listener then unchecks the other
                // method.
                mCxYue.setChecked(true);
                break;
            case R.id.ll_ali:
                mCxAli.setChecked(true);
                break;
            case R.id.tv_content:
                showToListDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 1102 with data is used, and requestCode is not checked. The
        // "chargeBill" extra, default 0, is added to the cached balance. For example, 50.0 + 30.0
        // shows "账户余额80.0" and leaves mCashBill at 80.0.
        if (data != null) {
            if (resultCode == 1102) {
                double chargeBill = data.getDoubleExtra("chargeBill", 0);
                mAcountYue.setText("账户余额" + (mCashBill + chargeBill));
                mCashBill = mCashBill + chargeBill;
            }
        }
    }

    private void rechargePay() {

        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Payment type 3 is sent for a balance payment and 1 otherwise. That is the Alipay path,
        // since go_pay only proceeds with one box checked.
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        mCallPay = RestClient.getClient().housenumbymarketpay(params);
        mCallPay.enqueue(new Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mOtherInfo = response.body().getData().getOtherInfo();
                        // A balance payment is complete once the server accepts it. The Alipay
                        // path still needs the signed order string to start the SDK payment.
                        if (mCxYue.isChecked()) {
                            paySucess();
                        } else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toasty.normal(OutHouseBuyActivity.this, "获取签名失败").show();
                            }
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(OutHouseBuyActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else {
                            Toasty.normal(OutHouseBuyActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(OutHouseBuyActivity.this, t);
            }
        });
    }

    // 支付宝支付
    private static final int SDK_PAY_FLAG = 1;

    /**
     * This handler is created with the activity on the main thread, so handleMessage runs there
     * and can show toasts and dialogs.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay, and only its status
                    // code decides the outcome below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(OutHouseBuyActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(OutHouseBuyActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                case 2: {
                    // Shows whatever object message 2 carries as text.
                    Toast.makeText(OutHouseBuyActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * PayTask.pay waits for the payment flow to finish before returning, so it runs on a new
     * thread. Its raw result is posted to mHandler as SDK_PAY_FLAG.
     */
    public void pay(final String payInfostr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(OutHouseBuyActivity.this);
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
     * Reached after a balance payment is accepted or Alipay reports status 9000. It broadcasts
     * MessageEvent 222 on the default EventBus, then shows a confirmation.
     */
    public void paySucess() {

        EventBus.getDefault().post(new MessageEvent(222));
        // 2: success dialog type
        final SweetAlertDialog sdialog = new SweetAlertDialog(OutHouseBuyActivity.this, 2);
        sdialog.setConfirmText("OK")
                .setTitleText("支付信息")
                .setContentText("您已成功支付！")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sdialog.dismiss();
                        // On confirmation, the code marks the user as logged in, opens
                        // MainActivity and closes this screen.
                        Constants.isLogin = true;
                        startActivity(new Intent(OutHouseBuyActivity.this, MainActivity.class));
                        finish();
                    }
                });

        sdialog.show();
    }

    /**
     * Creates the dialog once and reuses it on later taps. Its texts and confirm listener are set
     * again on every show.
     */
    private void showToListDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(OutHouseBuyActivity.this, R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true).setTitleText("付费说明")
                .setContentText("1、增加房间数后,管理数量按购买前数量+增加数量的总和\n2、增加房间数的服务结束时间按第一次购买的时间为准\n3、增加房间数的单价,以剩余时间的多少计算")
                .setConfirmText("知道了");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });

        mSweetdialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated view binder after super.onCreate returns.
        ButterKnife.bind(this);
    }
}
