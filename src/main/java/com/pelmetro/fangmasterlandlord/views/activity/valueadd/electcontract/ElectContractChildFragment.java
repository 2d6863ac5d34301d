/*
 * Shows a paged list of electronic-contract records in a swipe-to-refresh RecyclerView: purchases
 * when childType is 1, uses when it is 2. childType comes from the fragment arguments. Type 1
 * loads as soon as its view is created, and any other type waits until setUserVisibleHint reports
 * it visible. initNet requests page pageNum with ten rows per page; onRefresh resets the page to 1
 * and onLoadMoreRequested advances it, and each response updates items and the adapter. Only the
 * call currently held in mCall may change the list, and onDestroyView cancels and clears it.
 */
package com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract;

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

public class ElectContractChildFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;

    /**
     * The page number starts at 1. onLoadMoreRequested raises it, onRefresh resets it, and
     * onFailure steps it back after a failed later page so a retry asks for the same page.
     */
    private int pageNum = 1;
    /**
     * Set true when a successful response brings no records; onLoadMoreRequested then ends loading
     * instead of requesting again.
     */
    private boolean isLoadMore = false;//上次请求没有返回更多数据

    /**
     * Rows gathered across pages; they are cleared only when a page-1 response succeeds, so a
     * refresh keeps the old rows on screen until new ones arrive.
     */
    private List<ContractMealRecordBean.RecordsBean> items = new ArrayList<>();
    private ElectContractAdapter mLatentRentAdapter;
    FMProgressSimple loadingDialog;
    private int mChildType;
    /**
     * The newest request. Callbacks compare their own call with it and drop out if a later request
     * replaced it or onDestroyView nulled it, so an old reply cannot overwrite newer data.
     */
    private Call<ResultBean<ContractMealRecordBean>> mCall;

    //视图已创建但尚未加载数据，等页面可见时再加载
    private boolean isCreat = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_swipe_recyclerview, container, false);
        ButterKnife.bind(this, view);
        // Created for each new view; initNet shows it and setEmpty dismisses it.
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads at most once for deferred tabs: isCreat is true only after onViewCreated for types
        // other than 1, and it is cleared here, so later visibility changes do not refetch.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The creator must supply arguments holding an int "childType"; it chooses both the
        // endpoint in initNet and the row mode in ElectContractAdapter.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        if (1 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        //加载进度动画颜色
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The items list is the adapter's initial data, and mChildType becomes the adapter's row
        // mode.
        mLatentRentAdapter = new ElectContractAdapter(R.layout.item_electcontract, items, mChildType, getActivity());
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);

        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The page size of 10 must match the 10 used in onLoadMoreRequested; changing one without
        // the other breaks that method's end-of-data test.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // The same stored "TAG" value the statistics screen sends, with the same fallback literal
        // when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (1 == mChildType) {
            mCall = RestClient.getClient().contractbuyrecord(params);
        } else if (2 == mChildType) {
            mCall = RestClient.getClient().contractuserecord(params);
        }

        // Captured in a final local so each callback can check whether it still belongs to the
        // newest request.
        final Call<ResultBean<ContractMealRecordBean>> call = mCall;
        mCall.enqueue(new Callback<ResultBean<ContractMealRecordBean>>() {
            @Override
            public void onResponse(Response<ResultBean<ContractMealRecordBean>> response, Retrofit retrofit) {
                if (call != mCall) {
                    return;
                }
                // Ends the load-more footer's loading state for any HTTP response, before success
                // is checked.
                mLatentRentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (pageNum == 1) {
                            items.clear();
                        }
                        // An empty or null record list sets isLoadMore and leaves items as it is,
                        // while pageNum stays at the page just requested.
                        List<ContractMealRecordBean.RecordsBean> data = response.body().getData().getRecords();
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        // The same items list is handed back to the adapter after each successful
                        // page so the list redraws.
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // For any HTTP response, setEmpty closes the dialog and the refresh spinner. It
                // also shows the empty view when there are no rows.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (call != mCall) {
                    return;
                }
                // Rolls back the failed page, for example 3 to 2, so the next load-more asks for
                // page 3 again; page 1 never goes below 1.
                if (pageNum > 1) {
                    pageNum -= 1;
                }
                mLatentRentAdapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    /**
     * An empty view is installed only when items has no rows, as after a first page with no
     * records or a first load that fails. The adapter is given null data before the empty view is
     * set.
     */
    private void setEmpty() {
        loadingDialog.dismiss();

        // mRefresh becomes null once ButterKnife.unbind has run in onDestroyView.
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the outstanding request and nulls mCall, so any callback still delivered fails
        // the call != mCall test and leaves the unbound views alone.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // With page 1 requested, the next successful response clears items before adding rows and
        // sets isLoadMore again.
        pageNum = 1;
        initNet();
    }

    /**
     * pageNum * 10 is how many rows the pages requested so far could hold; fewer items means the
     * last page came back short. Example: pageNum 2 with 15 items gives 20 > 15, so loading ends
     * with loadMoreEnd(false) because at least 10 rows exist, while pageNum 1 with 6 items takes
     * loadMoreEnd(true). With pageNum 2 and 20 items, page 3 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        //这个大于号是判断是否有必要走网络请求的依据
        if (pageNum * 10 > items.size()) {
            //数据已全部返回
            if (10 <= items.size()) {
                mLatentRentAdapter.loadMoreEnd(false);
            } else {
                mLatentRentAdapter.loadMoreEnd(true);
            }
        } else {
            // Reached when the page count says more rows may exist but the last successful
            // response had no records; loading ends without another request.
            if (!isLoadMore)
            {
                pageNum += 1;
                initNet();
            } else {
                mLatentRentAdapter.loadMoreEnd();
            }
        }
    }
}
