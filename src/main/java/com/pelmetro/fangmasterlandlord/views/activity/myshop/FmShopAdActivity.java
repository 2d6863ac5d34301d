/*
 * Shows the online listing advertisement screen. setContent inflates the layout, and initView sets
 * the title, records this activity as the static instance and wires the create-shop button.
 * initNet asks the server for the display template and loads its picture into mShopAdPic.
 * Unsuccessful API results appear as toasts, and an isOnlyLogin result also calls logout_login.
 * The create-shop button moves on to ShopCoverActivity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.shop.ShopEditInitBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 网上房源广告
 */

public class FmShopAdActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.shop_ad_pic)
    SimpleDraweeView mShopAdPic;
    @Bind(R.id.tocreat_shop)
    TextView mTocreatShop;

    /**
     * Set in initView and cleared in onDestroy when it still points at this instance.
     */
    public static FmShopAdActivity instance = null;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_shop_ad);
    }

    @Override
    protected void initView() {
        // Any earlier instance is simply replaced; onDestroy clears this reference.
        instance = this;
        mTvTittle.setText(getResources().getString(R.string.net_shop));
        // The activity itself is the click listener, so clicks land in onClick.
        mTocreatShop.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {
        // The dialog is dismissed at the start of onResponse, whatever the response holds.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // The request carries a single parameter, tag, read through PrefUtils under the key TAG.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<ShopEditInitBean>> call = RestClient.getClient().displaytemplete(params);
        // enqueue runs the request off the main thread, and Retrofit delivers onResponse or
        // onFailure on Android's main thread, so views can be touched directly there.
        call.enqueue(new Callback<ResultBean<ShopEditInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ShopEditInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-2xx status gets only the dismissal above: the picture stays empty and no
                // message is shown.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        ShopEditInitBean data = response.body().getData();
                        // A successful result with no data leaves the picture unchanged.
                        if (data != null) {
                            String displayTempleteUrl = data.getDisplayTempleteUrl();
                            mShopAdPic.setImageURI(Uri.parse("https://media.example" + displayTempleteUrl));
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(FmShopAdActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        // Any other unsuccessful result shows the server message as a short toast
                        // and keeps the screen open.
                        Toast.makeText(FmShopAdActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Transport failures such as no connection or a timeout go to showNetErr.
                showNetErr();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the create-shop button is handled; other ids fall through the switch with no
        // effect.
        switch (v.getId()) {
            case R.id.tocreat_shop:
                startActivity(new Intent(FmShopAdActivity.this,ShopCoverActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated FmShopAdActivity$$ViewBinder, after the
        // base class onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance, destroyed after a newer one started, from
        // wiping the newer reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
