/*
 * Payment screen that opens the one-key hosting product for an existing user by spending the
 * account's bean balance. initView shows the price and balance passed in the Intent, and initAct
 * wires the pay and recharge buttons. onClick checks that balance payment is ticked and sufficient
 * before goOpenFish sends the product number to the server. On success it posts an EventBus event,
 * opens FishBindActivity and closes itself.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofish;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 开通一键托管（老用户） 支付页面
 */

public class FishOpenOldActivity extends BaseActivity {

    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.yuan_price)
    TextView mYuanPrice;
    @Bind(R.id.real_price)
    TextView mRealPrice;
    @Bind(R.id.balance_dou)
    TextView mBalanceDou;
    @Bind(R.id.fangjin_chong)
    TextView mFangjinChong;
    @Bind(R.id.cx_yue)
    CheckBox mCxYue;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    /**
     * Product price from the "oneKeyMoney" extra. It is 0 if absent, which lets any non-negative
     * balance pass the check in onClick.
     */
    private double mOneKeyMoney;

    private String mProductNo;
    /**
     * Kept as the raw string from the Intent and parsed to an int only when paying, so at that
     * point it must hold a whole number.
     */
    private String mBalance;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fish_open_old);
    }

    @Override
    protected void initView() {
        // Sets strike-through plus anti-aliasing on the original-price label, which sits beside
        // the activity price shown in mRealPrice.
        mYuanPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mOneKeyMoney = getIntent().getDoubleExtra("oneKeyMoney", 0);
        mProductNo = getIntent().getStringExtra("productNo");
        mBalance = getIntent().getStringExtra("balance");
        mRealPrice.setText("活动价:" + StringUtil.doubleTrans(mOneKeyMoney) + "房金豆");
        mBalanceDou.setText("房金豆剩余" + mBalance);
        mPayNum.setText(StringUtil.doubleTrans(mOneKeyMoney) + "");
    }

    @Override
    protected void initAct() {
        mTvTittle.setText("支付开通");
        mGoPay.setOnClickListener(this);
        mFangjinChong.setOnClickListener(this);
    }

    @Override
    protected void initNet() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_pay:
                // Paying requires the balance checkbox to be ticked; otherwise the user is asked
                // to confirm the payment method.
                if (mCxYue.isChecked()) {
                    // The int balance is widened to double for the comparison. With a price of
                    // 49.5, balance "50" goes on to pay, while balance "49" is refused.
                    if (Integer.parseInt(mBalance) < mOneKeyMoney) {
                        Toasty.normal(this, "账户余额不足请前往充值", Toast.LENGTH_LONG).show();
                    } else {
                        goOpenFish();
                    }
                } else {
                    Toasty.normal(this, "请确认付款方式", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fangjin_chong:
                // Opens FMTuiGuangFullActivity under request code 1111. onActivityResult below
                // only hands the result to the superclass.
                startActivityForResult(new Intent(this, FMTuiGuangFullActivity.class), 1111);
                break;
        }
    }

    //开通一键托管
    private void goOpenFish() {
        // onResponse dismisses this dialog first thing, whatever the reply contains.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("productNo", mProductNo);
        String tag = "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU=";
        // The literal above is only the default passed to PrefUtils.getString for the "TAG" key;
        // the value that call returns is what gets sent.
        tag= PrefUtils.getString("TAG",tag);
        params.put("tag", tag);
        Call<ResultBean<String>> call = RestClient.getClient().openonekey(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only an HTTP-successful reply is examined; its ApiResult then decides between
                // success and an error message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Posts MessageEvent(1, "main_outhou") so EventBus subscribers can react.
                        // It then moves to FishBindActivity and finishes, so pressing back does
                        // not return to this payment page.
                        EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                        startActivity(new Intent(FishOpenOldActivity.this, FishBindActivity.class));
                        finish();
                    } else {
                        // When the ApiResult reports isOnlyLogin, the server message is shown and
                        // logout_login is called. Any other failure only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FishOpenOldActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(FishOpenOldActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures are handed, with their Throwable, to isNetworkAvailable.
                isNetworkAvailable(FishOpenOldActivity.this, t);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
