/*
 * Screen for topping up a promotion account. initNet starts two requests: one for the current
 * balance and one for the recharge products, which fill a three-column grid. Tapping a product
 * runs a chain of calls: deposit_order gets an order number, order_pay turns it into a signed pay
 * string, and the Alipay PayTask runs on a worker thread. The worker posts its result to mHandler
 * on the main thread. On success the handler refreshes the balance, posts an EventBus event and
 * may show a one-time first-recharge dialog. Leaving with back returns the last known balance to
 * the caller as an int extra.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.OutHouUpdateDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.FMTuiGuangAdapter;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.ADDepositsBean;
import com.pelmetro.library.bean.AdAccountBean;
import com.pelmetro.library.bean.DepositOrderBean;
import com.pelmetro.library.bean.OrderNoBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FMTuiGuangFullActivity extends BaseActivity {

    @Bind(R.id.chongzhi_list)
    RecyclerView mChongzhiList;

    @Bind(R.id.tv_look_detail)
    TextView mTvLookDetail;
    @Bind(R.id.tv_balance)
    TextView mTvbalance;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;

    @Bind(R.id.tv_content)
    TextView mTvContent;

    @Bind(R.id.tv_firstrecharge)
    TextView mTvFirstrecharge;

    @Bind(R.id.ll_first_recharge)
    LinearLayout mLlFirstRecharge;
    private FMTuiGuangAdapter mTuiGuangAdapter;
    /**
     * Static handle to the live instance. initView sets it, and onDestroy clears it only while it
     * still points to this instance.
     */
    public static FMTuiGuangFullActivity fmTuiGuangFullActivity;
    /**
     * Balance text from the last successful ad_account response. It is null until that response
     * arrives, and onBackPressed parses it as an int.
     */
    private String mBalance;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_tuiguang);
    }

    /**
     * The same list object is handed to the adapter. getDepositList replaces its contents in
     * place, so the adapter keeps a valid reference and only needs a notify.
     */
    private List<ADDepositsBean.ListBean> depositListBean = new ArrayList<>();

    @Override
    protected void initView() {

        fmTuiGuangFullActivity = this;
        mTvTittle.setText("推广充值");
        mTuiGuangAdapter = new FMTuiGuangAdapter(this, depositListBean);
        // Products are laid out three per row.
        mChongzhiList.setLayoutManager(new GridLayoutManager(this, 3));
        mChongzhiList.setAdapter(mTuiGuangAdapter);
        // The clicked position indexes depositListBean. The product number taken from it starts
        // the payment chain through getOrderNo.
        mTuiGuangAdapter.setOnItemClickListener(new FMTuiGuangAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                //得到产品编号

                String no = "" + depositListBean.get(position).getNo();
                if (!TextUtils.isEmpty(no)) {
                    getOrderNo(no);
                } else {
                    Toast.makeText(FMTuiGuangFullActivity.this, "产品编号有误,请重试", Toast.LENGTH_SHORT).show();

                }


            }
        });
    }

    @Override
    protected void initAct() {

        mTvLookDetail.setOnClickListener(this);


        // The first-recharge label and row are made visible only when this shared flag equals 1;
        // otherwise their visibility stays as the layout sets it.
        if (Constants.isRecharge_two == 1) {
            mTvFirstrecharge.setVisibility(View.VISIBLE);
            mLlFirstRecharge.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void initNet() {
        //进入界面就显示出可用余额
        getBalance();
        //获取推广的充值列表
        getDepositList();

    }


    /**
     * 请求账号的余额
     */

    private void getBalance() {
        // Each request in this class sends the account tag read from PrefUtils under the key
        // "TAG".
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));

        Call<ResultBean<AdAccountBean>> call = RestClient.getClient().ad_account(params);
        call.enqueue(new retrofit.Callback<ResultBean<AdAccountBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AdAccountBean>> response, Retrofit retrofitInstance) {
                // There are two checks: HTTP success first, then the API result inside the body.
                // An API failure shows the server's message; an HTTP failure is only logged.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mBalance = response.body().getData().getAccount().getBalance();
                        // The balance is shown exactly as the server sends it, for example "150",
                        // and kept for the back result.
                        mTvbalance.setText(mBalance);

                    } else {
                        Toast.makeText(FMTuiGuangFullActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * 获取推广充值产品的列表信息
     */
    private void getDepositList() {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));

        Call<ResultBean<ADDepositsBean>> call = RestClient.getClient().ad_deposits(params);
        call.enqueue(new retrofit.Callback<ResultBean<ADDepositsBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ADDepositsBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<ADDepositsBean.ListBean> list = response.body().getData().getList();
                        // Clear followed by addAll replaces the list, so calling this again does
                        // not duplicate products.
                        depositListBean.clear();
                        depositListBean.addAll(list);
                        mTuiGuangAdapter.notifyDataSetChanged();

                    } else {
                        Toast.makeText(FMTuiGuangFullActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
    public void onClick(View v) {
        // One Intent is created per click but is only used by the detail branch.
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;

            case R.id.tv_look_detail:

                //账户明细

                intent.setClass(this, AddRechargehistory.class);
                startActivity(intent);

                break;
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // the result has to be set before the activity finishes
        if (!TextUtils.isEmpty(mBalance)) {
            Intent intent = new Intent();
            // For example, mBalance "150" becomes the extra balance=150 with result code 2323. If
            // no balance was ever fetched, no result is set.
            intent.putExtra("balance", Integer.parseInt(mBalance));
            setResult(2323, intent);
        }
        super.onBackPressed();
        finish();
    }

    /**
     * 获取订单号,以作支付宝支付前的准备
     *
     * @param depositNo
     */
    private void getOrderNo(String depositNo) {

        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        // The product number chosen in the grid identifies what is being bought.
        params.put("depositNo", depositNo);


        Call<ResultBean<DepositOrderBean>> call = RestClient.getClient().deposit_order(params);
        call.enqueue(new retrofit.Callback<ResultBean<DepositOrderBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DepositOrderBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        // An empty order number ends the chain silently: no pay request is made
                        // and nothing is shown.
                        String orderNo = response.body().getData().getOrder().getOrderNo();

                        if (!TextUtils.isEmpty(orderNo)) {
                            aliPayOrderNo(orderNo);
                        }


                    } else {
                        Toasty.normal(FMTuiGuangFullActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {

                // A network failure on this step shows the base activity's error notice as well as
                // logging.
                showNetErr();
                Log.e("info", "请求错了====");
            }
        });

    }

    private void aliPayOrderNo(String mOrderNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("orderNo", mOrderNo);
        Call<ResultBean<OrderNoBean>> call = RestClient.getClient().order_pay(params);
        call.enqueue(new retrofit.Callback<ResultBean<OrderNoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OrderNoBean>> response, Retrofit retrofitInstance) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {

                        //发起支付宝支付
                        final String payInfo = response.body().getData().getSign();

                        if (!TextUtils.isEmpty(payInfo)) {
                            // PayTask.pay blocks until the Alipay flow finishes, so it runs on a
                            // new thread. The raw result goes back to the main thread as a message
                            // with what=1, because views and toasts must be touched there.
                            final Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    // 构造PayTask 对象
                                    PayTask alipay = new PayTask(FMTuiGuangFullActivity.this);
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


                    } else {
                        Toasty.normal(FMTuiGuangFullActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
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


    /**
     * new Handler() binds to the Looper of the thread that creates it. Here that is the activity's
     * construction thread, so handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The base activity's loading dialog is dismissed for every message before the branch
            // on what.
            loadingDialog.dismiss();
            switch (msg.what) {
                case 1: {

                    Log.e("PayReult:", msg.obj.toString());
                    // PayResult parses the raw pay result string so its status can be compared.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();

                    // resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // On success, subscribers are told through EventBus, then the balance is
                        // fetched again. That keeps both the label and the value returned on back
                        // current.
                        EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                        getBalance();
                        //如果是首充
                        if (Constants.isRecharge == 1) {
                            showOutHouseUpdate();
                            Constants.isRecharge = 0;
                        }

                    } else {
                        // Any status other than 9000 is reported as a failed recharge.
                        Toastutils.showToast(FMTuiGuangFullActivity.this, "充值失败");
                    }
                    break;
                }
                // A message with what=2 just shows its obj as text.
                case 2: {
                    // 检查结果为msg.obj
                    Toast.makeText(FMTuiGuangFullActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void showOutHouseUpdate() {
        OutHouUpdateDialog mSweetdialog = new OutHouUpdateDialog(this);
        // The window is set up before show: centred, no decor padding, full width and content
        // height, so the dialog spans the screen edge to edge.
        Window window = mSweetdialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams mParams = window.getAttributes();
        mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(mParams);
        mSweetdialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding after super.onCreate fills the @Bind fields through the generated ViewBinder.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        // The identity check keeps an older instance being destroyed from clearing the reference
        // to a newer one.
        if (fmTuiGuangFullActivity == this) {
            fmTuiGuangFullActivity = null;
        }
        super.onDestroy();
    }

}
