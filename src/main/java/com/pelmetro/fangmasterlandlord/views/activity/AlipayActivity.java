/*
 * Pays an order with the Alipay SDK using values passed in as intent extras. setContent copies the
 * extras into fields, and initView then either pays at once with a ready signed string ("AddSign")
 * or first asks pay_sign for one by order number. PayTask.pay runs on a new thread, and its raw
 * result is posted to mHandler on the main thread. The handler dismisses the loading dialog and
 * opens the order list; status "9000" passes the order number, time and service along, and any
 * other status opens the list with no extras.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.pelmetro.fangmasterlandlord.bean.PayResult;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.fdbean.OrderMessageBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class AlipayActivity extends BaseActivity {

    /**
     * Filled from intent extras in setContent; totalAmount is 0 when its extra is missing.
     */
    private String subject;
    private String body;
    private double totalAmount;
    private String notifyUrl;
    private String out_trade_no;
    private String service;
    private String AddSign;
    private String orderTm;


    /**
     * initView reads these fields, so this must run before it.
     */
    @Override
    protected void setContent() {

        notifyUrl = getIntent().getStringExtra("notifyUrl");
        out_trade_no = getIntent().getStringExtra("orderNum");
        orderTm = getIntent().getStringExtra("orderTm");
        totalAmount = getIntent().getDoubleExtra("totalAmount", 0);
        subject = getIntent().getStringExtra("subject");
        body = getIntent().getStringExtra("body");
        service = getIntent().getStringExtra("service");
        AddSign = getIntent().getStringExtra("AddSign");
    }


    @Override
    protected void initView() {

        if (!TextUtils.isEmpty(subject)) {
            subject = subject;
        }
        if (!TextUtils.isEmpty(body)) {
            body = body;
        }
        String orderAmount = String.valueOf(totalAmount);
        // A non-empty AddSign skips the sign request, and the loading dialog is not shown on that
        // path.
        if (!TextUtils.isEmpty(AddSign)) {

            AddPay(AddSign);

        } else {

            getorderRepay();
        }

    }


    /**
     * Created with the activity, so it handles messages on the main thread, where UI calls like
     * Toast and startActivity are allowed.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(android.os.Message msg) {
            AlipayActivity.this.loadingDialog.dismiss();
            // what 1 carries the raw pay result string; what 2 shows its obj in a toast.
            switch (msg.what) {
                case 1: {
                    Log.e("PayReult:", msg.obj.toString());
                    // PayResult parses the raw string, and its resultStatus alone decides which
                    // branch runs.
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    final String resultStatus = payResult.getResultStatus();
                    // "9000" is the SDK's success status; only then does the order list get the
                    // order details as extras.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付成功，进入订单列表

                        Intent intent = new Intent(AlipayActivity.this, AddValueSVOrderListActivity.class);
                        intent.putExtra("orderNm", out_trade_no);
                        intent.putExtra("orderTm", orderTm);
                        intent.putExtra("service", service);
                        startActivity(intent);
                        finish();

                    } else {
                        //支付失败
                        startActivity(new Intent(AlipayActivity.this, AddValueSVOrderListActivity.class));
                        finish();
                    }
                }
                break;

                case 2: {
                    Toast.makeText(AlipayActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                }
                break;
                default:
                    break;
            }

        }

        ;
    };

    /**
     * 如果已经拿到签名，则开始支付
     *
     * @param payInfo
     */
    private void AddPay(final String payInfo) {

        // An empty payInfo starts nothing, so the handler never runs.
        if (!TextUtils.isEmpty(payInfo)) {

            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(AlipayActivity.this);
                    // 调用支付接口，获取支付结果
                    String result = alipay.pay(payInfo, true);

                    // The result is handed to mHandler instead of being used here because this
                    // runs on the worker thread.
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
     * Requests the signed pay string for the order, sending orderType "5" along with the stored
     * tag; the string comes back as signAdditionParams.
     */
    private void getorderRepay(){
        // Dismissed in mHandler once a payment returns, or here when no sign is obtained.
        loadingDialog.show();
        Map<String,Object> params = new HashMap<>();
        params.put("orderNo", out_trade_no);
        params.put("orderType", "5");
        String tag = PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", tag);
        Call<ResultBean<OrderMessageBean>> call = RestClient.getClient().pay_sign(params);
        call.enqueue(new Callback<ResultBean<OrderMessageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OrderMessageBean>> response, Retrofit retrofit) {
               // An empty sign starts no payment, so the dialog is dismissed here.
               ResultBean<OrderMessageBean> bean = response.body();
               // A null body, such as from an unsuccessful HTTP response, or null data both give a
               // null payInfo and lead to the failure branch.
               final String payInfo = bean == null || bean.getData() == null ? null : bean.getData().getSignAdditionParams();

                if (!TextUtils.isEmpty(payInfo)) {

                    // Same payment runnable as in AddPay, now using the fetched sign.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(AlipayActivity.this);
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

                } else {
                    AlipayActivity.this.loadingDialog.dismiss();
                    Toast.makeText(AlipayActivity.this, "获取支付信息失败", Toast.LENGTH_SHORT).show();
                }

            }

            // On network failure the dialog is dismissed here because no payment will post to
            // mHandler.
            @Override
            public void onFailure(Throwable t) {
                AlipayActivity.this.loadingDialog.dismiss();
                Toast.makeText(AlipayActivity.this, "获取支付信息失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * BaseActivity hooks with nothing to do in this screen.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }

}
