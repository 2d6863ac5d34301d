/*
 * Shows ShangjinHistoryBean records as a paged list. Each request sends the stored tag, pageSize
 * 10 and the current pageNum, and the returned rows are appended to one list that the adapter
 * shares. Pull-to-refresh goes back to page 1 and clears the old rows when the response arrives.
 * Reaching the end of the list asks for the next page while the previous page still returned rows.
 * A failed request steps pageNum back so that page is asked for again, and a placeholder appears
 * when nothing has loaded.
 */
package com.pelmetro.fangmasterlandlord.views.activity.shangjin;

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
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShangjinHistoryBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ShangjinHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;
    @Bind(R.id.tv_title)
    TextView mTvTittle;
    @Bind(R.id.tv_contendt)
    TextView mTvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRecyclerview;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    Intent mIntent;
    /**
     * Holds only the latest page; mHistoryBeans accumulates every page and is the list the adapter
     * was built with.
     */
    private List<ShangjinHistoryBean> mHistoryBeanList;
    private List<ShangjinHistoryBean> mHistoryBeans = new ArrayList<>();
    private ShangJinHistoryAdapter mAdapter;
    /**
     * One-based page index, raised before a load-more request and lowered again when that request
     * fails.
     */
    private int pageNum = 1;
    /**
     * True whenever the last page had at least one row, so a short page still allows another
     * request. With 23 rows, pages return 10, 10 and 3; page 4 comes back empty and sets this
     * false, and the next load-more call only ends the footer.
     */
    private boolean isLoadMore = false; //是否加载更多

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_request_ac);
    }

    @Override
    protected void initView() {
        mTvTittle.setText(getString(R.string.shangjin_history));
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        //数据与适配器的绑定
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL,
                40, getResources().getColor(R.color.color_f5f8fc)));

        mAdapter = new ShangJinHistoryAdapter(R.layout.item_shangjin_history, mHistoryBeans);
        mRecyclerview.setAdapter(mAdapter);
        //加载更多
        mAdapter.setOnLoadMoreListener(this, mRecyclerview);

    }

    @Override
    protected void initAct() {
        // Back-row clicks are routed to onClick.
        mRlBack.setOnClickListener(this);
    }

    @Override
    protected void initNet() {
        // The dialog shows for every request, including refresh and load-more, and each callback
        // path dismisses it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // The "TAG" preference is read on every call, with a fixed fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG","yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("pageSize",10);
        params.put("pageNum",pageNum);

        Call<ResultBean<List<ShangjinHistoryBean>>> call  = RestClient.getClient().rewardhistory(params);
        call.enqueue(new Callback<ResultBean<List<ShangjinHistoryBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ShangjinHistoryBean>>> response, Retrofit retrofit) {
                // These three resets run first on every response, so neither the spinner nor the
                // load-more footer stays active whichever branch follows.
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                mAdapter.loadMoreComplete();
                if (response.isSuccess()){
                    // HTTP success alone is not enough: the body's api result decides between
                    // showing data, forcing a re-login and showing an error message.
                    if (response.body().getApiResult().isSuccess()){
                        mHistoryBeanList = response.body().getData();
                        // Page 1 replaces the old rows, so a refresh made after reaching page 3
                        // shows only the new first page.
                        if (pageNum == 1) {
                            mHistoryBeans.clear();
                        }
                        if (mHistoryBeanList != null && mHistoryBeanList.size() > 0) {
                            isLoadMore = true;
                            mHistoryBeans.addAll(mHistoryBeanList);
                        } else {
                            isLoadMore = false;
                        }
                        // Passes the same accumulated list back so the adapter redraws it.
                        mAdapter.setNewData(mHistoryBeans);
                    }else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(ShangjinHistoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        //重新登录逻辑
                        logout_login();
                    } else {
                        // Marks the footer as failed and steps back, for example from page 3 to
                        // page 2, so the next load-more asks for page 3 again. Page 1 is never
                        // lowered.
                        mAdapter.loadMoreFail();
                        if (pageNum > 1) pageNum--;
                        Toasty.normal(ShangjinHistoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else {
                    // A non-success HTTP status rolls back the page the same way and shows the
                    // placeholder if no rows have loaded.
                    if (pageNum > 1) pageNum--;
                    setEmity();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On a transport failure the footer is marked failed, the dialog and spinner stop,
                // the page rolls back, an error is shown, and the placeholder appears if the list
                // is empty.
                mAdapter.loadMoreFail();
                loadingDialog.dismiss();
                mFresh.setRefreshing(false);
                if (pageNum > 1) pageNum--;
                showNetErr();
                setEmity();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes the response clear the accumulated rows.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // When no more pages are expected, the footer is marked as ended without sending a
        // request.
        if (!isLoadMore) {
            mAdapter.loadMoreEnd();
        } else {
            pageNum++;
            initNet();
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the dialog if it is still open when the activity is destroyed, for example when
        // the user leaves mid-request.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called after failures; it does nothing while rows are shown, so a failed load-more keeps the
     * rows already loaded.
     */
    public void setEmity() {
        if (mHistoryBeans.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
            tv.setText("暂无赏金订单");

            // Clears the adapter's data before installing the placeholder as its empty view.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }

    }

    @Override
    public void onClick(View view) {
        // Only the back row is wired to this listener.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder after super.onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
