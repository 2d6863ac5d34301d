/*
 * Shows a paged, pull-to-refresh list of rooms for one rental type, lets the user tick rooms, and
 * sends a discount for the ticked rooms to the server. initNet loads pages using pageNum,
 * mChildType and mMainType as request parameters, and it merges the results into items, the list
 * the adapter displays. Each item tap toggles one room's flag and recounts the selection into
 * numMain, which the bottom button checks before any discount dialog opens. changeDisRoom then
 * sends the flagged rooms. EventBus links sibling fragments: a successful change posts a
 * MessageEvent, and onEvent reloads when a matching event carrying "2" arrives.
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

/**
 * Acts as its own click, refresh and load-more listener, so the bottom button, the swipe gesture
 * and the adapter's end-of-list trigger all lead into methods of this class.
 */
public class DisChildNoBuyFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Rental type read from the "childType" argument. It is sent as rentalWay, and it decides
     * eager loading (18), how project ids are sent (20), and which events apply.
     */
    private int mChildType;
    /**
     * Sent as status. Nothing in this class reassigns it, so the button gets the set-discount
     * label and opens the edit dialog.
     */
    private int mMainType = 1;
    private DisHouadapter mDisHouadapter;
    /**
     * One-based page, sent as currentPage with pageSize 10. It is reset to 1 for every full reload
     * and stepped back after a failed page.
     */
    private int pageNum = 1;
    /**
     * Set to true when a page comes back empty, which makes the next load-more request end instead
     * of fetching.
     */
    private boolean isLoadMore = false;
    private PublicTitleDialog mSweetdialog;
    private PublicTitleDialog mCommonDialog;
    private DialogEleChargeEdit mChargeEdit;
    /**
     * Backing list shared with the adapter. Each entry's flag status marks whether that room is
     * ticked.
     */
    private List<DiscountListBean.DiscountedListBean> items = new ArrayList<>();
    /**
     * Ticked subset of items, rebuilt from scratch at each discount request.
     */
    private List<DiscountListBean.DiscountedListBean> itemssss = new ArrayList<>();
    /**
     * Scratch counter for the recount in the item click handler, reset to 0 right after each use.
     */
    private int num = 0;
    /**
     * Number of ticked rooms from the last recount, or 0 after a page-1 reload. While it is 0 the
     * button only shows a prompt.
     */
    private int numMain = 0;
    private FMProgressSimple loadingDialog;
    /**
     * True while the first load waits for the page to become visible. onEvent ignores events while
     * it is set.
     */
    private boolean isCreat=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        // A single progress dialog is reused by every discount request.
        loadingDialog = new FMProgressSimple(getActivity());
        // Registered when the view is created and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs the deferred first load the first time the page is shown after its view exists. It then
     * clears the flag, so later visibility changes do not reload.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isCreat&&isVisibleToUser) {
            initNet();
            isCreat = false;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be set before the view is created, because they are read here with no
        // null check.
        mChildType = getArguments().getInt("childType");
        initAdapter();
        mGoPay.setOnClickListener(this);
        // Type 18 loads at once. Other types wait for setUserVisibleHint.
        if (18==mChildType) {
            initNet();
        } else {
          isCreat=true;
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
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        // The adapter receives the same items list that initNet fills, so changes to that list
        // appear once the adapter is notified or handed the list again.
        mDisHouadapter = new DisHouadapter(R.layout.item_fishhou_list, items,mMainType);
        mDisHouadapter.setOnLoadMoreListener(this, mRv);
        mDisHouadapter.disableLoadMoreIfNotFullPage();
        mDisHouadapter.setHeaderAndEmpty(true);
        mRv.setAdapter(mDisHouadapter);
        mDisHouadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles the tapped room, then counts every flagged room again instead of
                // adjusting by one. For example, with two rooms flagged, tapping a third shows
                // "3间" and sets numMain to 3.
                boolean flagStatus = items.get(position).isFlagStatus();
                items.get(position).setFlagStatus(!flagStatus);
                mDisHouadapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus()) {
                        num++;
                    }
                }
                mPayNum.setText(num + "间");
                numMain = num;
                num = 0;

            }
        });

    }

    /**
     * Fetches one page of the list. The pageNum value set before the call decides which page it is
     * and whether the result replaces items or extends them.
     */
    private void initNet() {
        Map<String, Object> params = new HashMap<>();
        params.put("rentalWay", mChildType);
        params.put("status", mMainType);
        params.put("currentPage", pageNum);

        params.put("pageSize", 10);
        // The session tag comes from preferences, with a fixed fallback when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<DiscountListBean>> call = RestClient.getClient().discountedlist(params);
        call.enqueue(new Callback<ResultBean<DiscountListBean>>() {
            @Override
            public void onResponse(Response<ResultBean<DiscountListBean>> response, Retrofit retrofit) {
                // mRefresh is null once onDestroyView has unbound the views, so a reply arriving
                // after that is dropped.
                if (mRefresh == null) {
                    return;
                }
                mRefresh.setRefreshing(false);
                // Clears the adapter's loading-more state whatever the outcome.
                mDisHouadapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list and resets the selection count, since the
                        // earlier ticks belonged to the old rows.
                        if (pageNum == 1) {
                            items.clear();
                            mPayNum.setText("0间");
                            numMain = 0;
                        }
                        List<DiscountListBean.DiscountedListBean> discountedList = response.body().getData().getDiscountedList();
                        // A missing or empty page marks the end of the data for
                        // onLoadMoreRequested.
                        if (null != discountedList && discountedList.size() > 0) {
                            isLoadMore = false;
                            items.addAll(discountedList);
                        } else {
                            isLoadMore = true;
                        }
                        // Hands the same list back to the adapter so it redraws after the clear or
                        // add.
                        mDisHouadapter.setNewData(items);
                    } else {
                        // A login problem shows the server message and then logs out; other errors
                        // only show the message.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        }else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Runs only for an HTTP success. Any other status leaves the list and the
                    // empty view as they were.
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
                // Undoes the increment from onLoadMoreRequested, so a retry asks for the same
                // page; page 1 never drops below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                Toasty.normal(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        // Swaps in the no-data view only when the list is empty. Clearing the adapter's data lets
        // that empty view show.
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
            mDisHouadapter.setNewData(null);
            mDisHouadapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, and the pending request callbacks check for that
        // before touching the UI.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        // A swipe refresh restarts from page 1, and the reply handler then clears items.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than full pages means the last page was short, so loading ends. With pageNum
        // 2 and 17 rows, 20 > 17 ends it. With 20 rows, pageNum becomes 3 and that page is
        // fetched, unless the previous reply was empty.
        if ((pageNum * 10) > items.size()) {
            mDisHouadapter.loadMoreEnd(true);
        } else if (!isLoadMore) {
            pageNum++;
            initNet();
        } else {
            mDisHouadapter.loadMoreEnd();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_pay:
                // With no room ticked, a prompt opens instead of a discount dialog. numMain comes
                // from the last tap recount or from a page-1 reset.
                if (0 == numMain) {
                    showAlertDialog();
                } else {
                    if (1 == mMainType) {
                        showEditDialog();
                    } else {
                        showSureDialog();
                    }
                }

                break;
        }
    }

    /**
     * Sends the chosen discount for every ticked room. On success it notifies other fragments of
     * the same type and shows a success dialog.
     */
    private void changeDisRoom(String disNum) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // A single digit is treated as tenths, so "8" is sent as 80, while "85" is sent as 85.
        if (disNum.length() == 1) {
            params.put("discountNumber", Integer.parseInt(disNum + "0"));
        } else {
            params.put("discountNumber", Integer.parseInt(disNum));//折扣数
        }
        // The rooms are gathered from the flags now set in items, not from numMain.
        itemssss.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                itemssss.add(items.get(i));
            }
        }
        // Type 20 sends each room's project id; other types send 0 as the project id, with the
        // housing id. The keys are indexed form fields, e.g. projectHouseList[0].houseId.
        if (20 == mChildType) {
            for (int i = 0; i < itemssss.size(); i++) {
                params.put("projectHouseList[" + i + "].projectId", itemssss.get(i).getProjectId() + "");//	公寓id
                params.put("projectHouseList[" + i + "].houseId", itemssss.get(i).getHousingId()+ "");//	房间id
            }
        } else {
            for (int i = 0; i < itemssss.size(); i++) {
                params.put("projectHouseList[" + i + "].projectId", 0+ "");//	公寓id
                params.put("projectHouseList[" + i + "].houseId", itemssss.get(i).getHousingId()+ "");//	房间id
            }
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().discountedcancle(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // A non-success HTTP status only closes the progress dialog, with no message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Posts message "1" with this type. onEvent reacts only to "2", so this
                        // post does not make this fragment reload.
                        EventBus.getDefault().post(new MessageEvent(mChildType, "1"));
                        showToListDialog(1);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });
    }

    //接收到分发到事件
    public void onEvent(MessageEvent event) {
        // Only events for this fragment's type count, and only once its first load has run.
        if (mChildType == event.code&&!isCreat) {
            if ("2".equals(event.msg)) {
                pageNum = 1;
                initNet();
            }
        }
    }
    //折扣编辑弹框
    private void showEditDialog() {
        // Each dialog is created once and reused, and its texts and listeners are set again every
        // time it is shown.
        if (null == mChargeEdit) {
            mChargeEdit = new DialogEleChargeEdit(getActivity(), R.style.update_dialog);
        }
        mChargeEdit.setTitleText("选择折扣").setContentText("请输入折扣：").
                setContentHint("如八五折输入85").showCancelButton(true).setCancelText("取消").setConfirmText("确定");
        mChargeEdit.setCancelClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                mChargeEdit.dismiss();
            }
        });
        mChargeEdit.setConfirmClickListener(new DialogEleChargeEdit.OnPublicClickListener() {
            @Override
            public void onClick(DialogEleChargeEdit sweetAlertDialog, String content) {
                // Accepts only one or two characters that parse to a number other than zero, so
                // the sent discount falls between 1 and 99 (1 to 9 become 10 to 90).
                if (content.length() == 0 || content.length() > 2) {
                    Toasty.normal(getActivity(), "折扣范围为1到99折").show();
                } else {
                    int discount;
                    try {
                        discount = Integer.parseInt(content);
                    } catch (NumberFormatException e) {
                        discount = 0;
                    }
                    if (discount == 0) {
                        Toasty.normal(getActivity(), "折扣范围为1到99折").show();
                    } else {
                        // Passes the raw text, so changeDisRoom does the one-digit padding.
                        changeDisRoom(content);
                        mChargeEdit.dismiss();
                    }
                }
            }
        });
        mChargeEdit.show();
    }

    //取消折扣
    private void showSureDialog() {
        if (null == mCommonDialog) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mCommonDialog.setContentText("确定要取消折扣吗？").
                showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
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

    //折扣成功
    private void showToListDialog(int type) {
        // mSweetdialog is shared with showAlertDialog. Setting the confirm listener on each show
        // replaces whatever the other method set.
        if (null == mSweetdialog) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == type) {
            mSweetdialog.setContentText("设置折扣成功").
                    setConfirmText("知道了");
        } else {
            mSweetdialog.setContentText("取消折扣成功").
                    setConfirmText("知道了");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // Confirming the success dialog reloads the list from page 1.
                pageNum = 1;
                initNet();
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

    /**
     * Prompt shown when the button is pressed with no room ticked; confirming it only closes it.
     */
    private void showAlertDialog() {
        if (null == mSweetdialog) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mSweetdialog.setContentText("请选择房间").
                setConfirmText("确定");
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();
    }

}
