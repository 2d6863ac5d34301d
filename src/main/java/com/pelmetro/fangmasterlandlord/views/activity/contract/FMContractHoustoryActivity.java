/*
 * Lists historical signing records (status 2) in a paged RecyclerView with pull-to-refresh and
 * load-more. The refresh, load-more and network paths share pageNum, items and isLoadMore.
 * onRefresh resets pageNum to 1, onLoadMoreRequested advances it, and initNet fetches that page:
 * it clears items on page 1, appends otherwise, and rolls pageNum back when a later page fails.
 * The adapter holds the same items list, and an empty-state view replaces the list whenever items
 * ends up empty. Tapping a row's contract area opens the contract detail screen for that row's
 * contract id.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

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
import com.pelmetro.fangmasterlandlord.views.activity.ContractDetailActivity;
import com.pelmetro.library.bean.FmContractBean;
import com.pelmetro.library.bean.ResultBean;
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

/**
 * 历史签约记录
 */
public class FMContractHoustoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    private FMContractRequestAdapter adapter;//列表适配器
    /**
     * This is the 1-based page index sent as currentPage; only onRefresh, onLoadMoreRequested and
     * the rollbacks in the callbacks change it.
     */
    private int pageNum = 1;
    /**
     * The adapter receives this same list instance, both at construction and in setNewData.
     */
    private List<FmContractBean.MyContractsBean> items = new ArrayList<>();
    /**
     * True when the last successful page returned at least one row; it stays false until such a
     * page arrives, so a load-more request before then ends the list at once.
     */
    private boolean isLoadMore = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_housetroy_ac);
    }

    @Override
    protected void initView() {
        tvTitle.setText("历史签约");
        rlBack.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // Mode 2 makes the adapter show the arrow and the completed label instead of the accept
        // and refuse buttons.
        adapter = new FMContractRequestAdapter(R.layout.fm_new_sign_item, items, 2);
        // Hooks onLoadMoreRequested to the adapter's load-more trigger on mRv.
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_contract:
                        //跳到合同详情页
                        Intent intent = new Intent(FMContractHoustoryActivity.this, ContractDetailActivity.class);
                        // The adapter's data is the items list, so the click position indexes it
                        // directly.
                        intent.putExtra("contractId", items.get(position).getContractId());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // The dialog appears for every fetch, including refreshes and load-more pages, and both
        // callbacks dismiss it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("currentPage", pageNum);//页码
        params.put("pageSize", 10);//每页条数
        params.put("status", 2);//签约状态 1为待签约，2为历史签约
        // Sends the stored "TAG" preference, or the fixed fallback string when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));//标签
        Call<ResultBean<FmContractBean>> call = RestClient.getClient().myContract_list(params);
        call.enqueue(new Callback<ResultBean<FmContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Completion and stopping the refresh spinner run before the result is checked, so
                // they happen for HTTP errors too; only an API-level failure below also marks
                // load-more as failed.
                adapter.loadMoreComplete();
                mFresh.setRefreshing(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, so a refresh discards earlier pages before
                        // adding the new rows.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        FmContractBean data = response.body().getData();
                        if (data != null) {
                            List<FmContractBean.MyContractsBean> myContracts = data.getMyContracts();
                            // Any non-empty page keeps load-more on, even a short one. With 25
                            // records at 10 per page, pages 1 to 3 return 10, 10 and 5 rows and
                            // page 4 returns none, which turns it off. The next load-more request
                            // then ends loading.
                            if (myContracts != null && myContracts.size() > 0) {
                                isLoadMore = true;
                                items.addAll(myContracts);
                            } else {
                                isLoadMore = false;
                            }
                        } else {
                            isLoadMore = false;
                        }

                        adapter.setNewData(items);
                    } else {
                        // Undoing the increment lets the next load-more retry the same page: a
                        // failed page 3 leaves pageNum at 2, and the next request raises it back
                        // to 3.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        adapter.loadMoreFail();
                        Toasty.normal(FMContractHoustoryActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // This runs after every outcome, so a first page with no rows, or a failed first
                // load, shows the empty-state view instead of a blank list.
                if (items != null && items.size() == 0) {
                    View iv = LayoutInflater.from(FMContractHoustoryActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) iv.findViewById(R.id.tv);
                    iv.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无历史签约记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(iv);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // This is the same rollback as the API-failure path, so a network error on page N
                // retries page N on the next load-more.
                if (pageNum > 1) {
                    pageNum--;
                }
                adapter.loadMoreFail();
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                showNetErr();
                if (items != null && items.size() == 0) {
                    View iv = LayoutInflater.from(FMContractHoustoryActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) iv.findViewById(R.id.tv);
                    iv.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无历史签约记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(iv);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binding happens after super.onCreate returns, so the @Bind fields are null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes initNet clear items when the response arrives.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // When isLoadMore is false, the adapter is told there is no more data and no request is
        // sent.
        if (!isLoadMore) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
            initNet();
        }
    }
}
