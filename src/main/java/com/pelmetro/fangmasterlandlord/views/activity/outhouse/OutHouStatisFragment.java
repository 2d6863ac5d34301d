/*
 * Lists paged spending or top-up records, ten per page, for the type passed in the "key" argument,
 * with pull-to-refresh and load-more. pageNum, items and isLoadMore are shared by the request in
 * initNet and by the refresh and load-more handlers: refresh resets the page to 1, load-more
 * advances it, and a failed request steps it back. Type 2 waits until the page becomes visible
 * before loading. onDestroyView cancels the latest request and unbinds the views, and the callback
 * stops early once mRefresh is null.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse;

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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OuthouRecordBean;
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

public class OutHouStatisFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FMProgressSimple loadingDialog;//加载框
    @Bind(R.id.phone_title)
    TextView mPhoneTitle;
    @Bind(R.id.cost_detail)
    TextView mCostDetail;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    private OutHouStatisAdapter mBuyedadapter;
    private int pageNum = 1;
    /**
     * Set true when a page comes back empty, so the next load-more ends instead of requesting
     * again.
     */
    private boolean isLoadMore = false;
    private boolean isCreate = false;//标记是否延迟到页面可见时再加载

    private List<OuthouRecordBean.ResultListBean> items = new ArrayList<>();

    private OutHouStatisticsActivity activity;
    private int mType;
    /**
     * Holds only the most recent request, which is the one cancelled in onDestroyView.
     */
    private Call<ResultBean<OuthouRecordBean>> mCall;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be OutHouStatisticsActivity, or this cast throws.
        this.activity = (OutHouStatisticsActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_record_statistic, container, false);
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Load the deferred data once the page becomes visible
        if (isCreate && isVisibleToUser) {
            // isCreate only becomes true in onViewCreated, so a visibility hint that arrives
            // before the views exist does nothing. Clearing the flag afterwards keeps later
            // visibility changes from reloading.
            initNet();
            this.isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, activity.getResources().getColor(R.color.white)));

        // getInt yields 0 when the argument is missing. The adapter is built before any request
        // because the callback uses it.
        mType = getArguments().getInt("key");
        initAdapter();
        if (2 == mType){
            // 等页面可见时再加载
            isCreate = true;
        }else {
            initNet();
        }
    }

    private void initNet() {
        loadingDialog.show();

        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("pageNum", pageNum);
        // This page size must match the 10 used in onLoadMoreRequested to detect a short last
        // page.
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OuthouRecordBean>> call = RestClient.getClient().outhouserecordllist(params);
        mCall = call;
        call.enqueue(new Callback<ResultBean<OuthouRecordBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OuthouRecordBean>> response, Retrofit retrofit) {
                // A null mRefresh means onDestroyView has unbound the views, so nothing is
                // touched.
                if (mRefresh == null) {
                    return;
                }
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);//刷新加载完成
                mBuyedadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, which is how a refresh drops the old rows.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        OuthouRecordBean data = response.body().getData();
                        if (data != null) {
                            int allCharger = data.getAllCharger();
                            List<OuthouRecordBean.ResultListBean> resultList = data.getResultList();
                            if (resultList != null && resultList.size() > 0) {
                                isLoadMore = false;//还有可能有下一页
                                items.addAll(resultList);
                            } else {
                                isLoadMore = true;//下一页没有
                            }
                            // The header total is set only from the first page; type 1 is labelled
                            // as spent and every other type as topped up.
                            if (1 == pageNum){
                                if(1 == mType){
                                    mPhoneTitle.setText("已花费");
                                    mCostDetail.setText(allCharger + "房金豆");
                                }else{
                                    mPhoneTitle.setText("已充值");
                                    mCostDetail.setText(allCharger + "房金豆");
                                }
                            }
                        }
                        mBuyedadapter.setNewData(items);
                    } else {
                        // Stepping the page back lets the next load-more ask for the same page
                        // again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    setEmpty();
                } else if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // The page is rolled back before the view check so the counter stays right even
                // when the view is gone.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (mRefresh == null) {
                    return;
                }
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);//刷新加载完成
                mBuyedadapter.loadMoreFail();
                Toasty.normal(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    private void initAdapter() {
        mBuyedadapter = new OutHouStatisAdapter();
        mBuyedadapter.setOnLoadMoreListener(this, mRv);
        mBuyedadapter.disableLoadMoreIfNotFullPage();
        mBuyedadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mBuyedadapter);
    }

    private void setEmpty() {
        // mType 0 gets the purchase wording and every other type gets the call wording. Clearing
        // the data first lets the adapter show the empty view.
        if (null != items && items.size() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            if (0 == mType) {
                tv.setText("暂无购买记录");
            } else {
                tv.setText("暂无来电记录");
            }
            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(view);
        }
    }

    //刷新
    @Override
    public void onRefresh() {
        pageNum = 1;
        // 初始化网络请求
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: on page 2 with 15 items, 20 > 15, so the last page was short and loading ends.
        // With 20 items and isLoadMore false, page 3 is requested.
        if ((pageNum * 10) > items.size()) {
            mBuyedadapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mBuyedadapter.loadMoreEnd();//显示没有更多数据
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops the pending request, and any callback that still
        // arrives sees a null mRefresh and returns.
        if (mCall != null) {
            mCall.cancel();
        }
        ButterKnife.unbind(this);
    }
}
