/*
 * Shows a paged, pull-to-refresh list of discounted rooms loaded from discountedlist, lets the
 * user tick rooms, and sends the ticked rooms to discountedcancle. initNet fills items, where page
 * 1 replaces them and later pages append, and hands them to DisHouadapter. An item click flips
 * that item's flag and recounts the ticked rooms into numMain. A go_pay click needs numMain above
 * zero, then opens a dialog whose confirm calls changeDisRoom. On success it posts a MessageEvent
 * and shows a result dialog whose confirm reloads page 1. pageNum and isLoadMore are shared by
 * refresh, load-more and the response callbacks.
 */
package com.pelmetro.fangmasterlandlord.views.activity.outhouse.discount;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.smartdevices.DialogEleChargeEdit;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.outhouse.DiscountListBean;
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

public class DisChildBuyedFragment extends BaseFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.pay_num)
    TextView mPayNum;
    @Bind(R.id.go_pay)
    TextView mGoPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout mLlPayBottom;

    /**
     * mSweetdialog is shared by showToListDialog and showAlertDialog, and each of them resets its
     * text and confirm listener, so the instance shows whichever was opened last.
     */
    private PublicTitleDialog mSweetdialog, mCommonDialog;
    private DialogEleChargeEdit mChargeEdit;

    private DisHouadapter mDisHouadapter;

    /**
     * Sent as "status" in the list request and passed to the adapter; 1 selects the "set discount"
     * label and the edit dialog, and any other value selects the "cancel discount" label and the
     * confirm dialog.
     */
    private int mMainType = 0;
    /**
     * Read from the fragment arguments; it is sent as "rentalWay", it picks how project ids are
     * filled in changeDisRoom, and it matches the MessageEvent code.
     */
    private int mChildType;

    /**
     * One-based page number sent as currentPage, with a page size of 10.
     */
    private int pageNum = 1;
    /**
     * Set to true when a response returns no rows, so the next load-more request ends paging
     * instead of asking again.
     */
    private boolean isLoadMore = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the network callbacks check mRefresh for null to detect a
        // response that arrives after this point.
        ButterKnife.unbind(this);
    }

    /**
     * Rows shown by the adapter, each carrying the tick state that changeDisRoom reads.
     */
    private List<DiscountListBean.DiscountedListBean> items = new ArrayList<>();
    /**
     * Scratch list that changeDisRoom rebuilds with the ticked rows on every call.
     */
    private List<DiscountListBean.DiscountedListBean> itemssss = new ArrayList<>();
    private int num = 0;
    /**
     * Count of ticked rooms from the last item click, reset to 0 when page 1 reloads; onClick
     * refuses to go on while it is 0.
     */
    private int numMain = 0;
    private FMProgressSimple loadingDialog;

    /**
     * True while the first load is deferred until the page becomes visible; it also stops onEvent
     * from loading a page that has not been loaded yet.
     */
    private boolean isCreat = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        loadingDialog = new FMProgressSimple(getActivity());
        // The guard is needed because onCreateView can run again for a new view while the fragment
        // stays registered, since it only unregisters in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs the deferred first load once, on the first time the page is visible after
        // onViewCreated set isCreat.
        if (isCreat && isVisibleToUser) {
            initNet();
            isCreat = false;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Throws if the fragment was created without arguments.
        mChildType = getArguments().getInt("childType");

        initAdapter();

        mGoPay.setOnClickListener(this);

        // Child type 18 loads at once; every other type waits for setUserVisibleHint.
        if (18 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }

        if (1 == mMainType) {
            mGoPay.setText("设置折扣");
        } else {
            mGoPay.setText("取消折扣");
        }
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));

        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));

        mDisHouadapter = new DisHouadapter(R.layout.item_fishhou_list, items, mMainType);
        mDisHouadapter.setOnLoadMoreListener(this, mRv);
        // Stops the load-more footer from firing when the first page does not fill the screen.
        mDisHouadapter.disableLoadMoreIfNotFullPage();

        mDisHouadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mDisHouadapter);
        mDisHouadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the clicked row's tick, then recounts every row, so the shown count stays
                // right whichever row changes. For example, three rows with two ticked show "2间"
                // and leave numMain at 2.
                items.get(position).setFlagStatus(!items.get(position).isFlagStatus());
                mDisHouadapter.notifyDataSetChanged();

                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus())
                        num++;
                }

                mPayNum.setText(num + "间");
                numMain = num;
                // num is only a scratch counter, so it is zeroed for the next click.
                num = 0;
            }
        });
    }

    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("rentalWay", mChildType);
        params.put("status", mMainType);
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<DiscountListBean>> call = RestClient.getClient().discountedlist(params);
        call.enqueue(new Callback<ResultBean<DiscountListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DiscountListBean>> response, Retrofit retrofit) {
                // The view was unbound while the request was in flight, so nothing is left to
                // update.
                if (mRefresh == null) {
                    return;
                }
                // Both spinners are stopped before the result checks, so they stop even when the HTTP or
                // API result is a failure.
                mRefresh.setRefreshing(false);
                mDisHouadapter.loadMoreComplete();

                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A first-page result replaces the list and clears the ticked count,
                        // because the old ticks belong to rows that are removed.
                        if (pageNum == 1) {
                            items.clear();
                            mPayNum.setText("0间");
                            numMain = 0;
                        }

                        List<DiscountListBean.DiscountedListBean> list1 =
                                response.body().getData().getDiscountedList();

                        // A non-empty page is appended; an empty or missing page marks the end so
                        // that onLoadMoreRequested calls loadMoreEnd next time.
                        if (list1 != null && list1.size() > 0) {
                            isLoadMore = false;
                            items.addAll(list1);
                        } else {
                            isLoadMore = true;
                        }

                        mDisHouadapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both API outcomes of an HTTP success, so a failed first load still
                    // shows the empty view.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                mDisHouadapter.loadMoreFail();
                // Undoes the increment made by onLoadMoreRequested, so the next request asks for
                // the same page again.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        // Only an empty list gets the placeholder; clearing the adapter data first lets the empty
        // view show.
        if (items != null && items.size() == 0) {
            View not_data = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            TextView tv = (TextView) not_data.findViewById(R.id.tv);
            tv.setText("暂无数据");
            mDisHouadapter.setNewData(null);
            mDisHouadapter.setEmptyView(not_data);
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Ends paging when the loaded rows cannot fill the pages requested so far. With pageNum 1
        // and 7 rows, 10 > 7 ends it; with 10 rows, 10 > 10 is false and page 2 is requested.
        if (pageNum * 10 > items.size()) {
            mDisHouadapter.loadMoreEnd(true);
            return;
        }
        if (!isLoadMore) {
            pageNum += 1;
            initNet();
        } else {
            mDisHouadapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_pay:
                // With no ticked room the user is asked to pick one, and no request is sent.
                if (numMain == 0) {
                    showAlertDialog();
                    return;
                }

                // Edit dialog for type 1; otherwise a confirm dialog; both end in changeDisRoom.
                if (1 == mMainType) {
                    showEditDialog();
                } else {
                    showSureDialog();
                }
                break;
        }
    }

    private void changeDisRoom(String disNum) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();

        params.put("discountNumber", 0);
        // Cleared first so rooms ticked for an earlier request are not sent again.
        itemssss.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                itemssss.add(items.get(i));
            }
        }

        // Each ticked room becomes an indexed pair of form fields. Two rooms give
        // projectHouseList[0].projectId, projectHouseList[0].houseId,
        // projectHouseList[1].projectId and projectHouseList[1].houseId. Child type 20 sends each
        // row's project id; other types send "0".
        if (20 == mChildType) {
            for (int i = 0; i < itemssss.size(); i++) {
                params.put("projectHouseList[" + i + "].projectId", itemssss.get(i).getProjectId() + "");
                params.put("projectHouseList[" + i + "].houseId", itemssss.get(i).getHousingId() + "");
            }
        } else {
            for (int i = 0; i < itemssss.size(); i++) {
                params.put("projectHouseList[" + i + "].projectId", "0");
                params.put("projectHouseList[" + i + "].houseId", itemssss.get(i).getHousingId() + "");
            }
        }

        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<String>> call = RestClient.getClient().discountedcancle(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Posts code mChildType with message "2"; this class's onEvent reloads
                        // only on "1", so this post does not reload this list through onEvent.
                        EventBus.getDefault().post(new MessageEvent(mChildType, "2"));
                        // The reload happens when the user confirms this dialog.
                        showToListDialog();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        //抢登处理
                        logout_login();
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Any transport failure only shows the network error, and the ticks are kept for a
                // retry.
                showNetErr();
            }
        });
    }

    /**
     * Called by EventBus for each posted MessageEvent. A "1" event for this child type reloads
     * from page 1, but only after the first load has happened.
     */
    public void onEvent(MessageEvent event) {
        if (mChildType == event.code && !isCreat) {
            if ("1".equals(event.msg)) {
                pageNum = 1;
                initNet();
            }
        }
    }

    private void showEditDialog() {
        if (mChargeEdit == null) {
            mChargeEdit = new DialogEleChargeEdit(getActivity(),
                    R.style.update_dialog);
        }

        mChargeEdit.setTitleText("选择折扣")
                .setContentText("请输入折扣：")
                .setContentHint("请输入折扣,如八五折输入85")
                .setConfirmText("确定");
        mChargeEdit.setCancelClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String editResult) {
                mChargeEdit.dismiss();
            }
        });
        mChargeEdit.setConfirmClickListener(new DialogEleChargeEdit.OnPublicClickListener() {

            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String editResult) {
                // Accepts at most two characters, so "100" is rejected before parsing.
                if (editResult.length()>2){
                    Toasty.normal(getActivity(), "折扣范围为1到99折").show();
                    return;
                }

                // Text that does not parse counts as 0, so "ab" and "0" are both rejected by the
                // check below.
                int discount;
                try {
                    discount = Integer.parseInt(editResult);
                } catch (NumberFormatException e) {
                    discount = 0;
                }
                if (discount == 0) {
                    Toasty.normal(getActivity(), "折扣范围为1到99折").show();
                    return;
                }

                // The dialog closes only after valid input; a rejected entry leaves it open for
                // correction.
                changeDisRoom(editResult);
                mChargeEdit.dismiss();
            }
        });
        mChargeEdit.show();
    }

    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }

        mCommonDialog.setContentText("确定要取消折扣吗？")
                .showCancelButton(true)
                .setConfirmText("确定")
                .setCancelText("取消");
        // Fires when the dialog is cancelled, for example with back or an outside touch.
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                changeDisRoom("");
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    private void showToListDialog() {
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }

        mSweetdialog.setContentText("取消折扣成功")
                .setConfirmText("知道了");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Reloads from the first page, so the list shows the result of the change.
                pageNum = 1;
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    private void showAlertDialog() {
        // Shares the instance with showToListDialog; the listener set here only dismisses,
        // replacing a reload listener that may have been set earlier.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }

        mSweetdialog.setContentText("请选择房间")
                .setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }
}
