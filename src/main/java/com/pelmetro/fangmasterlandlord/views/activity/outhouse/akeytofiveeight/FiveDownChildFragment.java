/*
 * Shows one tab of a paged house list for a given child type, lets the user tick houses whose
 * relation is nonzero, and submits the ticked ones in one request with status 1. initNet fetches
 * pages of ten into the shared items list behind the adapter. The item click handler toggles flags
 * and stores the ticked count in numMain, and fiveEightUpdateRoom joins the ticked ids and posts
 * them. Results appear in one reused PublicTitleDialog, whose confirm button either reloads page
 * one or opens the community linking screen. Type 18 loads as soon as its view exists, other types
 * wait until the tab first becomes visible, and EventBus messages with a matching code and msg "2"
 * reload page one.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.akeytofiveeight;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.FiveEightHouseBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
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

public class FiveDownChildFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read from the "childType" argument. It is sent as houseType when listing and as rentalWay
     * when submitting, and it is compared with MessageEvent.code.
     */
    private int mChildType;
    private FiveEightHouadapter mLatentRentAdapter;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    //页码
    private int pageNum = 1;
    //没有更多数据时为true
    private boolean isLoadMore = false;
    /**
     * Passed to the adapter and to setNewData. Page-one responses clear it and later pages append
     * to it, so tick flags survive a load-more but not a reload.
     */
    private List<FiveEightHouseBean> items = new ArrayList<>();

    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    /**
     * Scratch counter used only inside the item click handler and set back to 0 after each count.
     * numMain keeps the result, and go_pay will not submit while numMain is 0.
     */
    private int num = 0;
    private int numMain = 0;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;
    /**
     * True while the first load of a non-18 type is deferred. setUserVisibleHint clears it after
     * loading, and onEvent ignores reloads while it is set.
     */
    private boolean isCreat = false;
    /**
     * Reused buffers for the comma-joined ids and relation values of ticked items, emptied at the
     * start of every submit.
     */
    private StringBuilder relationSb = new StringBuilder();
    private StringBuilder houseIdSb = new StringBuilder();
    private FMProgressSimple loadingDialog;
    private PublicTitleDialog mSweetdialog;
    private String mResponseMessage;
    /**
     * Community name of the last clicked item with relation 0, passed to the linking screen when
     * dialog type 3 is confirmed.
     */
    private String mNoRelationCommunitName;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        // Registered so onEvent can reload the list. Unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the view has been created with a deferred load pending, then clears
        // the flag so later visibility changes do not fetch again.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be created with an arguments bundle. A missing childType key reads as
        // 0.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        //去支付
        mGoPay.setOnClickListener(this);
        // Type 18 fetches at once, and every other type defers its first fetch to
        // setUserVisibleHint.
        if (18 == mChildType) {
            initNet();
        }else {
            isCreat = true;
        }
    }

    /**
     * Must run after ButterKnife.bind because it configures mRefresh and mRv.
     * setOnLoadMoreListener sends scroll-end events to onLoadMoreRequested.
     */
    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#815beb"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        mLatentRentAdapter = new FiveEightHouadapter(R.layout.item_fishhou_list, items, mChildType);
        mLatentRentAdapter.setOnLoadMoreListener(this, mRv);
        mLatentRentAdapter.disableLoadMoreIfNotFullPage();
        mLatentRentAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mLatentRentAdapter);
        mLatentRentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (0 == items.get(position).getRelation()) { //未关联58小区，不可以勾选
                    mNoRelationCommunitName = items.get(position).getCommunityName();
                    showToListDialog(3);
                } else {
                    // Toggles the tapped item, then recounts flags over the whole list instead of
                    // adding or subtracting one. For example, two ticked items plus this tap give
                    // num 3, the label "3间", numMain 3, and num back to 0.
                    boolean flagStatus = items.get(position).isFlagStatus();
                    items.get(position).setFlagStatus(!flagStatus);
                    mLatentRentAdapter.notifyDataSetChanged();

                    for (int i = 0; i < items.size(); i++) {
                        boolean flagStatus1 = items.get(i).isFlagStatus();
                        if (flagStatus1) {
                            num++;
                        }
                    }
                    mPayNum.setText(num + "间");
                    numMain = num;
                    num = 0;
                }
            }
        });
    }

    private void initNet() {
        // Requests page pageNum with a page size of 10, the same size onLoadMoreRequested assumes.
        // The tag comes from the TAG preference, with a built-in default.
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", mChildType);
        params.put("switchTwoItem", 2);
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FiveEightHouseBean>>> call = RestClient.getClient().fivehouselist(params);
        call.enqueue(new Callback<ResultBean<List<FiveEightHouseBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FiveEightHouseBean>>> response, Retrofit retrofit) {
                // ButterKnife.unbind nulls mRefresh in onDestroyView, so a response that arrives
                // after the view is gone is dropped before any view is touched.
                if (mRefresh == null) {
                    return;
                }
                mLatentRentAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A first-page result replaces the list, so the shown selection count and
                        // numMain are reset along with it.
                        if (pageNum == 1) {
                            items.clear();
                            mPayNum.setText(0 + "间");
                            numMain = 0;
                        }
                        List<FiveEightHouseBean> data = response.body().getData();
                        // A null or empty page sets isLoadMore, which onLoadMoreRequested checks
                        // before it fetches another page.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        mLatentRentAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every response, so the spinner stops and an empty list gets its
                // placeholder.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                if (mRefresh == null) {
                    return;
                }
                mLatentRentAdapter.loadMoreFail();
                // Steps pageNum back after a failed load-more, so the next request asks for the
                // same page again. Page 1 stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    //设置列表无数据时显示空布局
    private void setEmpty() {
        if (mRefresh != null) {
            mRefresh.setRefreshing(false);
        }
        // An empty list is the only trigger. A new placeholder view is inflated on each such call,
        // after the adapter data is set to null.
        if (items != null && items.size() == 0) {
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view1.findViewById(R.id.tv)).setText("暂无数据");
            mLatentRentAdapter.setNewData(null);
            mLatentRentAdapter.setEmptyView(view1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView. unbind then nulls the bound fields that
        // the network callbacks test.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page one, and the list and selection count are cleared
        // when that response arrives.
        pageNum = 1;
        initNet();
    }

    /**
     * Example: with pageNum 1 and 7 items, 10 > 7 and 7 is not above 10, so loadMoreEnd(true) is
     * called. With pageNum 2 and 15 items, loadMoreEnd(false) is called. With pageNum 2 and 20
     * items every page came back full, so page 3 is requested.
     */
    @Override
    public void onLoadMoreRequested() {
        //已加载的数据不足当前页数的十条时
        if (pageNum * 10 > items.size()) {
            //不超过10条时隐藏加载更多视图，否则显示没有更多数据
            if (10 < items.size()) {
                mLatentRentAdapter.loadMoreEnd(false);
            } else {
                mLatentRentAdapter.loadMoreEnd(true);
            }
            return;
        }
        // Reached only when every page loaded so far was full. isLoadMore stops requests after an
        // empty page.
        if (!isLoadMore) {
            ++pageNum;
            initNet();
        } else {
            mLatentRentAdapter.loadMoreEnd();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // numMain comes from the last item tap and is reset on page-one loads, so at least
                // one tick since the last reload is needed.
                if (numMain == 0) {
                    //请选择房间
                    showToListDialog(1);
                    return;
                }
                fiveEightUpdateRoom();
                break;
        }
    }

    // 刷新上下架列表
    public void onEvent(MessageEvent event) {
        // Reacts only to events for this tab's type with msg "2", and only after the first load
        // has run. The "1" events this fragment posts itself do not reload it here.
        if (mChildType == event.code) {
            if (!isCreat) {
                if ("2".equals(event.msg)) {
                    pageNum = 1;
                    initNet();
                }
            }
        }
    }

    private void fiveEightUpdateRoom() {
        // The strings keep a trailing comma: ticked ids 12 and 30 give houseIdStr "12,30,".
        // Relation values are joined the same way.
        houseIdSb.delete(0, houseIdSb.length());
        relationSb.delete(0, relationSb.length());
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                houseIdSb.append(items.get(i).getHouseId() + ",");
                relationSb.append(items.get(i).getRelation() + ",");
            }
        }

        // If the joined relation string contains "0", no request is sent and dialog type 3 is
        // shown instead.
        if (relationSb.toString().contains("0")) {
            showToListDialog(3);
        }else {
            // The loading dialog is shown before the call and dismissed in both callbacks.
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("houseIdStr", houseIdSb.toString());
            params.put("rentalWay", mChildType);
            params.put("status", 1);
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            Call<ResultBean<String>> call = RestClient.getClient().fivelowershelfhouse(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            //通知其他页面刷新
                            EventBus.getDefault().post(new MessageEvent(mChildType, "1"));
                            // Confirming dialog type 2 reloads page one of this list.
                            showToListDialog(2);
                        } else {
                            //上架失败时保存提示信息，点击确定后刷新列表
                            mResponseMessage = response.body().getApiResult().getMessage();
                            // An empty message shows no dialog. A message containing the 上线成功
                            // phrase still notifies other pages before dialog type 4 is shown.
                            if (!TextUtils.isEmpty(mResponseMessage)) {
                                if (mResponseMessage.contains("上线成功")){
                                    EventBus.getDefault().post(new MessageEvent(mChildType, "1"));
                                }
                                showToListDialog(4);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    // Network failures go to the base class helper together with the throwable,
                    // and no dialog is shown here.
                    isNetworkAvailable(getActivity(), t);
                }
            });
        }

    }

    private void showToListDialog(final int type) {
        // One dialog is created lazily and reused. Each call overwrites its title flag, text,
        // button label and confirm listener, so only the latest type's action runs.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mSweetdialog.showTitleText(true)
                    .setContentText("请选择房间")
                    .setConfirmText("确定");
        } else if (2 == type) {
            mSweetdialog.showTitleText(false)
                    .setContentText("上架成功")
                    .setConfirmText("知道了");
        } else if (3 == type) {
            mSweetdialog.showTitleText(true)
                    .setContentText("您发布的房源所属的小区还没有绑定58的小区数据,请先绑定。")
                    .setConfirmText("确定");
        } else if (4 == type) {
            mSweetdialog.showTitleText(false)
                    .setContentText(mResponseMessage)
                    .setConfirmText("确定");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
                                                 @Override
                                                 public void onClick(PublicTitleDialog sweetAlertDialog) {
                                                     // Types 2 and 4 reload from page one. Type 3 opens
                                                     // FiveContractCommunityActivity with this tab's type
                                                     // and the saved community name. Type 1 only closes
                                                     // the dialog.
                                                     if (2 == type || 4 == type){
                                                         pageNum = 1;
                                                         initNet();
                                                     }else if (3 == type){
                                                         //关联不上58小区，点击确定按钮后，跳转到关联小区页面
                                                         startActivity(new Intent(getActivity(),FiveContractCommunityActivity.class)
                                                         .putExtra("rentway",mChildType)
                                                         .putExtra("noRelationCommunitName",mNoRelationCommunitName));
                                                     }
                                                     mSweetdialog.dismiss();
                                                 }
                                             }
        );
        mSweetdialog.show();
    }
}
