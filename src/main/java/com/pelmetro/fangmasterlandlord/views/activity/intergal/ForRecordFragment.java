/*
 * Shows a paged list of point exchange records, ten per page, with pull to refresh and load more.
 * onViewCreated sets up the list and adapter and fetches page 1. onRefresh resets to page 1 and
 * onLoadMoreRequested advances the page, and both go through initNet. initNet's callbacks stop the
 * loading indicators, replace or extend items and hand it to the adapter, roll pageNum back when a
 * page fails, and show an empty view when no rows remain. isLoadMore records that the last page
 * came back empty, so later load more requests end the list instead of fetching.
 */
package com.pelmetro.fangmasterlandlord.views.activity.intergal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.AccountDetailListBean;
import com.pelmetro.library.bean.ResultBean;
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

public class ForRecordFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRv;
    /**
     * Set in onAttach by a cast, so the host must be IntergalRecoredActivity; any other host
     * throws ClassCastException.
     */
    private IntergalRecoredActivity activity;
    /**
     * Set in onCreateView and cleared after the fetch in onViewCreated, so each newly built view
     * loads its data once.
     */
    private boolean isCreate = false;
    /**
     * 1-based page sent with each request. It is advanced before a load more fetch and moved back
     * when that fetch fails.
     */
    private int pageNum = 1;
    /**
     * Holds every row loaded so far; it is given to the adapter at construction and passed again
     * through setNewData after each page.
     */
    private List<AccountDetailListBean.AccountDeatilsBean> items = new ArrayList<>();
    private ForRecordAdapter adapter;
    /**
     * True after a page returns no rows; it is cleared again only when a later page returns rows.
     */
    private boolean isLoadMore = false;
    private FMProgressSimple loadingDialog;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity= (IntergalRecoredActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.for_record_fg, container, false);
        isCreate = true;
        // Created here because the host activity is only known after onAttach.
        loadingDialog=new FMProgressSimple(activity);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh = view.findViewById(R.id.mRefresh);
        mRv = view.findViewById(R.id.mRv);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#51c7c9"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(),
                0, 2, activity.getResources().getColor(R.color.color_f3f3f3)));
        initAdapter();
        if (isCreate) {
            initNet();
            isCreate = false;
        }
    }

    private void initAdapter() {
        adapter = new ForRecordAdapter(R.layout.for_record_item, items);
        adapter.setOnLoadMoreListener(this, mRv);
        // Load more stays off while the first page does not fill the screen, so a short list does
        // not trigger onLoadMoreRequested.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setHeaderAndEmpty(true);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onRefresh() {
        // Refresh starts over at page 1, and the response callback clears items before adding the
        // new rows.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // After an empty page, further requests only mark the end of the list. For example, if
        // pages 1 and 2 return rows and page 3 returns none, the next request calls loadMoreEnd
        // and pageNum stays 3.
        if (isLoadMore) {
            adapter.loadMoreEnd();
        } else {
            pageNum++;
            initNet();
        }
    }

    private void initNet() {
        // The loading dialog is shown for every fetch, including refresh and load more, and each
        // callback path dismisses it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<AccountDetailListBean>> call = RestClient.getClient().get_account_list(params);
        call.enqueue(new Callback<ResultBean<AccountDetailListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<AccountDetailListBean>> response, Retrofit retrofit) {
                // These three steps run before any check, so the loading dialog, the refresh
                // spinner and the load more footer are reset whatever the result.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        List<AccountDetailListBean.AccountDeatilsBean> accountDeatils = response.body().getData().getAccountDeatils();
                        // A missing or empty page marks the end for onLoadMoreRequested, and the
                        // rows already shown are kept.
                        if (accountDeatils != null && accountDeatils.size() > 0) {
                            isLoadMore = false;
                            items.addAll(accountDeatils);
                        } else {
                            isLoadMore = true;
                        }
                        adapter.setNewData(items);
                    } else {
                        // A rejected page is rolled back so the next load more asks for the same
                        // page again; pageNum never drops below 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // When no rows remain, the adapter data is cleared and a no-data view with its
                    // message is shown instead.
                    if (items != null && items.size() == 0) {

                        View view = LayoutInflater.from(activity).inflate(R.layout.no_data_layout, null, false);
                        TextView tv = (TextView) view.findViewById(R.id.tv);
                        tv.setText("暂无兑换记录");
                        adapter.setNewData(null);
                        adapter.setEmptyView(view);
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                // For example, if the request for page 3 fails, pageNum goes back to 2;
                // loadMoreFail lets the user retry, which advances it to 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
                adapter.loadMoreFail();
                Toasty.normal(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                if (items != null && items.size() == 0) {

                    View view = LayoutInflater.from(activity).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    tv.setText("暂无兑换记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

}
