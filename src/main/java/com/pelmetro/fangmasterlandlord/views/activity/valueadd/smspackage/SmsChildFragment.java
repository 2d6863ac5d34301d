/*
 * Shows one pageable list in a swipe-to-refresh RecyclerView: purchase records when the childType
 * argument is 1, usage records when it is 2. onViewCreated reads the type and builds the
 * SmsAdapter on the items list. initNet then requests a page of 10 from the matching endpoint, and
 * its callback merges the page into items, refreshes the adapter and calls setEmpty. Refresh,
 * load-more and the callbacks share pageNum, isLoadMore and mCall. Refresh resets to page 1,
 * load-more advances the page, and only the latest call's response is applied.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.smspackage;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ContractMealRecordBean;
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

public class SmsChildFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    private SmsAdapter mSmsAdapter;
    /**
     * The page to request next. It starts at 1, is set back to 1 by onRefresh, raised by
     * onLoadMoreRequested and lowered by onFailure.
     */
    private int pageNum = 1;


    /**
     * True when the last successful page came back with no records. In that case
     * onLoadMoreRequested ends loading instead of asking for another page.
     */
    private boolean isLoadMore = false;
    private int mChildType;
    /**
     * The list passed to SmsAdapter and to each setNewData call. Each new page is appended here.
     */
    private List<ContractMealRecordBean.RecordsBean> items = new ArrayList<>();
    FMProgressSimple loadingDialog;
    /**
     * The request in flight. Each initNet replaces it and onDestroyView nulls it, so the callbacks
     * compare against it to drop outdated results.
     */
    private Call<ResultBean<ContractMealRecordBean>> mCall;
    /**
     * Set by onViewCreated for the childType 2 tab, so that tab's first load waits until the tab
     * is shown.
     */
    private boolean isCreat = false;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_swipe_recyclerview, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This path loads at most once. The flag is cleared right after, and it is only true when
        // onViewCreated deferred the load.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mChildType = getArguments().getInt("childType");
        initAdapter();
        // Only the first tab loads at once; the other loads when it becomes visible
        if (1 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }
    }


    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSmsAdapter = new SmsAdapter(R.layout.item_electcontract, items, mChildType, getActivity());
        mSmsAdapter.setOnLoadMoreListener(this, mRv);
        mSmsAdapter.disableLoadMoreIfNotFullPage();
        mSmsAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mSmsAdapter);
        mSmsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The tag comes from preferences under the key TAG, with a fixed fallback string when none
        // is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (1 == mChildType) {
            mCall = RestClient.getClient().messagegetbuyrecord(params);
        } else if (2 == mChildType) {
            mCall = RestClient.getClient().messageusedrecord(params);
        }

        // A final copy of this request lets both callbacks tell whether a later initNet or
        // onDestroyView has since replaced mCall.
        final Call<ResultBean<ContractMealRecordBean>> call = mCall;
        mCall.enqueue(new Callback<ResultBean<ContractMealRecordBean>>() {


            @Override
            public void onResponse(Response<ResultBean<ContractMealRecordBean>> response, Retrofit retrofit) {
                if (call != mCall) {
                    return;
                }
                // Runs before any result check, so the load-more footer is reset on every current
                // HTTP response.
                mSmsAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1, whether the first load or a pull-to-refresh, replaces the list;
                        // later pages append to it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        List<ContractMealRecordBean.RecordsBean> data = response.body().getData().getRecords();
                        // An empty or null page marks the end of the data. For example, if items
                        // holds 20 after page 2 and page 3 returns nothing, isLoadMore is set and
                        // items stays at 20.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mSmsAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every current response, including an unsuccessful HTTP result, so the
                // dialog and refresh spinner are cleared even when no data changed.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (call != mCall) {
                    return;
                }
                // Steps back the page that onLoadMoreRequested raised, so the next load-more
                // retries it. pageNum is never lowered below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                mSmsAdapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });

    }


    /**
     * Ends the loading state. When items is empty, it clears the adapter's data and swaps in a
     * no-data view with the text "暂无数据".
     */
    private void setEmpty() {
        loadingDialog.dismiss();
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无数据");
            mSmsAdapter.setNewData(null);
            mSmsAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling and nulling mCall makes any late callback fail the call != mCall check, so
        // nothing touches the unbound views.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        loadingDialog.dismiss();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // If pageNum * 10 is above items.size(), the last page came back short and loading ends.
        // With pageNum 2 and 15 items, 20 > 15 ends it and passes false because at least 10 items
        // are shown. With pageNum 1 and 4 items, it passes true.
        if (pageNum * 10 > items.size()) {
            if (10 <= items.size()) {
                mSmsAdapter.loadMoreEnd(false);
            } else {
                mSmsAdapter.loadMoreEnd(true);
            }
        } else {
            // Otherwise every page so far was full, for example pageNum 1 with 10 items. The next
            // page is then fetched unless the last response was empty.
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mSmsAdapter.loadMoreEnd();
            }
        }
    }
}
