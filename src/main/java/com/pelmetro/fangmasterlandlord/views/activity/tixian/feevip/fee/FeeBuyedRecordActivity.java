/*
 * Shows the user's purchase records as a paged list of ten per page, with pull-to-refresh and
 * scroll-to-load-more. onRefresh and onLoadMoreRequested set pageNum and then call initNet, which
 * sends one request and remembers it in mCall. The callback ignores any reply that is not for the
 * latest request. It then clears resultList on page 1 or appends to it, and hands it to the
 * adapter. resultList is shared by the adapter, the item click handler and setEmity, which shows a
 * placeholder when the list is empty. Tapping a row opens a detail screen for that record.
 */
package com.pelmetro.fangmasterlandlord.views.activity.tixian.feevip.fee;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.shangjin.ShangjinHistoryActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.VipBuyedInfoBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FeeBuyedRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_contendt)
    TextView mTvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRecyclerview;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    /**
     * Built over resultList, so adapter positions and list indexes match.
     */
    private FeeRecordAdapter mAdapter;
    private SettingPwdDialog dialog;
    /**
     * Cleared only when page 1 comes back successfully and appended to on every later page, so it
     * holds all pages loaded so far.
     */
    private List<VipBuyedInfoBean.RecordListBean> resultList = new ArrayList<VipBuyedInfoBean.RecordListBean>();
    /**
     * One-based page index sent to the server. The page size is fixed at 10, and
     * onLoadMoreRequested depends on that size.
     */
    private int pageNum = 1;
    /**
     * True when the last successful page held at least one record. A later page is only requested
     * while this is true.
     */
    private boolean isLoadMore = false;
    /**
     * The most recent request. Callbacks compare against it so that only the latest reply updates
     * the screen.
     */
    private Call<ResultBean<VipBuyedInfoBean>> mCall;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_request_ac);
    }

    @Override
    protected void initView() {
        mRlBack.setOnClickListener(this);
        mTvContendt.setOnClickListener(this);
        mTvContendt.setText(R.string.shangjin_history);
        mTvTitle.setText("购买记录");
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FeeRecordAdapter(R.layout.fm_withdard_detail_item, resultList);
        mRecyclerview.setAdapter(mAdapter);
        // Scrolling near the end of mRecyclerview makes the adapter call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record at the tapped position is passed under the key "buyrecordbean".
                startActivity(new Intent(FeeBuyedRecordActivity.this, FmBuyDetailActivity.class).putExtra("buyrecordbean",resultList.get(position)));
            }
        });
    }

    @Override
    protected void initAct() {
    }

    @Override
    protected void initNet() {
        Map<String, Object> params = new HashMap<>(1);
        // The tag comes from the stored "TAG" preference, with a built-in fallback when none is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageSize", 10);
        params.put("pageNum", pageNum);
        final Call<ResultBean<VipBuyedInfoBean>> call = RestClient.getClient().vipbuyrecord(params);
        // This must be set before enqueue so that the callback's identity check sees this call as
        // current.
        mCall = call;
        call.enqueue(new Callback<ResultBean<VipBuyedInfoBean>>() {
            @Override
            public void onResponse(Response<ResultBean<VipBuyedInfoBean>> response, Retrofit retrofit) {
                // A page asked for before a refresh is no longer wanted.
                if (call != mCall)
                    return;
                // The dialog, the refresh spinner and the load-more footer are stopped on every
                // current reply, whatever its outcome.
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {


                        // A reply for page 1 replaces the list, so a refresh drops the records
                        // from before the refresh.
                        if (pageNum == 1)
                            resultList.clear();
                        if (response.body() != null) {
                            List<VipBuyedInfoBean.RecordListBean> recordList = response.body().getData().getRecordList();

                            // An empty page turns off further loading. For example, if page 3
                            // returns no records, isLoadMore becomes false and the next scroll
                            // ends loading.
                            if (recordList != null && recordList.size() > 0) {
                                isLoadMore = true;
                                resultList.addAll(recordList);
                            } else {
                                isLoadMore = false;
                            }
                        } else {
                            isLoadMore = false;
                        }
                        mAdapter.setNewData(resultList);

                    } else {
                        // A login-only result shows the server message and then logs the user out.
                        // Other failures mark load-more as failed so the footer can offer a retry.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FeeBuyedRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            mAdapter.loadMoreFail();
                            Toasty.normal(FeeBuyedRecordActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // This runs after every current reply so that an empty list always shows the
                // placeholder.
                setEmity();
            }

            @Override
            public void onFailure(Throwable t) {
                if (call != mCall)
                    return;
                // The page number is stepped back so that a retry asks for the same page again.
                // Page 1 is never lowered.
                if (pageNum > 1)
                    pageNum--;
                mAdapter.loadMoreFail();
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                isNetworkAvailable(FeeBuyedRecordActivity.this,t);
                setEmity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contendt:
                startActivity(new Intent(FeeBuyedRecordActivity.this, ShangjinHistoryActivity.class));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer records than full pages means the last page was short. For example, with pageNum 2
        // and 15 records, 20 > 15, so loading ends. With 20 records the next page is requested if
        // isLoadMore is true.
        if (pageNum * 10 > resultList.size()) {
            mAdapter.loadMoreEnd(true);
        } else {
            if (isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // loadingDialog is checked for null because the screen can close before the dialog exists.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Only acts when resultList is empty. It inflates a placeholder with its own background and
     * message, clears the adapter's data, and sets the placeholder as its empty view.
     */
    public void setEmity() {
        if (resultList.size() == 0) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);

            TextView tv = (TextView) inflate.findViewById(R.id.tv);

            inflate.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
            tv.setText("暂无购买记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(inflate);
        }
    }
}
