/*
 * Shows a paged list of a shop's houses for one status and house type, lets the user tick houses,
 * and submits the ticked ones in a single request that flips their listed status. initNet fetches
 * pages of ten into the shared items list that the adapter displays. onRefresh, a successful
 * submit and initData restart at page one, while onLoadMoreRequested advances pageNum. A tap
 * toggles an item's flag and recounts the selection into numMain, which onClick checks before
 * fangGoldPay builds the id list. Loading waits until the page is first visible, except for house
 * type 18, which loads as soon as its view exists.
 */
package com.pelmetro.fangmasterlandlord.views.activity.myshop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ShopHouseListBean;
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

public class ShopHouseChildFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mRefresh)
    SwipeRefreshLayout mRefresh;
    @Bind(R.id.pay_num)
    TextView payNum;
    @Bind(R.id.go_pay)
    TextView goPay;
    @Bind(R.id.ll_pay_bottom)
    LinearLayout llPayBottom;

    /**
     * The 1-based page last requested; load-more increments it before fetching and a failed fetch
     * steps it back.
     */
    private int pageNum = 1;
    /**
     * Set when a page comes back empty, so the next load-more request ends paging instead of
     * fetching.
     */
    private boolean isLoadMore = false;
    /**
     * The backing list handed to the adapter and passed again to setNewData; page 1 clears it and
     * later pages append to it.
     */
    private List<ShopHouseListBean> items = new ArrayList<>();
    private ShopHouseUpDownAdapter shopHouseUpDownAdapter;
    /**
     * Sent as houseType in both requests; read from the houseType argument or set by initData.
     */
    private int mChildType;
    /**
     * Sent as statusCode when listing; the value 1 also selects the take-down button text and
     * dialog wording.
     */
    private int mMainType;
    /**
     * Scratch counter used only inside a tap to recount the selected items; it is reset to 0 after
     * each count.
     */
    private int num = 0;
    /**
     * Number of selected houses after the last tap or page-1 reload; 0 makes the button show a
     * prompt instead of submitting.
     */
    private int numMain = 0;
    private PublicTitleDialog mSweetdialog;
    /**
     * True once the view exists but loading is waiting for the page to become visible; cleared
     * after that first load.
     */
    private boolean isCreat = false;
    /**
     * Comma-terminated list of selected house ids, rebuilt on each submit.
     */
    private String payId = "";


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fg_fishou_list, container, false);
        ButterKnife.bind(this, view);
        // The loading dialog is created here, and initNet and fangGoldPay both use it, so they
        // must not run before the view is created.
        loadingDialog = new FMProgressSimple(getActivity());
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when onViewCreated deferred loading and the page is now visible; clearing the
        // flag stops later visibility changes from reloading.
        if (isCreat && isVisibleToUser) { // 数据懒加载
            initNet();
            isCreat = false;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both values come from the arguments bundle, which the caller must supply. They are read
        // before initAdapter because the adapter is built with mMainType.
        mMainType = getArguments().getInt("mainType");
        mChildType = getArguments().getInt("houseType");
        initAdapter();
        goPay.setOnClickListener(this);
        // House type 18 loads at once; other types set isCreat and wait for setUserVisibleHint.
        if (18 == mChildType) {
            initNet();
        } else {
            isCreat = true;
        }
        // Main type 1 lists houses that the button takes down in bulk; any other value lists
        // houses that it puts up in bulk.
        if (mMainType == 1) {
            goPay.setText("批量下架");
        } else {
            goPay.setText("批量上架");
        }
    }

    private void initAdapter() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#7b81ac"));
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.HORIZONTAL, 30, getActivity().getResources().getColor(R.color.color_f2f2f2)));
        shopHouseUpDownAdapter = new ShopHouseUpDownAdapter(R.layout.item_fishhou_list, items, mMainType);
        // Registers onLoadMoreRequested as the load-more callback for this RecyclerView.
        shopHouseUpDownAdapter.setOnLoadMoreListener(this, mRv);
        shopHouseUpDownAdapter.disableLoadMoreIfNotFullPage();
        shopHouseUpDownAdapter.setHeaderAndEmpty(true);
        mRv.setAdapter(shopHouseUpDownAdapter);
        shopHouseUpDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped item's flag, redraws, then counts all flagged items; for
                // example, two of five ticked shows "2间". numMain keeps the count, and num is
                // zeroed so the next tap counts from scratch.
                boolean flagStatus = items.get(position).isFlagStatus();
                items.get(position).setFlagStatus(!flagStatus);
                shopHouseUpDownAdapter.notifyDataSetChanged();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isFlagStatus()) {
                        num++;
                    }
                }
                payNum.setText(num + "间");
                numMain = num;
                num = 0;
            }
        });
    }

    /**
     * Public reload that forces main type 1, switches to the given house type and starts again at
     * page 1.
     */
    public void initData(int currentType) {
        mMainType = 1;
        mChildType = currentType;
        pageNum = 1;
        initNet();

    }

    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", mChildType);
        params.put("statusCode", mMainType);
        params.put("pageNum", pageNum);
        // The page size of 10 must match the 10 that onLoadMoreRequested uses to detect a short
        // last page.
        params.put("pageSize", 10);
        // The tag comes from the stored TAG preference, with a fixed fallback string when none is
        // stored; fangGoldPay sends the same value.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<ShopHouseListBean>>> call = RestClient.getClient().storeHouseList(params);
        call.enqueue(new Callback<ResultBean<List<ShopHouseListBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<ShopHouseListBean>>> response, Retrofit retrofit) {
                // These steps run for every response, so the spinner, the refresh indicator and
                // the load-more footer always stop. mRefresh is null-checked because unbind clears
                // it if the view is destroyed before the reply arrives.
                loadingDialog.dismiss();
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }
                shopHouseUpDownAdapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A first page replaces the list and resets the selection count and its
                        // label, since the earlier selections are dropped with the old items.
                        if (pageNum == 1) {
                            items.clear();
                            numMain = 0;
                            if (payNum != null) {
                                payNum.setText("0间");
                            }
                        }
                        List<ShopHouseListBean> data = response.body().getData();
                        // An empty or missing page marks the end of the data for
                        // onLoadMoreRequested; a non-empty page is appended.
                        if (data != null && data.size() > 0) {
                            isLoadMore = false;
                            items.addAll(data);
                        } else {
                            isLoadMore = true;
                        }
                        shopHouseUpDownAdapter.setNewData(items);
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after any HTTP-successful reply, including an API-level failure, so an
                    // empty list always gets the placeholder.
                    setEmpty();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                if (mRefresh != null) {
                    mRefresh.setRefreshing(false);
                }
                // A failure marks load-more as failed and steps pageNum back. For example, a
                // failed page 3 leaves pageNum at 2, so the next load-more asks for page 3 again;
                // page 1 stays at 1.
                shopHouseUpDownAdapter.loadMoreFail();
                if (pageNum > 1) {
                    pageNum--;
                }
                isNetworkAvailable(getActivity(), t);
                setEmpty();
            }
        });
    }

    private void setEmpty() {
        // Only an empty list swaps in the no-data view: the adapter's data is cleared first, and
        // the view's text is set to "暂无数据" (no data).
        if (items != null && items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
            ((TextView) view.findViewById(R.id.tv)).setText("暂无数据");
            shopHouseUpDownAdapter.setNewData(null);
            shopHouseUpDownAdapter.setEmptyView(view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which the network callbacks check for.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts at page 1, which clears the items and the selection count when
        // the reply arrives.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // If fewer than pageNum * 10 items are loaded, the last page was short and paging ends;
        // page 2 with 15 items gives 20 > 15. With exactly 20 items the next page is fetched,
        // unless the previous reply was empty.
        if (pageNum * 10 > items.size()) {
            shopHouseUpDownAdapter.loadMoreEnd(true);
        } else {
            if (!isLoadMore) {
                pageNum++;
                initNet();
            } else {
                shopHouseUpDownAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_pay:
                // With nothing selected, the button only shows a prompt; otherwise it submits the
                // selection.
                if (numMain == 0) {
                    showAlertDialog();
                } else {
                    fangGoldPay();
                }
                break;
            default:
                break;
        }
    }

    private void fangGoldPay() {
        // Builds the id string from the flagged items, each followed by a comma; ids 5 and 9 give
        // "5,9,".
        payId = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isFlagStatus()) {
                payId = payId + items.get(i).getHouseId() + ",";
            }
        }
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("houseType", mChildType);
        // Requests the opposite status: main type 1 sends 0, and any other main type sends 1.
        params.put("statusCode", mMainType == 1 ? 0 : 1);
        params.put("houseIdStr", payId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().storeUpperLower(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // A successful change reloads page 1, which also clears the selection
                        // count.
                        pageNum = 1;
                        initNet();
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            }

            @Override
            public void onFailure(Throwable t) {

                showNetErr();
            }
        });

    }

    /**
     * 未选中提示
     */
    private void showAlertDialog() {
        // The dialog is created once and reused; its text and confirm listener are set again on
        // every call. For main type 1 it asks the user to pick houses to take down, otherwise
        // houses to put up.
        if (mSweetdialog == null) {
            mSweetdialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        if (1 == mMainType) {
            mSweetdialog.showTitleText(true).setContentText("请选择下架房源").setConfirmText("确定");
        } else {
            mSweetdialog.showTitleText(true).setContentText("请选择上架房源").setConfirmText("确定");
        }
        mSweetdialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog dialog) {
                mSweetdialog.dismiss();
            }
        });
        mSweetdialog.show();

    }

    /**
     * Both of these overrides only forward to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
