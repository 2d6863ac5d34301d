/*
 * Shows one value-added service order, looked up by the order number passed in the launching
 * Intent, and lets the user pay it from the account balance or through Alipay, or cancel it.
 * initView binds the views and starts the order-detail request. That response fills the labels,
 * stores payBill as payFloat and calls getOld to point the header tap at a house or project detail
 * screen. onResume loads the balance into balanceFloat and the balance label, so the pay button
 * compares two values that arrive from separate asynchronous calls in no fixed order. The pay and
 * cancel requests can each finish this screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.library.bean.AdAccountBean;
import com.pelmetro.library.bean.AddOrderDetailBean;
import com.pelmetro.library.bean.AddOrderRePayBean;
import com.pelmetro.library.bean.Pay_typeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ReturnNullBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.FontUtil;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AddvalueServeiceOrderPubActivity extends BaseActivity {


    /**
     * Holds the most recently initialised instance; initView sets it and onDestroy clears it only
     * while it still refers to that instance.
     */
    public static AddvalueServeiceOrderPubActivity addvalueServeiceOrderPubActivity;
    private Button btn_goon_applay;
    private Button btn_goon_cancel;
    private TextView projectname, tvAddress, tvOrderNo, tvOrderData, tvProduct, tvFanwei, tvDay, tvTopData, tvSumBillMoney, tvArea, tvType;
    /**
     * Order number from the launching Intent's "orderNo" extra; the detail, pay and cancel
     * requests are all keyed by it.
     */
    private String orderToNum;
    /**
     * Scope and date rows whose visibility only getOld changes, and only for house orders.
     */
    private LinearLayout llTopFanwei, llTopData;
    // 0: none selected, 1: account balance, 2: Alipay
    private int payType = 2;
    private CheckBox addvalu_three_applay_ali_cb;
    private CheckBox addvalu_three_applay_fang_cb;
    private RelativeLayout addvalu_three_applay_ali_rl, addvalu_three_applay_fang_rl;
    private String out_trade_no;
    private String body;
    private String subject;
    private double totalAmount;
    /**
     * Shared by every date label, giving a zero-padded year-month-day form.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    private String endTime, houseName, houseDsc, createTime, beginTm, orderTm, sumPayBill, payMoney, notifyUrl, day, stickArea, service;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    protected SweetAlertDialog sweetdialog;
    private RelativeLayout rlImgClick;
    /**
     * Taken from the first order detail; getOld treats 0 as absent and checks housingId before
     * projectId.
     */
    private int housingId;
    private int projectId;
    private TextView back, tittle;
    private View v1, v2;
    /**
     * Within this class only getBalance writes it; onClick reads its text to tell whether a
     * balance has arrived.
     */
    private TextView tv_balance_money;
    /**
     * Null until a balance response has been parsed; while null, the pay button skips the local
     * balance comparison.
     */
    private Float balanceFloat;
    private AddOrderDetailBean addOrderDetailBean;
    /**
     * Null until the order details load; set from payBill, the same figure the total label shows.
     */
    private Float payFloat;
    private int adPosition;

    @Override
    protected void setContent() {
        setContentView(R.layout.top_house_service_order);
    }

    @Override
    protected void initView() {
        Intent mIntent = getIntent();
        orderToNum = mIntent.getStringExtra("orderNo");
        // The static handle is set before any request starts, so it already points here while the
        // first callbacks are pending.
        addvalueServeiceOrderPubActivity = this;
        btn_goon_applay = (Button) findViewById(R.id.btn_goon_applay);
        btn_goon_cancel = (Button) findViewById(R.id.btn_goon_cancel);
        projectname = (TextView) findViewById(R.id.projectname);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvOrderNo = (TextView) findViewById(R.id.tv_order_no);
        tvOrderData = (TextView) findViewById(R.id.tv_order_data);
        tvProduct = (TextView) findViewById(R.id.tv_product);
        tvFanwei = (TextView) findViewById(R.id.tv_fanwei);
        tvDay = (TextView) findViewById(R.id.tv_day);
        tvSumBillMoney = (TextView) findViewById(R.id.tv_sum_bill_money);
        tvTopData = (TextView) findViewById(R.id.tv_top_data);
        llTopFanwei = (LinearLayout) findViewById(R.id.ll_top_fanwei);
        llTopData = (LinearLayout) findViewById(R.id.ll_top_data);
        tvArea = (TextView) findViewById(R.id.tv_area);
        tvType = (TextView) findViewById(R.id.tv_type);
        tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);
        addvalu_three_applay_ali_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_ali_rl);
        addvalu_three_applay_fang_rl = (RelativeLayout) findViewById(R.id.addvalu_three_applay_fang_rl);
        addvalu_three_applay_ali_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_ali_cb);
        addvalu_three_applay_fang_cb = (CheckBox) findViewById(R.id.addvalu_three_applay_fang_cb);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        rlImgClick = (RelativeLayout) findViewById(R.id.rl_img_click);
        tittle = (TextView) findViewById(R.id.tittle);
        back = (TextView) findViewById(R.id.back);
        tittle.setText("服务订单");
        FontUtil.markAsIconContainer(back, this);

        // Alipay starts checked to match the initial payType of 2; the box state and payType must
        // be changed together.
        addvalu_three_applay_ali_cb.setChecked(true);
        btn_goon_applay.setOnClickListener(this);
        btn_goon_cancel.setOnClickListener(this);
        // getOld replaces this listener once the details arrive; until then a header tap reaches
        // onClick, which has no case for it and does nothing.
        rlImgClick.setOnClickListener(this);
        addvalu_three_applay_ali_rl.setOnClickListener(this);
        addvalu_three_applay_fang_rl.setOnClickListener(this);
        addvalu_three_applay_ali_cb.setOnClickListener(this);
        addvalu_three_applay_fang_cb.setOnClickListener(this);

        // Details load once per creation, while the balance reloads on every resume.
        getOrderListDetails();
    }

    @Override
    protected void initAct() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is re-requested each time the screen comes back to the front, so
        // balanceFloat and its label reflect the latest response rather than the first.
        getBalance();
    }

    /**
     * Requests the order by number with the stored TAG. On success with a non-null payload, it
     * fills the labels from the order and from its first detail entry only, then keeps the ids and
     * payBill for later steps.
     */
    private void getOrderListDetails() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("no", orderToNum);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<AddOrderDetailBean>> call = RestClient.getClient().getOrderListDetail(params);
        call.enqueue(new Callback<ResultBean<AddOrderDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddOrderDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // An HTTP success that carries an API failure, or a null payload, leaves the
                // labels unchanged with no message; only a transport failure reaches showNetErr.
                if (response.isSuccess() && response.body().getApiResult().isSuccess()) {
                    addOrderDetailBean = response.body().getData();
                    if (addOrderDetailBean != null) {
                        List<AddOrderDetailBean.OrderBean.FmAdOrderDetailsBean> detailBean = addOrderDetailBean.getOrder().getFmAdOrderDetails();
                        projectname.setText(detailBean.get(0).getOrderTitle());
                        tvAddress.setText(detailBean.get(0).getOrderDesc());
                        // Rendered as start ~ end, each side through the shared year-month-day
                        // formatter.
                        tvTopData.setText(format.format(detailBean.get(0).getStartTime()) + " ~ " + format.format(detailBean.get(0).getEndTime()));
                        // The total is shown with a unit suffix appended to payBill as returned.
                        tvSumBillMoney.setText(addOrderDetailBean.getOrder().getPayBill() + "房金豆");
                        tvOrderNo.setText(addOrderDetailBean.getOrder().getNo());
                        tvOrderData.setText(format.format(addOrderDetailBean.getOrder().getCreateTime()));
                        tvProduct.setText(detailBean.get(0).getProductDesc());
                        // Duration is shown with a day-unit suffix, e.g. 30 becomes "30天".
                        tvDay.setText(detailBean.get(0).getDuration() + "天");
                        tvFanwei.setText(detailBean.get(0).getSkuInfo());
                        projectId = detailBean.get(0).getProjectId();
                        housingId = detailBean.get(0).getHouseId();
                        // This goes through a string so any numeric payBill becomes a Float,
                        // e.g. 120.5 becomes "120.5" and then 120.5f. The balance check uses
                        // payBill, the same amount the label above shows.
                        payFloat = Float.parseFloat(addOrderDetailBean.getOrder().getPayBill() + "");
                        // Must run after housingId and projectId are assigned above, since it
                        // picks the header target from them.
                        getOld();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }


    /**
     * Chooses where a header tap goes. A non-zero housingId shows the scope row and dividers,
     * hides the date row and opens HouseDetailActivity. Otherwise a non-zero projectId opens
     * FMHouse4DetailActivity. When both are 0, the listener from initView stays in place.
     */
    private void getOld() {
        if (housingId != 0) {
            v1.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
            llTopFanwei.setVisibility(View.VISIBLE);
            llTopData.setVisibility(View.GONE);
            rlImgClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddvalueServeiceOrderPubActivity.this, HouseDetailActivity.class);
                    // Sent as a String extra, e.g. 42 becomes "42", whereas the project branch
                    // sends an int under "id".
                    intent.putExtra("housingId", housingId + "");
                    startActivity(intent);
                }
            });
        } else if (projectId != 0) {
            rlImgClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AddvalueServeiceOrderPubActivity.this, FMHouse4DetailActivity.class);
                    intent.putExtra("id", projectId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {

        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.addvalu_three_applay_fang_rl:
            case R.id.addvalu_three_applay_fang_cb:
                // Tapping the row of the checked method clears it and sets payType to 0; tapping
                // the other row checks it, unchecks the first and sets 1 or 2. E.g. from the start
                // state (Alipay, 2), tapping the balance row gives balance checked, Alipay
                // unchecked and payType 1; tapping it again leaves neither checked and payType 0.
                if (addvalu_three_applay_fang_cb.isChecked()) {
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_fang_cb.setChecked(true);
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 1;
                }
                break;
            case R.id.addvalu_three_applay_ali_rl:
            case R.id.addvalu_three_applay_ali_cb:
                if (addvalu_three_applay_ali_cb.isChecked()) {
                    addvalu_three_applay_ali_cb.setChecked(false);
                    payType = 0;
                } else {
                    addvalu_three_applay_ali_cb.setChecked(true);
                    addvalu_three_applay_fang_cb.setChecked(false);
                    payType = 2;
                }
                break;
            case R.id.btn_goon_cancel:
                showLoginDialog();
                break;
            case R.id.btn_goon_applay:
                // With nothing chosen no request is sent, only a prompt to pick a method.
                if (payType == 0) {
                    Toastutils.showToast(this, "请选择支付方式");
                } else {
                    // Within this class, tv_balance_money is written only by getBalance. While it
                    // is empty, balance payment is refused; Alipay is not affected.
                    if (payType == 1 && TextUtils.isEmpty(tv_balance_money.getText().toString())) {
                        Toastutils.showToast(this, "余额不足，请充值");
                    } else {
                        // Each Float comes from a separate request; if either has not arrived, the
                        // comparison is skipped and the pay request is sent. E.g. a balance of
                        // 100.0 against a payBill of 120.5 shows the insufficient-balance toast,
                        // while a payBill of 80 goes on to getpay_Type.
                        if (balanceFloat != null && payFloat != null && payType == 1 && balanceFloat < payFloat) {
                            Toast.makeText(AddvalueServeiceOrderPubActivity.this, "余额不足，请充值", Toast.LENGTH_LONG).show();
                        } else {
                            getpay_Type(orderToNum, payType);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    /**
     * Sends the order number and the chosen method. The branch taken afterwards follows the
     * payType in the response data, not the argument. A response of 1 means paid from balance: it
     * shows a toast, opens the order list and finishes. A response of 2 opens AlipayActivity with
     * the returned sign and this order's number, then finishes. Any other value, or null data,
     * shows nothing.
     */
    private void getpay_Type(String no, final int payType) {
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", no);
        params.put("payType", payType);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<Pay_typeBean>> call = RestClient.getClient().pay_fang(params);
        call.enqueue(new Callback<ResultBean<Pay_typeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<Pay_typeBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            Intent intent = new Intent();
                            if (response.body().getData().getPayType() == 1) {
                                Toast.makeText(AddvalueServeiceOrderPubActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                                intent.setClass(AddvalueServeiceOrderPubActivity.this, AddValueSVOrderListActivity.class);
                                startActivity(intent);
                                finish();
                            } else if (response.body().getData().getPayType() == 2) {
                                intent.setClass(AddvalueServeiceOrderPubActivity.this, AlipayActivity.class);
                                intent.putExtra("AddSign", response.body().getData().getSign());
                                intent.putExtra("orderNum", orderToNum);
                                startActivity(intent);
                                finish();
                            }
                        }
                    } else {
                        // An API-level failure shows the server's message and opens
                        // AddAlipayStatusActivity without finishing, so this screen stays in place
                        // beneath it.
                        Toast.makeText(AddvalueServeiceOrderPubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(AddvalueServeiceOrderPubActivity.this, AddAlipayStatusActivity.class));

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Unlike the detail and cancel requests, this one shows no loading dialog, so a
                // failure only shows the network error.
                showNetErr();
            }
        });
    }

    /**
     * Loads the account balance using the stored TAG with no default. It keeps the value as
     * balanceFloat for the pay check and shows it with a currency prefix, e.g. "56.5" becomes
     * 56.5f and "￥ 56.5".
     */
    private void getBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        String balance = response.body().getData().getAccount().getBalance();
                        balanceFloat = Float.valueOf(balance);
                        tv_balance_money.setText("￥ " + balance);
                    } else {
                        Toast.makeText(AddvalueServeiceOrderPubActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-success HTTP response is only logged; balanceFloat and the label keep
                    // whatever they held before, possibly null and empty.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });
    }

    private void getorderRepay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderToNum);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<AddOrderRePayBean>> call = RestClient.getClient().getRepayOrder(params);
        call.enqueue(new Callback<ResultBean<AddOrderRePayBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AddOrderRePayBean>> response, Retrofit retrofit) {
                notifyUrl = response.body().getData().getNotifyUrl();
                out_trade_no = response.body().getData().getOut_trade_no();
                subject = response.body().getData().getSubject();
                body = response.body().getData().getBody();
                totalAmount = response.body().getData().getTotalAmount();
                continueToApply();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void continueToApply() {
        finish();
        Intent intent = new Intent(this, AlipayActivity.class);
        intent.putExtra("notifyUrl", notifyUrl);
        intent.putExtra("orderNum", out_trade_no);
        intent.putExtra("orderTm", orderTm);
        intent.putExtra("subject", subject);
        intent.putExtra("body", body);
        intent.putExtra("totalAmount", totalAmount);
        intent.putExtra("service", service);
        startActivity(intent);
    }

    /**
     * Asks for confirmation before cancelling the order. Confirm sends the cancel request and
     * closes the dialog at once without waiting for the result; the other button only closes the
     * dialog.
     */
    private void showLoginDialog() {
        sweetdialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE).setTitleText("确定取消此订单吗")
                .setCancelText("取消").setConfirmText("确定").showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetdialog.dismiss();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        getcancelorderdata();
                        sweetdialog.dismiss();
                    }
                });
        sweetdialog.show();
    }

    /**
     * Cancels the order by number. Only a response that succeeds at both the HTTP and API level
     * finishes the screen; any other response just hides the loading dialog.
     */
    private void getcancelorderdata() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("no", orderToNum);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ReturnNullBean>> call = RestClient.getClient().getCancelorder(params);
        call.enqueue(new Callback<ResultBean<ReturnNullBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ReturnNullBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                showNetErr();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Checks identity first, so destroying an older instance does not clear the handle a newer
        // instance has already set in its initView.
        if (addvalueServeiceOrderPubActivity == this) {
            addvalueServeiceOrderPubActivity = null;
        }
        super.onDestroy();
    }
}
