/*
 * Lets the user pick a membership package and pay for it, either from the account balance or
 * through Alipay. initView reads the mode and an optional productNo from the intent, and wires the
 * two checkboxes so that at most one is ticked. initNet loads the balance and the package list
 * into items, which a three-column grid shows; tapping a tile sets mProductNo and mProductPrice.
 * go_pay validates those fields and calls rechargePay, which either completes a balance payment at
 * once or hands the signed order string to pay, whose background thread reports back through
 * mHandler. Both success paths end in paySucess, which stores the grade and closes the screen
 * after the user confirms.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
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
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.library.bean.FeeIndexBean;
import com.pelmetro.library.bean.RechargeBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

public class FeeUpdateVipActivity extends BaseActivity {


    /**
     * The message code the pay thread posts with the raw Alipay result string; handleMessage's
     * first case matches on it.
     */
    private static final int SDK_PAY_FLAG = 1;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.recyclerview)
    RecyclerView mRv;
    @Bind(R.id.iv_ali)
    ImageView mIvAli;
    @Bind(R.id.cx_ali)
    CheckBox mCxAli;
    @Bind(R.id.iv_yue)
    ImageView mIvYue;
    @Bind(R.id.cx_yue)
    CheckBox mCxYue;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;

    /**
     * 0-付费开通;其他-续费升级
     */
    private int mType;
    /**
     * Account balance from initNet, checked against mProductPrice only when balance payment is
     * ticked.
     */
    private double mCashBill;
    /**
     * Starts as the intent extra, is replaced by a tile tap and reset to "" on deselect; go_pay
     * refuses an empty value.
     */
    private String mProductNo;
    /**
     * Price of the selected tile, or 0 when none is selected.
     */
    private int mProductPrice;
    private String mOtherInfo;
    /**
     * The one list shared by the adapter and the tile click handler; initNet clears and refills it
     * in place.
     */
    private List<FeeIndexBean.ProductListBean> items = new ArrayList<>();
    private VipTypeAdapter mVipTypeAdapter;
    private PublicTitleDialog mSweetdialog;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_fee_updatevip);
    }

    @Override
    protected void initView() {
        // A missing extra gives type 0, the "付费开通" title.
        mType = getIntent().getIntExtra("type", 0);
        mProductNo = getIntent().getStringExtra("productNo");
        if (mType == 0) {
            mTvTittle.setText("付费开通");
        } else {
            mTvTittle.setText("续费升级");
            mTvContent.setVisibility(View.VISIBLE);
        }
        mTvContent.setVisibility(View.VISIBLE);
        mTvContent.setOnClickListener(this);
        mGoPay.setOnClickListener(this);
        // Ticking one box unticks the other; unticking leaves both clear, which go_pay rejects
        // with "请选择支付方式".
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
    protected void initAct() {
        // The adapter wraps the same items list, so the later clear and addAll in initNet reach
        // the grid without a new list.
        mVipTypeAdapter = new VipTypeAdapter(R.layout.item_feevip_type, items);
        mRv.setLayoutManager(new GridLayoutManager(this, 3));
        mRv.setAdapter(mVipTypeAdapter);
        mVipTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped tile. With tiles A, B and C, tapping an unticked B ticks it,
                // clears A and C and shows B's price; tapping B again clears it and shows ￥0.
                boolean flagStatus = items.get(position).isCheckstatu();
                items.get(position).setCheckstatu(!flagStatus);
                if (!flagStatus) {
                    mProductNo = items.get(position).getProductNo();
                    for (int i = 0; i < items.size(); i++) {
                        if (position != i) {
                            items.get(i).setCheckstatu(false);
                        }
                    }
                    mProductPrice = items.get(position).getProductPrice();
                    // The price is an int, so a price of 199 shows as "￥199" with no decimals.
                    mPayNum.setText("￥" + mProductPrice);
                } else {
                    mProductNo = "";
                    mProductPrice = 0;
                    mPayNum.setText("￥" + 0);
                }

                mVipTypeAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        // productNo is sent only for renewal (mType != 0); for type 0 it is left out even if the
        // intent carried one.
        if (mType != 0) {
            params.put("productNo", mProductNo);
        }
        // The tag comes from the preference stored under "TAG".
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FeeIndexBean>> call = RestClient.getClient().indexvipinfo(params);
        call.enqueue(new retrofit.Callback<ResultBean<FeeIndexBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FeeIndexBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Only successful HTTP responses are read; any other status just closes the
                // loading dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mCashBill = response.body().getData().getCashBill();
                        List<FeeIndexBean.ProductListBean> productList = response.body().getData().getProductList();
                        items.clear();
                        // A null or empty product list leaves items empty, so the grid shows no
                        // tiles.
                        if (productList != null && productList.size() > 0) {
                            items.addAll(productList);
                        }
                        mVipTypeAdapter.setNewData(items);
                        mVipTypeAdapter.expandAll();
                    } else {
                        // If the API marks the session as logged out, the message is shown and
                        // logout_login runs; otherwise only the message is shown.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(FeeUpdateVipActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else
                            Toastutils.showToast(FeeUpdateVipActivity.this, response.body().getApiResult().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                Toastutils.showToast(FeeUpdateVipActivity.this, t.getMessage());
            }
        });


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_content:
                showToListDialog();
                break;
            case R.id.go_pay:
                // Checks run in order: package, payment method, then balance. For example, a
                // balance of 50.0 against a price of 99 stops at "账户余额不足,请充值".
                if (TextUtils.isEmpty(mProductNo)) {
                    Toasty.normal(this, "请选择套餐").show();
                    return;
                }
                if (!mCxYue.isChecked() && !mCxAli.isChecked()) {
                    Toasty.normal(this, "请选择支付方式").show();
                    return;
                }
                if (mCxYue.isChecked() && mCashBill < mProductPrice) {
                    Toasty.normal(this, "账户余额不足,请充值").show();
                    return;
                }
                rechargePay();
                break;
        }
    }


    private void rechargePay() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // payType is 3 for balance and 1 for Alipay, taken from the checkbox state when the
        // request is sent.
        params.put("payType", mCxYue.isChecked() ? 3 : 1);
        params.put("productNo", mProductNo);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RechargeBean>> call = RestClient.getClient().realhouserent(params);
        call.enqueue(new retrofit.Callback<ResultBean<RechargeBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RechargeBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        mOtherInfo = response.body().getData().getOtherInfo();
                        // The checkbox is read again when the response arrives. A balance payment
                        // is already settled on the server, so it goes straight to paySucess with
                        // the returned grade.
                        if (mCxYue.isChecked()) {
                            paySucess(response.body().getData().getVipGrade());
                        } else {
                            String signAdditionParams = response.body().getData().getSignAdditionParams();
                            // An empty signed string stops the Alipay path with "获取签名失败".
                            if (!TextUtils.isEmpty(signAdditionParams)) {
                                pay(signAdditionParams);
                            } else {
                                Toastutils.showToast(FeeUpdateVipActivity.this, "获取签名失败");
                            }
                        }
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toastutils.showToast(FeeUpdateVipActivity.this, response.body().getApiResult().getMessage());
                            logout_login();
                        } else
                            Toastutils.showToast(FeeUpdateVipActivity.this, response.body().getApiResult().getMessage());
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The failure is passed to isNetworkAvailable.
                isNetworkAvailable(FeeUpdateVipActivity.this, t);
            }
        });
    }


    /**
     * Created along with the activity, so it runs the pay thread's messages on the thread that
     * built the activity, where toasts and dialogs can be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string. Status 9000 calls paySucess(1), since the
                    // Alipay path has no server grade; 8000 means the result is still being
                    // confirmed, and anything else counts as failure.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySucess(1);
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(FeeUpdateVipActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(FeeUpdateVipActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Shows "检查结果为：" followed by the text in msg.obj.
                case 2:
                    Toast.makeText(FeeUpdateVipActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付业务
     */
    public void pay(final String payInfostr) {
        // PayTask.pay blocks until the Alipay flow returns, so it runs on its own thread and sends
        // its result to mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FeeUpdateVipActivity.this);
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

    public void paySucess(int grade) {
        // Grades of zero or below are stored as 1, so 0 becomes 1 and 3 stays 3.
        PrefUtils.putInt("vipGrade", grade <= 0 ? 1 : grade);
        final SweetAlertDialog sdialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        // Confirming dismisses the dialog and finishes the activity; the screen stays open until
        // the user confirms.
        sdialog.setConfirmText("OK").setTitleText("支付信息").setContentText("您已成功支付！").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sdialog.dismiss();
                finish();
            }
        });
        sdialog.show();

    }


    private void showToListDialog() {
        // The dialog is built once and reused; its text and listener are set again on every show.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        mSweetdialog.showTitleText(false)
                .setContentText("在使用过程中，若房源体量超过购买套餐需升级套餐；若使用过程中升级了套餐，年限按第一次购买计算")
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
        // Fills the @Bind fields through the generated ViewBinder. Each lookup is required, so the
        // content view must already be set.
        ButterKnife.bind(this);
    }

}
