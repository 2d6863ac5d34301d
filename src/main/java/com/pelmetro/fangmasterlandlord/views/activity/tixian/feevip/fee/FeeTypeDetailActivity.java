/*
 * Loads and shows the price of one paid version, chosen by the productNo intent extra, and links
 * to its purchase description page. initNet sends the stored TAG preference and productNo to
 * feestandardinfo. A successful reply fills the price text and keeps payDesc for later. Clicks
 * either finish the screen, open FeeBuyNumActivity to buy, or open AboutUsActivity with the saved
 * payDesc as the page address.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VipHouNumBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.activity.AboutUsActivity;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 版本详情：所选付费版本（productNo）的价格与购买说明（payDesc，一个页面地址，如 FeeBuyNumActivity 所开），"购买"进入 FeeBuyNumActivity 购买标准版
 */
public class FeeTypeDetailActivity extends BaseActivity {
    private TextView mTvDesc;
    private TextView mTvPrice;
    /**
     * Set only by a successful feestandardinfo reply. Until then it is null, and that null is what
     * a click on the description passes as webUrl.
     */
    private String mPayDesc;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fee_type_detail);
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_tittle)).setText("版本详情");
        mTvDesc = (TextView) findViewById(R.id.tv_fee_type_desc);
        mTvPrice = (TextView) findViewById(R.id.tv_fee_type_price);
        findViewById(R.id.ll_back).setOnClickListener(this);
        findViewById(R.id.tv_fee_type_buy).setOnClickListener(this);
        mTvDesc.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed in both onResponse and onFailure, so it closes whatever
        // the outcome.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("tag", PrefUtils.getString("TAG"));
        params.put("productNo", getIntent().getStringExtra("productNo"));
        Call<ResultBean<VipHouNumBean>> call = RestClient.getClient().feestandardinfo(params);
        call.enqueue(new Callback<ResultBean<VipHouNumBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VipHouNumBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP response only closes the dialog. No message is shown, and the
                // price keeps its layout text.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        VipHouNumBean data = response.body().getData();
                        if (data != null) {
                            mPayDesc = data.getPayDesc();
                            // For example, a price of 128 is shown as "128元".
                            mTvPrice.setText(data.getPrice() + "元");
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FeeTypeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        Toasty.normal(FeeTypeDetailActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // The failure and its throwable go to the base class's network check, which
                // decides what the user sees.
                isNetworkAvailable(FeeTypeDetailActivity.this, t);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_fee_type_buy:
                // The integer extra isFromBuy is 2 on this path.
                startActivity(new Intent(this, FeeBuyNumActivity.class).putExtra("isFromBuy", 2));
                break;
            case R.id.tv_fee_type_desc:
                // The page title extra is fixed, while the address is whatever mPayDesc holds at
                // the moment of the click.
                startActivity(new Intent(this, AboutUsActivity.class).putExtra("webUrl", mPayDesc).putExtra("webtitle", "购买说明"));
                break;
        }
    }
}
