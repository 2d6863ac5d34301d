/*
 * Shows a paged list of renter call records inside RenterPhoneActivity, with behaviour set by the
 * "key" argument. With 0 it lists bought records, and tapping a row dials the renter; with 1 rows
 * can be ticked and bought from a bean balance. initNet fetches pages of ten into the shared items
 * list that the adapter renders, driven by swipe refresh and load-more. In mode 1, initPayinfo
 * fetches the balance, unit price and product codes. The pay button checks the selection against
 * these, and fangGoldPay submits the ticked ids; success reloads the list and notifies other
 * screens through EventBus.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.FMTuiGuangFullActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.OutHouPayInitBean;
import com.pelmetro.library.bean.outhouse.RenterPhoneListBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class PhoneBuyedFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Holds the 1-based page that initNet requests. Load-more raises it, refresh resets it to 1,
     * and a failed later page steps it back so that page is retried.
     */
    private int pageNum = 1;
    /**
     * Set when the last response returned no rows; while true, load-more ends instead of asking
     * for another page.
     */
    private boolean isLoadMore = false;
    /**
     * Marks a mode-1 list whose first load waits until the tab becomes visible; it is cleared
     * after that one load so the load is not repeated.
     */
    private boolean isCreate = false;
    private FMProgressSimple loadingDialog;
    private List<RenterPhoneListBean.DetailListBean> items = new ArrayList<>();
    private PhoneBuyedadapter mBuyedadapter;
    private RenterPhoneActivity activity;
    /**
     * Value of the "key" argument. It picks the click behaviour, the header and empty texts, and
     * whether the pay bar is shown.
     */
    private int mType;
    @Bind(R.id.phone_title)
    TextView mPhoneTitle;
    @Bind(R.id.cost_detail)
    TextView mCostDetail;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.tv_choose)
    TextView mTvChoose;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    /**
     * These three dialogs are created lazily and reused: purchase success, insufficient balance,
     * and empty selection.
     */
    private PublicTitleDialog mSweetdialog;
    private PublicTitleDialog mSweetdialogg;
    private PublicTitleDialog mSweetdialoggg;
    /**
     * Holds the ids of ticked rows joined by commas, rebuilt on every pay tap and sent as
     * targetIds.
     */
    private String payId = "";
    /**
     * mCode, mNo and mPrice stay null, null and 0 until initPayinfo succeeds; while mPrice is 0,
     * every selection costs 0.
     */
    private String mCode;
    private String mNo;
    private int mPrice;
    /**
     * Bean balance, set by initPayinfo, by a successful purchase and by the top-up screen's
     * result. It is compared with numMain * mPrice before paying.
     */
    private double mBalance;
    /**
     * num is only a scratch counter for the recount in the item click handler. numMain keeps the
     * resulting count for the pay button and is reset to 0 whenever page 1 loads.
     */
    private int num = 0;
    private int numMain = 0;
    /**
     * Stores the number of the tapped row so the permission callback can dial it once CALL_PHONE
     * is granted.
     */
    private String mUserPhone;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fixes the host: attaching to any other activity throws ClassCastException, and
        // the success dialog calls RenterPhoneActivity's changeType methods.
        this.activity = (RenterPhoneActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_record_phone, container, false);
        // Must exist before any load starts, because initNet and fangGoldPay both show it.
        loadingDialog = new FMProgressSimple(activity);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated sets isCreate, this does nothing. Afterwards it runs the deferred
        // mode-1 load the first time the tab is shown, then clears the flag.
        if (isCreate && isVisibleToUser) {
            initNet();
            isCreate = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefresh.setOnRefreshListener(this);
        //设置刷新控件的颜色列表
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        //线性分割线
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), 0, 40, activity.getResources().getColor(R.color.color_f2f2f2)));
        mGoPay.setOnClickListener(this);
        // getArguments must be non-null; a missing int reads as 0. When currenttype is 1, this tab
        // is the one opened first, so its load can't wait for a visibility change.
        mType = getArguments().getInt("key");
        int currenttype = getArguments().getInt("currenttype");
        // Runs after mType is read, because the adapter's constructor takes mType.
        initAdapter();
        if (1 == mType) {
            mLlPayBottom.setVisibility(View.VISIBLE);
            // Fetches price and balance alongside the list load; the pay button depends on the
            // values it fills in.
            initPayinfo();
            isCreate = true;
            if (currenttype == 1) {
                initNet();
                isCreate = false;
            }
        } else {
            initNet();
        }

    }

    private void initNet() {
        // Requests page pageNum of 10 rows for mType. The response replaces items on page 1 or
        // appends to them on later pages, then passes the same list to the adapter; setEmpty then
        // shows the empty view if nothing is there.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("type", mType);
        params.put("pageNum", pageNum);
        // Page size 10 must match the pageNum * 10 test in onLoadMoreRequested.
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RenterPhoneListBean>> call = RestClient.getClient().rentercallistl(params);
        call.enqueue(new Callback<ResultBean<RenterPhoneListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RenterPhoneListBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // onDestroyView unbinds the views, so a response that arrives after the view is
                // gone stops here. The loading dialog is dismissed first so it never stays on
                // screen.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mBuyedadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        RenterPhoneListBean data = response.body().getData();
                        if (data != null) {
                            int allConsume = data.getAllConsume();
                            int recordNum = data.getRecordNum();
                            List<RenterPhoneListBean.DetailListBean> detailList = data.getDetailList();
                            // An empty or missing page marks the end, so onLoadMoreRequested stops
                            // asking for more.
                            if (detailList != null && detailList.size() > 0) {
                                isLoadMore = false;
                                items.addAll(detailList);
                            } else {
                                isLoadMore = true;
                            }
                            // Header figures are set only with page 1. Example in mode 0:
                            // recordNum 3 and allConsume 30 show 已消费3条/30房金豆.
                            if (1 == pageNum) {
                                if (1 == mType) {
                                    mPhoneTitle.setText("来电记录");
                                    mCostDetail.setText(recordNum + "条");
                                } else {
                                    mPhoneTitle.setText("订单明细");
                                    mCostDetail.setText("已消费" + recordNum + "条/" + allConsume + "房金豆");
                                }
                                // The old rows were just cleared, so the selection counters and
                                // the bottom bar return to zero.
                                numMain = 0;
                                mTvChoose.setText("已选0个");
                                mPayNum.setText("0房金豆");
                            }
                        }
                        mBuyedadapter.setNewData(items);
                    } else {
                        // When the API flags isOnlyLogin, the message is shown and logout_login is
                        // called; otherwise only the message is shown.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs for both API outcomes, but not when the HTTP response itself is
                    // unsuccessful.
                    setEmpty();

                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Undoes the increment made by onLoadMoreRequested, so the next load-more asks for
                // the same page again; page 1 stays 1.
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
        // The adapter receives the items list itself; initNet changes that list and passes it back
        // through setNewData.
        mBuyedadapter = new PhoneBuyedadapter(R.layout.item_phone_buy, items, mType, 0);
        mBuyedadapter.setOnLoadMoreListener(this, mRv);
        mBuyedadapter.disableLoadMoreIfNotFullPage();
        mBuyedadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mBuyedadapter);

        mBuyedadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In mode 0, a tap dials the row's phone. From Android M the runtime permission is
                // checked first, and the fragment's own requestPermissions sends the answer to
                // onRequestPermissionsResult with code 1107.
                if (mType == 0) {
                    mUserPhone = items.get(position).getUserPhone();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            CommonUtils.CallPhone(getActivity(), mUserPhone);
                        } else {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                        }
                    } else {
                        CommonUtils.CallPhone(getActivity(), mUserPhone);
                    }
                } else {
                    // In mode 1, a tap toggles the row's tick, then recounts every ticked row
                    // rather than keeping a running total. Example: 3 ticked rows at mPrice 5 show
                    // 已选3个 and 15房金豆. numMain becomes 3, and num returns to 0 for the next tap.
                    boolean flagStatus = items.get(position).isFlagStatus();
                    items.get(position).setFlagStatus(!flagStatus);
                    mBuyedadapter.notifyDataSetChanged();
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).isFlagStatus()) {
                            num++;
                        }
                    }
                    mTvChoose.setText("已选" + num + "个");
                    mPayNum.setText(num * mPrice + "房金豆");
                    numMain = num;
                    num = 0;
                }
            }

        });
    }

    /**
     * 判断数据集合是不是空
     */
    private void setEmpty() {
        // Only acts when nothing is loaded. The adapter's data is cleared before the empty view,
        // whose text depends on mType, is installed.
        if (null != items && items.size() == 0) {
            View view = LayoutInflater.from(activity).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            if (mType == 0) {
                tv.setText("暂无购买记录");
            } else {
                tv.setText("暂无来电记录");
            }

            mBuyedadapter.setNewData(null);
            mBuyedadapter.setEmptyView(view);
        }
    }

    @Override
    public void onRefresh() {
        // Pull to refresh restarts from page 1; on success this clears items and the selection
        // counters.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // A short last page means there is nothing more. With pageNum 2 and 17 rows, 20 > 17 ends
        // loading. With exactly 20 rows, the next page is requested unless the previous response
        // came back empty.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Don't forget to unbind from butterknife
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // If nothing is selected, a prompt asks the user to choose. If the cost exceeds
                // the balance, the top-up prompt opens. Otherwise the ticked ids are collected and
                // paid.
                if (numMain == 0) {
                    showAlertDialog();
                    return;
                } else {
                    // Example: numMain 4 at mPrice 5 costs 20, so a balance of 19.5 blocks payment
                    // and a balance of 20 allows it.
                    if (numMain * mPrice > mBalance) {
                        showPubDialog();
                    } else {
                        payId = "";
                        // Rebuilt from scratch so earlier taps leave no stale ids; each id keeps a
                        // trailing comma, so rows 12 and 15 give "12,15,".
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).isFlagStatus()) {
                                payId += items.get(i).getId() + ",";
                            }
                        }
                        fangGoldPay();
                    }
                }

                break;
        }
    }

    //购买初始化
    private void initPayinfo() {
        Map<String, Object> params = new HashMap<>();
        // type is fixed at 0 here, whatever mType is. The reply supplies the balance and the
        // product code, number and unit price used by the pay flow.
        params.put("type", 0);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().outhousepayinit(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        OutHouPayInitBean data = response.body().getData();
                        if (data != null) {
                            mBalance = data.getBalance();
                            OutHouPayInitBean.RenterCallListBean renterCallList = data.getRenterCallList();
                            if (renterCallList != null) {
                                mCode = renterCallList.getCode();
                                mNo = renterCallList.getNo();
                                mPrice = renterCallList.getPrice();
                            }
                        }
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the error text is shown, and mPrice and mBalance keep their previous
                // values.
                Toasty.normal(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    //房金豆支付
    private void fangGoldPay() {
        // Sends the ticked ids with the product code and number from initPayinfo, so it depends on
        // that call having filled mCode and mNo.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("productCode", mCode);
        params.put("productNo", mNo);
        params.put("targetIds", payId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OutHouPayInitBean>> call = RestClient.getClient().goldbeanpay(params);
        call.enqueue(new Callback<ResultBean<OutHouPayInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OutHouPayInitBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // The balance from the response replaces the local one. The list is then
                        // reloaded at the current pageNum, EventBus subscribers receive
                        // MessageEvent(1, "main_outhou"), and the success dialog asks where to go
                        // next.
                        mBalance = response.body().getData().getBalance();
                        initNet();
                        EventBus.getDefault().post(new MessageEvent(1, "main_outhou"));
                        showToListDialog();
                    } else {
                        Toasty.normal(activity, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                // showNetErr comes from BaseFragment; no retry is made, and the ticked rows stay
                // ticked.
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    //去列表页
    private void showToListDialog() {
        // Each dialog is created once and reused; its listeners are set again every time it is
        // shown.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialog.showTitleText(true).
                setTitleText("购买成功").
                setContentText("请前往【租客来电】已购买列表查看").showCancelButton(true).
                setConfirmText("去查看").setCancelText("看看别的");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirm asks the host activity to switch through changeType; cancel reloads this
                // list first and then calls changeTypeTwo.
                activity.changeType();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                initNet();
                activity.changeTypeTwo();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    //提示选择支付内容
    private void showAlertDialog() {
        if (mSweetdialoggg == null) {
            mSweetdialoggg = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialoggg.showTitleText(true).setContentText(
                "请选择购买内容").setConfirmText("确定");
        mSweetdialoggg.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialoggg.dismiss();
            }
        });
        mSweetdialoggg.show();
    }

    //余额不足的dialog
    private void showPubDialog() {
        if (mSweetdialogg == null) {
            mSweetdialogg = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Confirm opens FMTuiGuangFullActivity with request code 1111; onActivityResult reads the
        // updated balance from its result.
        mSweetdialogg.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                startActivityForResult(new Intent(getActivity(), FMTuiGuangFullActivity.class), 1111);
                mSweetdialogg.dismiss();
            }
        });
        mSweetdialogg.show();
    }

    /**
     * Lets the host switch this fragment to mode 0 and reload from page 1.
     */
    public void initData() {
        mType = 0;
        pageNum = 1;
        initNet();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 1111 with result code 2323 updates mBalance, from the int
        // extra "balance". A missing extra reads as 0, and a null Intent is ignored.
        if (data != null) {
            if (requestCode == 1111 && resultCode == 2323) {
                mBalance = data.getIntExtra("balance", 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1107 matches the request made by the mode-0 row tap. If granted, the saved
        // mUserPhone is dialled; otherwise a long toast reports the refusal.
        if (requestCode == 1107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonUtils.CallPhone(getActivity(), mUserPhone);
            } else {
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }
}
