/*
 * Shows a paged list of tenant contract records, fetched ten at a time, with pull-to-refresh and
 * load-more, and lets the landlord phone the tenant from a row. initAct wires the swipe layout,
 * the recycler and an adapter that shares the items list, then initNet sends pageNum and merges
 * the reply into items. onRefresh resets pageNum to 1 and onLoadMoreRequested advances it. Failure
 * paths step it back, so the next attempt asks for the same page again. A row's call button stores
 * the tenant's phone in a field so the runtime-permission callback can dial it later.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.pelmetro.library.bean.TenantContractBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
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

public class FMWaitConfirmActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.rl_back)
    RelativeLayout mRlBack;

    @Bind(R.id.tv_contendt)
    TextView mTvContendt;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    private FMWaitConfirmAdapter mAdapter;
    /**
     * True when the last successful page held at least one record; onLoadMoreRequested only
     * fetches another page while it is true.
     */
    private boolean isLoadMore = false;
    /**
     * 1-based page number sent as currentPage.
     */
    private int pageNum = 1;

    /**
     * The one list the adapter displays; page 1 results replace its contents and later pages
     * append to it.
     */
    private List<TenantContractBean> items = new ArrayList<>();
    /**
     * Kept in a field because dialing may have to wait for the permission dialog, whose answer
     * arrives in onRequestPermissionsResult.
     */
    private String mTenantPhone;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_request_ac);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("待租客签约确认");
    }

    @Override
    protected void initAct() {
        mRlBack.setOnClickListener(this);
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(
                R.color.purpleback,
                R.color.purple8f91a1,
                R.color.defultback
        );
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        //初始化适配器
        mAdapter = new FMWaitConfirmAdapter(R.layout.fm_wait_confirm_item, items);
        mAdapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter mAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.alert_rent:
                        // position indexes items directly because the adapter was built on this
                        // same list.
                        mTenantPhone = items.get(position).getTenantPhone();
                        
                        // Below Android 6.0 there is no runtime permission step, so the call is
                        // placed at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(FMWaitConfirmActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                CommonUtils.CallPhone(FMWaitConfirmActivity.this, mTenantPhone);
                            } else {
                                // Request code 1107 is what onRequestPermissionsResult checks to
                                // recognise this request.
                                ActivityCompat.requestPermissions(FMWaitConfirmActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1107);
                            }
                        } else {
                            CommonUtils.CallPhone(FMWaitConfirmActivity.this, mTenantPhone);
                        }

                        break;
                }
            }
        });
    }

    @Override
    protected void initNet() {
        // Every callback path below dismisses this dialog again.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // With pageSize 10, pageNum 3 asks for records 21 to 30.
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        // The tag comes from preferences under "TAG", with the literal used only when nothing is
        // stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<TenantContractBean>>> call = RestClient.getClient().tenantcontract(params);
        call.enqueue(new Callback<ResultBean<List<TenantContractBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<TenantContractBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // Both spinners are stopped before any check, so they end whatever the outcome.
                mAdapter.loadMoreComplete();
                mFresh.setRefreshing(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Clearing only on page 1 makes a refresh replace the list while later
                        // pages extend it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        List<TenantContractBean> data = response.body().getData();

                        // A null or empty page clears isLoadMore, so the next load-more request
                        // ends the list instead of fetching.
                        if (data != null && data.size() > 0) {
                            isLoadMore = true;
                            items.addAll(data);
                        } else {
                            isLoadMore = false;
                        }
                        mAdapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        // The server's message is shown, then logout_login runs in place of any
                        // list update.
                        Toasty.normal(FMWaitConfirmActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        // Stepping back lets the next load-more retry the same page, e.g. a failed
                        // page 3 leaves pageNum at 2.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mAdapter.loadMoreFail();
                        Toasty.normal(FMWaitConfirmActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after every HTTP-successful reply, so an empty result on any branch
                    // shows the empty view.
                    setEmpty();
                } else if (pageNum > 1) {
                    // An unsuccessful HTTP response only rolls the page back; it neither marks
                    // load-more failed nor checks for the empty view.
                    pageNum--;
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failure does the same rollback and cleanup as a server-side error, then
                // lets isNetworkAvailable report the problem.
                if (pageNum > 1) {
                    pageNum--;
                }
                mAdapter.loadMoreFail();
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                isNetworkAvailable(FMWaitConfirmActivity.this, t);
                setEmpty();
            }
        });

    }

    private void setEmpty() {
        // Only an empty items list swaps in the placeholder; setNewData(null) empties the adapter
        // so its empty view is what shows.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(this).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
            tv.setText("暂无签约申请记录");
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {

        // pageNum * 10 greater than items.size() means the last page came back short. For example,
        // pageNum 2 with 17 items gives 20 > 17 and ends the list with false because 17 > 5, while
        // pageNum 1 with 3 items passes true. With 20 items on page 2, 20 > 20 is false, so it
        // moves to page 3 if isLoadMore.
        if (pageNum * 10 > items.size()) {
            if (5 < items.size()) {
                mAdapter.loadMoreEnd(false);
            } else {
                mAdapter.loadMoreEnd(true);
            }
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
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code used in the row's call handler is handled here.
        if (requestCode == 1107) {
            // an interrupted request delivers empty results
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Dials the phone saved when the row's button was tapped.
                CommonUtils.CallPhone(this, mTenantPhone);
            } else {
                Toasty.normal(FMWaitConfirmActivity.this, "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
