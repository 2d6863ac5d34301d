/*
 * Shows the details of one completed payment, looked up by the trade number passed in the
 * launching Intent. initAct reads the trade number and a program flag, and initNet then calls one
 * of two endpoints: the program-payment detail when the flag is 1, otherwise the real-house
 * deposit detail. Both requests send the stored tag and the trade number and show the loading
 * dialog while waiting. On success they write amount, trade type, pay method, pay time and order
 * number into the same bound TextViews. API errors appear as a toast with the server message, and
 * transport failures go to showNetErr.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.library.bean.ProgramPayDetailBean;
import com.pelmetro.library.bean.RealhouseDepositPayBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class RealDepositPayedActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.deposit_money)
    TextView mDepositMoney;
    @Bind(R.id.pay_method)
    TextView mPayMethod;
    @Bind(R.id.pay_time)
    TextView mPayTime;
    @Bind(R.id.order_num)
    TextView mOrderNum;
    @Bind(R.id.tradeType)
    TextView mTradeType;
    /**
     * Trade number from the Intent extra "tradeNo", sent unchanged as the request's tradeNo
     * parameter.
     */
    private String mTradeNo;
    /**
     * Selects the endpoint in initNet: 1 means program payment, and any other value means
     * real-house deposit.
     */
    private int mProgram;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_realhouse_payed);
    }

    @Override
    protected void initView() {
        // The title is fixed; the rest of the screen is filled from the network response.
        mTvTittle.setText("支付详情");
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initAct() {
        mTradeNo = getIntent().getStringExtra("tradeNo");
        // A missing extra defaults to 0, so a caller that sends no "program" value gets the
        // real-house request.
        mProgram = getIntent().getIntExtra("program", 0);
    }

    @Override
    protected void initNet() {
        if (1 == mProgram) {
            initProgramData();
        } else {
            initRealHouse();

        }
    }

    private void initRealHouse() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Reads the tag stored under the "TAG" preference key, falling back to the constant given
        // here when none is stored.
        String token = PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        // 接口需求参数
        params.put("tag", token);
        params.put("tradeNo", mTradeNo);
        Call<ResultBean<RealhouseDepositPayBean>> call = RestClient.getClient().realhousepaydetail(params);
        // The request runs asynchronously through enqueue, so the views are filled in this
        // callback and not when initRealHouse returns.
        call.enqueue(new Callback<ResultBean<RealhouseDepositPayBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RealhouseDepositPayBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // There are two levels of success. response.isSuccess reflects the HTTP status,
                // while getApiResult().isSuccess reflects the server's own result flag inside the
                // body.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        RealhouseDepositPayBean data = response.body().getData();
                        // A successful result with no data leaves the views showing their layout
                        // text.
                        if (data != null) {
                            double payBill = data.getPayBill();
                            String tradeType = data.getTradeType();
                            String payType = data.getPayType();
                            String payDate = data.getPayDate();
                            String tradeNo = data.getTradeNo();
                            // The double is concatenated directly, so 1500 shows as "￥1500.0" and
                            // 12.5 as "￥12.5".
                            mDepositMoney.setText("￥" + payBill + "");
                            mTradeType.setText(tradeType);
                            mPayMethod.setText(payType);
                            // In the deposit path payDate is already a string and is shown without
                            // formatting.
                            mPayTime.setText(payDate);
                            mOrderNum.setText(tradeNo);
                        }
                    } else {
                        Toast.makeText(RealDepositPayedActivity.this, response.body().getApiResult().getMessage(), Toast
                                .LENGTH_SHORT).show();
                    }
                } else if (response.body() != null) {
                    // an unsuccessful HTTP response usually carries no body
                    Toast.makeText(RealDepositPayedActivity.this, response.body().getApiResult().getMessage(), Toast
                            .LENGTH_SHORT).show();
                } else {
                    // Reached when there is neither an HTTP success nor a parsed body, so it is
                    // reported as a network error.
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Called for transport failures such as a failed connection; the user sees the
                // network error.
                showNetErr();
            }
        });
    }

    /**
     * Follows the same flow as initRealHouse but uses the program-payment endpoint; only the
     * response type and its getters differ.
     */
    private void initProgramData() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        String token = PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=");
        params.put("tag", token);
        params.put("tradeNo", mTradeNo);
        Call<ResultBean<ProgramPayDetailBean>> call = RestClient.getClient().programspaiddetail(params);
        call.enqueue(new Callback<ResultBean<ProgramPayDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ProgramPayDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ProgramPayDetailBean data = response.body().getData();
                        if (data != null) {
                            // ProgramPayDetailBean names its fields differently: amount, type and
                            // payTime map onto the same views the deposit path fills.
                            double payBill = data.getAmount();
                            String tradeType = data.getType();
                            String payType = data.getPayType();
                            long payDate = data.getPayTime();
                            String tradeNo = data.getTradeNo();
                            mDepositMoney.setText("￥" + payBill + "");
                            mTradeType.setText(tradeType);
                            mPayMethod.setText(payType);
                            // Here the pay time arrives as a long and is passed through
                            // MyTimeUtils.fromatMills to produce the display text, unlike the
                            // string used in the deposit path.
                            mPayTime.setText(MyTimeUtils.fromatMills(payDate));
                            mOrderNum.setText(tradeNo);
                        }
                    } else {
                        // The server reported a failure, so its message is shown as a short toast
                        // and the detail views keep their layout text.
                        Toast.makeText(RealDepositPayedActivity.this, response.body().getApiResult().getMessage(), Toast
                                .LENGTH_SHORT).show();
                    }
                } else if (response.body() != null) {
                    // an unsuccessful HTTP response usually carries no body
                    Toast.makeText(RealDepositPayedActivity.this, response.body().getApiResult().getMessage(), Toast
                            .LENGTH_SHORT).show();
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field through the generated ViewBinder. It needs the content view
        // already set by setContentView, and the fields stay null until it returns.
        ButterKnife.bind(this);
    }
}
