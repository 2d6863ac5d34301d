/*
 * Shows a financing summary and a list of financing requests, switching between two list modes.
 * The mode lives in clickType (9 or 6): it is sent as the "mark" parameter of the list request,
 * and it decides which detail screen a tapped row opens. Tapping either tab updates the selection
 * state, stores the new mode and reloads through initNet. The request callback refills the shared
 * mFinaceBean list shown by the adapter and switches between the list and the empty view.
 */
package com.pelmetro.fangmasterlandlord.views.activity.rongzi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.Toastutils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.library.bean.MyFinanceListBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 机能：融资状态
 */
public class MyFinanceActivity extends BaseActivity {

    @Bind(R.id.back)
    RelativeLayout mBack;
    @Bind(R.id.tv_hking)
    TextView mTvHking;
    @Bind(R.id.tv_hkend)
    TextView mTvHkend;
    @Bind(R.id.myfinance_money)
    TextView mMyfinanceMoney;
    @Bind(R.id.myfinance_yihuan_money)
    TextView mMyfinanceYihuanMoney;
    @Bind(R.id.myfinance_yinghuan_money)
    TextView mMyfinanceYinghuanMoney;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.rl_nodata)
    RelativeLayout mRlNodata;
    /**
     * Request list from the last response, kept only as the source that is copied into
     * mFinaceBean.
     */
    private List<MyFinanceListBean.FinancingRequestBOsBean> mFinancingRequestBOs;
    /**
     * This is the list handed to the adapter. Responses clear and refill this same instance and
     * then notify the adapter, rather than assigning a new list.
     */
    private List<MyFinanceListBean.FinancingRequestBOsBean> mFinaceBean = new ArrayList<>();
    private FinanceRpStatusAdapter mMAdapter;
    private Intent mIntent;

    @Override
    protected void setContent() {
        setContentView(R.layout.activity_my_finance);
    }

    @Override
    protected void initView() {
        mTvHking.setOnClickListener(this);
        mTvHkend.setOnClickListener(this);
        // The first tab starts selected to match the initial clickType of 9.
        mTvHking.setSelected(true);
    }

    @Override
    protected void initAct() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 40, getResources().getColor(R.color.color_f5f8fc)));
        mRecyclerView.setHasFixedSize(true);
        // The adapter receives clickType once here. Java passes the int by value, so later tab
        // switches change the field but not this argument.
        mMAdapter = new FinanceRpStatusAdapter(this, clickType, mFinaceBean);
        mRecyclerView.setAdapter(mMAdapter);
        mMAdapter.setOnClick(new FinanceRpStatusAdapter.ClickListner() {
            @Override
            public void click(int productId) {
                // clickType is read at tap time. In mode 9 a tap opens FinaceRepayingActivity, and
                // any other mode (6 from the second tab) opens FinaceRepayendActivity. Both get
                // the product id under "producrId" and the mode under "financeType".
                if (9 == clickType) {
                    mIntent = new Intent(MyFinanceActivity.this, FinaceRepayingActivity.class);
                    mIntent.putExtra("producrId", productId);
                    mIntent.putExtra("financeType", clickType);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(MyFinanceActivity.this, FinaceRepayendActivity.class);
                    mIntent.putExtra("producrId", productId);
                    mIntent.putExtra("financeType", clickType);
                    startActivity(mIntent);
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // The dialog opens before each request and is dismissed in both onResponse and onFailure,
        // so every finished call closes it.
        loadingDialog.show();
        final Map<String, Object> params = new HashMap<>();
        // The mode goes out as a string, e.g. clickType 9 becomes "9". The tag is read from
        // preferences under "TAG", with a fixed default.
        params.put("mark", clickType + "");
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<MyFinanceListBean>> call = RestClient.getClient().financeloanlist(params);
        call.enqueue(new retrofit.Callback<ResultBean<MyFinanceListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<MyFinanceListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP response only closes the dialog; the list and the totals keep
                // their previous contents.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        MyFinanceListBean financeListBean = response.body().getData();
                        if (financeListBean != null) {
                            MyFinanceListBean.FinancingBOBean financingBO = response.body().getData().getFinancingBO();
                            mFinancingRequestBOs = response.body().getData().getFinancingRequestBOs();
                            // Clearing before addAll replaces the previous tab's rows instead of
                            // appending to them.
                            mFinaceBean.clear();
                            mFinaceBean.addAll(mFinancingRequestBOs);
                            // Totals are updated only when the summary object is present;
                            // otherwise the previous text stays.
                            if (financingBO != null) {
                                mMyfinanceMoney.setText(financingBO.getFinancingAmount() + "");
                                mMyfinanceYihuanMoney.setText(financingBO.getTotalRepayments() + "");
                                mMyfinanceYinghuanMoney.setText(financingBO.getTotalAmountDue() + "");
                            }
                            if (!mFinaceBean.isEmpty()) {
                                // set returns the element it replaced, which is the same object
                                // here, so only the first item gets the current clickType.
                                mFinaceBean.set(0, mFinaceBean.get(0)).setClickType(clickType);
                            }
                            mMAdapter.notifyDataSetChanged();
                            // With zero items the empty view replaces the list. For example, a
                            // response with a summary but an empty request list still shows the
                            // totals alongside the empty view.
                            if (mFinaceBean != null && mFinaceBean.size() == 0) {
                                mRecyclerView.setVisibility(View.GONE);
                                mRlNodata.setVisibility(View.VISIBLE);
                            } else {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mRlNodata.setVisibility(View.GONE);
                            }
                        } else {
                            // With no data object at all, the list is emptied, the empty view is
                            // shown and a message tells the user there are no financing projects.
                            mFinaceBean.clear();
                            mMAdapter.notifyDataSetChanged();
                            mRecyclerView.setVisibility(View.GONE);
                            mRlNodata.setVisibility(View.VISIBLE);
                            Toasty.normal(MyFinanceActivity.this, "您目前尚未有融资的项目").show();
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toastutils.showToast(MyFinanceActivity.this, response.body().getApiResult().getMessage());
                        logout_login();
                    } else {
                        Toasty.normal(MyFinanceActivity.this, response.body().getApiResult().getMessage()).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the exception message is shown and the list content is left
                // unchanged.
                loadingDialog.dismiss();
                Toastutils.showToast(MyFinanceActivity.this, t.getMessage());
            }
        });
    }

    @Override
    public void onClick(final View v) {
        // Both tabs follow the same order: flip the two selection states, set the mode, then
        // reload. Because the mode is set first, initNet sends the newly chosen mark.
        switch (v.getId()) {
            case R.id.tv_hking:
                mTvHking.setSelected(true);
                mTvHkend.setSelected(false);
                clickType = 9;
                initNet();
                break;
            case R.id.tv_hkend:
                mTvHking.setSelected(false);
                mTvHkend.setSelected(true);
                clickType = 6;
                initNet();
                break;
        }
    }

    /**
     * Starting mode. onClick sets it to 9 or 6, and it is read by the request, the adapter
     * constructor and row taps.
     */
    private int clickType = 9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through MyFinanceActivity$$ViewBinder.bind, after the superclass
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
