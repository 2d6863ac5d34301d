/*
 * Shows a paged list of cut-price activities for one status number, read from the fragment's "key"
 * argument, with pull-to-refresh and load-more. onViewCreated builds the adapter and loads status
 * 1 straight away; other statuses wait until the page first becomes visible through
 * setUserVisibleHint. Every load goes through initNet, which sends the status, the page number and
 * a page size of 10. A response for page 1 replaces the shared items list, and later pages append
 * to it before the list is handed to the adapter. Row buttons open the edit screen, delete an
 * entry on the server and from items, or open a house detail screen.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.cuthou;

import android.content.Intent;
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
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.houman.ApartHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.houman.NormalHouseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.CuthouListBean;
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

public class CutHouseFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    /**
     * Sent as curStatus and also chooses the empty-view text. It is set from the arguments in
     * onViewCreated and overwritten to 2 by refreshData.
     */
    private int mType;
    /**
     * Page numbers start at 1. The refresh paths reset this to 1, load-more increments it, and a
     * failed load steps it back.
     */
    private int pageNum = 1;
    private CutHouseAdapter mBuyedadapter;
    /**
     * Set true when a successful response carries a non-null but empty list, and false when the
     * list has entries. While true, onLoadMoreRequested ends loading instead of asking for another
     * page.
     */
    private boolean isLoadMore = false;
    private FMProgressSimple loadingDialog;
    /**
     * True only while the first load of a status other than 1 is waiting for the page to become
     * visible. It is cleared once that load starts, so later visibility changes do not reload.
     */
    private boolean isCreate = false;
    /**
     * The list shared with the adapter; the positions given to row clicks index into it.
     */
    private List<CuthouListBean> items = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_cuthouse_list, container, false);
        // Created before any load can run, because initNet shows this dialog from onViewCreated or
        // setUserVisibleHint.
        loadingDialog = new FMProgressSimple(getActivity());
        ButterKnife.bind(this, view);
        return view;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //相当于Fragment的onResume
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL,
                -40, getActivity().getResources().getColor(R.color.white)));
        // Read before initAdapter because the adapter is constructed with mType.
        mType = getArguments().getInt("key");
        initAdapter();
        // Status 1 loads immediately; any other status marks its load as pending for
        // setUserVisibleHint.
        if (1 == mType) {
            initNet();
        } else {
            isCreate = true;
        }
    }

    /**
     * The host calls this after a publish result. It forces status 2 and reloads from page 1.
     */
    public void refreshData() {
        mType = 2;
        pageNum = 1;
        initNet();
    }

    /**
     * 数据加载
     */
    private void initNet() {
        //显示加载对话框
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // The pageSize of 10 must match the 10 used in onLoadMoreRequested, which compares pageNum
        // * 10 with the number of items held.
        params.put("curStatus", mType);
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        // The tag is read from preferences under "TAG"; the literal is used only when nothing is
        // stored there.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<CuthouListBean>>> call = RestClient.getClient().cuthouselist(params);
        call.enqueue(new Callback<ResultBean<List<CuthouListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<CuthouListBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // mRefresh is null once onDestroyView has unbound the view, so a reply that
                // arrives after the view is gone stops here. The dialog is dismissed first.
                if (mRefresh == null) {
                    return;
                }
                // Both the refresh spinner and the load-more indicator are reset before the body
                // is inspected, so they stop even when the API reports an error.
                mRefresh.setRefreshing(false);
                mBuyedadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing on page 1 makes a refresh replace the list instead of appending
                        // to it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        final List<CuthouListBean> data = response.body().getData();
                        // A null data list leaves both items and isLoadMore unchanged. For
                        // example, if page 2 returns an empty list, isLoadMore becomes true and
                        // the next load-more request only ends loading.
                        if (data != null) {
                            if (data != null && data.size() > 0) {
                                isLoadMore = false;
                                items.addAll(data);
                            } else {
                                isLoadMore = true;
                            }
                        }
                        mBuyedadapter.setNewData(items);
                    } else {
                        // A result flagged isOnlyLogin shows its message and then calls
                        // logout_login; any other API error only shows its message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after every successful HTTP reply, including API errors. A reply that
                    // is not an HTTP success only dismisses the dialog and resets the spinners.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                // The load-more state is marked failed, and pageNum steps back so a retry asks for
                // the same page again.
                mBuyedadapter.loadMoreFail();
                if (pageNum > 1) {
                    pageNum--;
                }
                CutHouseFragment.isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    /**
     * The adapter keeps the mType it had when it was built, so refreshData changing mType does not
     * reach it.
     */
    private void initAdapter() {
        mBuyedadapter = new CutHouseAdapter(mType);
        mBuyedadapter.setOnLoadMoreListener(this, mRv);
        mBuyedadapter.disableLoadMoreIfNotFullPage();
        mBuyedadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mBuyedadapter);
        mBuyedadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, the same list passed to the adapter by setNewData.
                switch (view.getId()) {
                    case R.id.update_cut:
                        int fmCutPriceActivityId = items.get(position).getFmCutPriceActivityId();
                        // Request code 1111 is matched in onActivityResult, which reloads page 1
                        // when the edit screen returns 2323.
                        startActivityForResult(new Intent(getActivity(), CutHouPubActivity.class)
                                .putExtra("activityId", fmCutPriceActivityId), 1111);
                        break;
                    case R.id.delete_cut:
                        deletCutHouse(items.get(position).getId(), position);
                        break;
                    case R.id.rlcut_houdetail:
                        // Without the "house:details:viewer" permission, a dialog is shown instead
                        // of opening details.
                        if (!SystemUtil.getPermissionInfo("house:details:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            int projectId = items.get(position).getProjectId();
                            int houseId = items.get(position).getHouseId();
                            // A projectId above 0 opens the apartment detail screen with houseId
                            // sent as "roomId". For example, a projectId of 0 opens the normal
                            // detail screen with "houseId".
                            if (projectId > 0) {
                                Intent mIntent = new Intent(getActivity(), ApartHouseDetailActivity.class);
                                mIntent.putExtra("roomId", houseId);
                                startActivity(mIntent);
                            } else {
                                Intent it = new Intent(getActivity(), NormalHouseDetailActivity.class);
                                it.putExtra("houseId", houseId);
                                startActivity(it);
                            }
                        }
                        break;
                }
            }
        });
    }

    private void setEmpty() {
        // Only an empty items list gets the placeholder. Its text follows mType: 1 means no
        // in-progress records, 2 means none not yet started, and any other value means none ended.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            if (mType == 1) {
                tv.setText("暂无进行中记录");
            } else if (mType == 2) {
                tv.setText("暂无未开始记录");
            } else {
                tv.setText("暂无已结束记录");
            }
            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(view);
        }
    }

    @Override
    public void onRefresh() {
        // Only the page is reset; initNet clears items when the page 1 reply arrives.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // A short page ends loading. For example, with pageNum 1 and 7 items, 10 > 7 calls
        // loadMoreEnd(true). With pageNum 2 and 20 items the test fails, so page 3 is requested
        // unless isLoadMore is set.
        if (pageNum * 10 > items.size()) {
            mBuyedadapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                mBuyedadapter.loadMoreEnd();
            }
        }
    }

    /**
     * Deletes one entry by its server id. position is the row index captured at the time of the
     * click.
     */
    private void deletCutHouse(int id, final int position) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().delcuthouse(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(getActivity(), "删除成功").show();
                        // On success the entry at the captured position is dropped from items and
                        // the whole adapter is redrawn.
                        items.remove(position);
                        mBuyedadapter.notifyDataSetChanged();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                CutHouseFragment.isNetworkAvailable(getActivity(), t);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRv and mRefresh, which the null check in initNet's callbacks depends
        // on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the edit screen opened from a row (1111) returning 2323 reloads this status from
        // page 1.
        if (requestCode == 1111 && resultCode == 2323) {
            pageNum = 1;
            initNet();
        }
    }

}
