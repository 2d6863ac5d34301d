/*
 * Shows the paid product versions a landlord can choose from. initNet fetches the list from the
 * server into items, and the RecyclerView adapter built in initView styles each row by its product
 * type and wires three of its buttons. The buy button opens RegistIdentityChooseActivity, and the
 * detail area opens a web page. The try-use button first makes sure READ_PHONE_STATE is granted on
 * API 23 and up, then showTryUseDialog opens a reused dialog whose login callback starts
 * LoadWebCallBackActivity. mProductType is shared by the row binder, the click handlers and the
 * permission callback, and the static instance field exposes the live activity.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoadWebCallBackActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LoadwebActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.custom.CustomServiceActivity;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.CommonAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.comrv.base.ViewHolder;
import com.pelmetro.fangmasterlandlord.views.view.TryUseDialog;
import com.pelmetro.library.bean.FeeVersionInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.FdUris;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FeeRegistVersionActivity extends BaseActivity {


    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.iv_banner_custom)
    ImageView mIvBannerCustom;
    /**
     * Backing list handed to the adapter. initNet refills it in place, so the adapter keeps
     * working on the same reference.
     */
    private List<FeeVersionInitBean> items = new ArrayList<>();
    private CommonAdapter mVersionAdapter;
    private TryUseDialog mDialog;
    /**
     * Holds the product type last written: convert overwrites it for every row it binds, and the
     * try-use and buy handlers reassign it from their own row before using it.
     * onRequestPermissionsResult reads whatever value it holds when the permission answer arrives.
     */
    private int mProductType;
    public static FeeRegistVersionActivity instance = null;
    /**
     * Type used by the next try-use login. It is a field because the dialog and its listener are
     * created once and reused, so the listener must read the latest value rather than one captured
     * at creation.
     */
    private int mDialogProductType;


    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fee_regist);
    }

    @Override
    protected void initView() {
        // Publishes this activity through the static field; onDestroy clears it under the
        // conditions noted there.
        instance = this;
        mTvTittle.setText("版本选择");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mVersionAdapter = new CommonAdapter<FeeVersionInitBean>(this, R.layout.item_fee_version, items) {
            @Override
            protected void convert(ViewHolder helper, FeeVersionInitBean billItemsBean, final int position) {
                // Rows read from items by position rather than from the bean argument passed in.
                helper.setText(R.id.tv_version_name, items.get(position).getProductName());
                LinearLayout llVersionBg = (LinearLayout) helper.getView(R.id.ll_version_bg);
                TextView buyVersion = (TextView) helper.getView(R.id.buy_version);
                FeeRegistVersionActivity.this.mProductType = items.get(position).getProductType();
                // Types 1 and 2 show a per-room price unit (per month for 1, per year for 2), a
                // scale line prefixed with the kind of landlord it suits, a buy-text colour and
                // the arrow. Types 4, 5 and 6 show only the scale text and hide the arrow. Any
                // other type gets no background or text change from this chain.
                if (1 == mProductType) {
                    llVersionBg.setBackground(getResources().getDrawable(R.drawable.fee_version_standard));
                    helper.setText(R.id.unit_price_tv, "元/间/月");
                    buyVersion.setTextColor(Color.parseColor("#ff873f"));
                    helper.setText(R.id.tv_use_scale, "适用于个人房东，职业房东\n经营规模" + items.get(position).getBusinessScale());
                    helper.setVisible(R.id.iv_arrow_right, true);
                } else if (2 == mProductType) {
                    llVersionBg.setBackground(getResources().getDrawable(R.drawable.fee_version_professional));
                    helper.setText(R.id.unit_price_tv, "元/间/年");
                    helper.setText(R.id.tv_use_scale, "适用于品牌公寓，租赁机构\n经营规模" + items.get(position).getBusinessScale());
                    buyVersion.setTextColor(Color.parseColor("#6278EB"));
                    helper.setVisible(R.id.iv_arrow_right, true);
                } else if (4 == mProductType) {
                    llVersionBg.setBackground(getResources().getDrawable(R.drawable.fee_version_outone));
                    helper.setText(R.id.tv_use_scale, items.get(position).getBusinessScale());
                    helper.setVisible(R.id.iv_arrow_right, false);
                } else if (5 == mProductType) {
                    llVersionBg.setBackground(getResources().getDrawable(R.drawable.fee_version_outtwo));
                    helper.setText(R.id.tv_use_scale, items.get(position).getBusinessScale());
                    helper.setVisible(R.id.iv_arrow_right, false);
                } else if (6 == mProductType) {
                    llVersionBg.setBackground(getResources().getDrawable(R.drawable.fee_version_outthree));
                    helper.setText(R.id.tv_use_scale, items.get(position).getBusinessScale());
                    helper.setVisible(R.id.iv_arrow_right, false);
                }
                // Concatenating with an empty string turns the price into text, whatever its
                // numeric type.
                helper.setText(R.id.unit_price_fee, items.get(position).getProductPrice() + "");
                // Opens the version's description URL in LoadwebActivity with a fixed page title.
                helper.setOnClickListener(R.id.rl_know_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(FeeRegistVersionActivity.this, LoadwebActivity.class).putExtra("webUrl", items.get(position).getDescUrl()).putExtra("webtitle", "购买说明"));
                    }
                });

                helper.setOnClickListener(R.id.tryuse_version, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-reads the type from this row, since convert may have overwritten the
                        // shared field while binding other rows.
                        mProductType = items.get(position).getProductType();
                        // Runtime permission checks only apply from API 23; below that the dialog
                        // opens directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int hasSelfPermission = ContextCompat.checkSelfPermission(FeeRegistVersionActivity.this,
                                    Manifest.permission.READ_PHONE_STATE);
                            if (hasSelfPermission != PackageManager.PERMISSION_GRANTED) {//没有授权，申请权限
                                // Request code 1101 is the one onRequestPermissionsResult matches.
                                // If permission is granted, the dialog opens from that callback
                                // instead of here.
                                ActivityCompat.requestPermissions(FeeRegistVersionActivity.this,
                                        new String[]{Manifest.permission.READ_PHONE_STATE},
                                        1101);
                            } else {
                                showTryUseDialog(mProductType);
                            }
                        } else {
                            showTryUseDialog(mProductType);
                        }
                    }
                });
                helper.setOnClickListener(R.id.buy_version, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProductType = items.get(position).getProductType();
                        // Type 1 maps to isFromBuy 2 and type 2 maps to 3. Any other type is
                        // passed unchanged, so type 5 sends 5.
                        if (1 == mProductType) {
                            startActivity(new Intent(FeeRegistVersionActivity.this, RegistIdentityChooseActivity.class).putExtra("isFromBuy", 2));
                        } else if (2 == mProductType) {
                            startActivity(new Intent(FeeRegistVersionActivity.this, RegistIdentityChooseActivity.class).putExtra("isFromBuy", 3));
                        } else {
                            startActivity(new Intent(FeeRegistVersionActivity.this, RegistIdentityChooseActivity.class).putExtra("isFromBuy", mProductType));
                        }
                    }
                });
            }
        };
        mRv.setAdapter(mVersionAdapter);
    }

    @Override
    protected void initAct() {
        mIvBannerCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FeeRegistVersionActivity.this, CustomServiceActivity.class));
            }
        });
    }

    @Override
    protected void initNet() {
        // The loading dialog is dismissed in both onResponse and onFailure.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The tag comes from the stored TAG preference, or from the literal default when none is
        // saved.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        // enqueue returns at once, and the callback below receives the result.
        Call<ResultBean<List<FeeVersionInitBean>>> call = RestClient.getClient().feeversioninit(params);

        call.enqueue(new Callback<ResultBean<List<FeeVersionInitBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FeeVersionInitBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A response that is not successful only dismisses the loader; no message is
                // shown.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FeeVersionInitBean> mData = response.body().getData();
                        // Clearing before adding means a reload replaces the old rows. Null data
                        // leaves the list empty, and the adapter is still refreshed.
                        items.clear();
                        if (mData != null) {
                            items.addAll(mData);
                        }
                        mVersionAdapter.notifyDataSetChanged();
                    } else {
                        // Both branches toast the server message; only the isOnlyLogin case then
                        // calls logout_login.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(FeeRegistVersionActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else {
                            Toastutils.showToast(FeeRegistVersionActivity.this, response.body().getApiResult().getMessage());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Network and response-conversion failures arrive here, and the user sees the
                // throwable's message.
                Toastutils.showToast(FeeRegistVersionActivity.this, t.getMessage());
            }
        });
    }

    /**
     * Left empty because this screen's click listeners are set directly on the views.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Opens the try-use dialog for productType. The dialog is created and configured only on the
     * first call; later calls reuse it, dismiss it first if it is already showing, and then show
     * it again.
     */
    public void showTryUseDialog(final int productType) {
        mDialogProductType = productType;
        if (mDialog == null) {
            mDialog = new TryUseDialog(this, R.style.tryuse_dialog);

            // Centres the window, removes its decor padding and makes it full width with wrapped
            // height. These settings stay with the reused dialog.
            Window window = mDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(wl);
            mDialog.setLoginClickListner(new TryUseDialog.OnLoginClickListener() {
                @Override
                public void loginMethd(String url, String phone, String code) {
                    // Prefixes FdUris.BASE_HOST to the path the dialog returns, and passes phone,
                    // code and the current mDialogProductType.
                    startActivity(new Intent(FeeRegistVersionActivity.this, LoadWebCallBackActivity.class).
                            putExtra("webUrl", FdUris.BASE_HOST + url).putExtra("phone", phone).
                            putExtra("code", code).putExtra("productType", mDialogProductType));
                    mDialog.dismiss();
                }

                @Override
                public void dissDialog(boolean isClose) {
                    // Ignores isClose and dismisses in every case.
                    mDialog.dismiss();
                }
            });
        } else if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog.show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the 1101 request from the try-use click is handled, and 0 equals
        // PERMISSION_GRANTED. An empty result array, which Android delivers when the request is
        // interrupted, counts as a denial.
        if (requestCode == 1101) {
            if (grantResults.length > 0 && grantResults[0] == 0) {
                showTryUseDialog(mProductType);
            } else {
                Toast.makeText(this, "权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Only a finishing screen lets go of it: LoadWebCallBackActivity still finishes the one
        // that the system destroyed behind it.
        if (instance == this && isFinishing()) {
            instance = null;
        }
        super.onDestroy();
    }
}
