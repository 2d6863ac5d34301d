/*
 * Shows a paged, pull-to-refresh list of entries that each carry a user phone number for one
 * store, and dials that number when an entry is tapped. onViewCreated sets up the views, reads the
 * type and store id from the arguments, builds the adapter and sends the first request. initNet
 * sends the current pageNum, and its callback merges that page into the items list, which the
 * adapter also holds. onRefresh and initData restart from page 1, onLoadMoreRequested moves
 * pageNum forward, and a failed request moves it back. Dialing goes through a runtime CALL_PHONE
 * check whose answer arrives in onRequestPermissionsResult.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.renterphone;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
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
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.myshop.ShopThreadActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.RenterPhoneListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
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

public class ThreadPhoneBuyFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.refresh)
    SwipeRefreshLayout mRefresh;
    /**
     * pageNum counts from 1, and each request asks for 10 rows, so pageNum * 10 is how many rows
     * the loaded pages would hold if every one were full.
     */
    private int pageNum = 1;
    /**
     * Set true when a successful reply brings no rows and false when it brings some;
     * onLoadMoreRequested reads it to decide whether to fetch another page.
     */
    private boolean isLoadMore = false;
    private boolean isCreate = false;
    /**
     * The same list instance goes to the adapter's constructor and to setNewData, so the fragment
     * and the adapter share one list.
     */
    private List<RenterPhoneListBean.DetailListBean> items = new ArrayList<>();
    private FMProgressSimple loadingDialog;
    private int mType;
    private PhoneBuyedadapter mBuyedadapter;
    /**
     * Kept across the permission prompt so that onRequestPermissionsResult can dial the number
     * that was tapped before the prompt appeared.
     */
    private String mUserPhone;
    private int storeId;


    private ShopThreadActivity activity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a ShopThreadActivity. The
        // reference must be set before onCreateView builds the loading dialog with it.
        this.activity = (ShopThreadActivity) activity;
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_swipe_recyclerview_two, container, false);
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 40, activity.getResources().getColor(R.color.color_f2f2f2)));
        // getArguments() must not be null here; a key that is missing from the bundle makes getInt
        // return 0.
        mType = getArguments().getInt("key");
        storeId = getArguments().getInt("storeId");
        // The adapter must exist before initNet runs, because the response callback calls
        // loadMoreComplete and setNewData on it.
        initAdapter();
        initNet();
    }

    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("sourceStore", 1);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("payStatus", 0);
        params.put("storeId", storeId);
        // The tag value is read from preferences under TAG, with a fixed fallback string used when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RenterPhoneListBean>> call = RestClient.getClient().rentercallistl(params);
        call.enqueue(new Callback<ResultBean<RenterPhoneListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RenterPhoneListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // onDestroyView's unbind sets mRefresh to null, so a reply that arrives after the
                // view is gone returns here without touching any views.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                // This call runs for every reply that gets past the null check, before the HTTP or
                // API result is looked at.
                mBuyedadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 means a first load or a refresh, so the old rows are dropped
                        // before the new page is added; later pages are appended to the rows
                        // already there.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        RenterPhoneListBean data = response.body().getData();
                        if (data != null) {
                            List<RenterPhoneListBean.DetailListBean> detailList = data.getDetailList();
                            if (detailList != null && detailList.size() > 0) {
                                isLoadMore = false;
                                items.addAll(detailList);
                            } else {
                                isLoadMore = true;
                            }
                        }
                        mBuyedadapter.setNewData(items);
                    } else {
                        // A reply flagged isOnlyLogin shows the server message and then calls
                        // logout_login; any other API failure only shows the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs after either API outcome, but only when the HTTP response itself
                    // succeeded.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Rolling pageNum back makes the next load-more retry the page that failed. For
                // example, if page 3 fails, pageNum becomes 2 and the next request raises it to 3
                // again. Page 1 is never rolled back, and the rollback happens even when the view
                // is already gone.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mBuyedadapter.loadMoreFail();
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });

    }

    private void initAdapter() {
        mBuyedadapter = new PhoneBuyedadapter(R.layout.item_phone_buy, items, mType, 1);
        mBuyedadapter.setOnLoadMoreListener(this, mRv);
        mBuyedadapter.disableLoadMoreIfNotFullPage();
        mBuyedadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mBuyedadapter);
        mBuyedadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row's number is saved before the permission check, because the grant
                // callback needs it later.
                mUserPhone = items.get(position).getUserPhone();
                // Before Android M, permissions are granted at install, so the number is dialed at
                // once. From M onward, CALL_PHONE is checked at runtime and requested with code
                // 1107 if it is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.CallPhone(getActivity(), mUserPhone);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    CommonUtils.CallPhone(getActivity(), mUserPhone);
                }
            }
        });

    }

    private void setEmpty() {
        // Only an empty list reaches this branch. The adapter data is cleared and the no-data
        // layout, with its text set, becomes the empty view. A non-empty list leaves the adapter
        // as the callback set it.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无来电记录");
            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(view);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the callback clear items before it adds the fresh rows.
        pageNum = 1;
        initNet();
    }

    /**
     * 上拉回调
     */
    @Override
    public void onLoadMoreRequested() {
        // With pageNum 1 and 7 rows, 10 > 7 shows the last page came back short, so paging ends.
        // With pageNum 1 and 10 rows, the page was full: if the last reply was not empty, pageNum
        // becomes 2 and page 2 is requested, otherwise loadMoreEnd is called.
        if (pageNum * 10 > items.size()) {
            mBuyedadapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                ++pageNum;
                initNet();
            } else {
                mBuyedadapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRv and mRefresh to null, which is what pending network callbacks check
        // for.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    private void showPubDialog() {
        // The dialog is built once and then reused; each call sets its confirm listener again.
        if (mSweetdialogg == null) {
            mSweetdialogg = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialogg.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirming starts FMTuiGuangFullActivity with request code 1111 and closes the
                // dialog.
                startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class), 1111);
                mSweetdialogg.dismiss();
            }
        });
        mSweetdialogg.show();
    }

    public void initData() {
        // Public entry point that sets mType to 0 and reloads from page 1. The request parameters
        // in initNet do not include mType.
        mType = 0;
        pageNum = 1;
        initNet();
    }

    private PublicTitleDialog mSweetdialog;
    private PublicTitleDialog mSweetdialogg;
    private PublicTitleDialog mSweetdialoggg;
    private int mPrice;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1107 matches the request made on item click. A grant dials the saved mUserPhone,
        // while an empty or denied result shows a long toast.
        switch (requestCode) {
            case 1107:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.CallPhone(getActivity(), mUserPhone);
                } else {
                    Toasty.normal(getActivity(), "拨打电话权限已被决绝",
                            Toast.LENGTH_LONG).show();
                }
                break;
        }

    }

}
