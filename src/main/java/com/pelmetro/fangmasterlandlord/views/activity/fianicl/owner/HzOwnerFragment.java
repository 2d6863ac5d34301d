/*
 * Lists a landlord's owner contracts and owner agreements page by page, filtered by contract
 * category, status, project or community, branch store and a text search, and lets the user open,
 * edit, delete or void an entry. A filter change, a search, pull-to-refresh, a returning edit
 * screen or an EventBus message resets pageNo and calls initNet; initNet then fills the shared
 * items list that the adapter shows. Load-more raises pageNo and calls initNet again. initPullInfo
 * fetches the filter options once; when stores are returned it picks the first one as the branch
 * and reloads the list. The filter popups write the user's choices into mAddressBean, and
 * onConfirmClick applies them only when they differ from the last confirmed choice.
 */
package com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.FinancialMainActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.AddOwnerAgreementActivity;
import com.pelmetro.fangmasterlandlord.views.activity.fianicl.owner.agreement.OwnerAgreementDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.fragment.BaseFragment;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.OwnerManageBean;
import com.pelmetro.library.bean.OwnerManageInitBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.ResultSaasBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.net.RestSaasClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * The fragment is its own listener for clicks, swipe refresh, adapter load-more, search-box text
 * changes and keyboard actions, so all of these change the same paging and filter fields.
 */
public class HzOwnerFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {


    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.tv_type1)
    TextView tvType1;
    @Bind(R.id.iv_type1)
    ImageView ivType1;
    @Bind(R.id.ll_type1)
    LinearLayout llType1;
    @Bind(R.id.tv_type2)
    TextView tvType2;
    @Bind(R.id.iv_type2)
    ImageView ivType2;
    @Bind(R.id.ll_type2)
    LinearLayout llType2;
    @Bind(R.id.tv_type3)
    TextView tvType3;
    @Bind(R.id.iv_type3)
    ImageView ivType3;
    @Bind(R.id.ll_type3)
    LinearLayout llType3;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;
    @Bind(R.id.add_owner_contract)
    TextView mAddOwnerContract;
    @Bind(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;
    @Bind(R.id.tv_branch)
    TextView tvBranch;
    @Bind(R.id.iv_branch)
    ImageView ivBranch;
    @Bind(R.id.ll_branch)
    LinearLayout llBranch;

    /**
     * Page number sent as pageNum, with a page size of 10. It goes back to 1 for every fresh query
     * and up by one for each load-more.
     */
    private int pageNo = 1;
    /**
     * Read from the "type" argument and sent as rentalWay on both the list request and the
     * filter-options request.
     */
    private int rentalType = 0;
    private int projectId = 0;
    /**
     * Set in onCreateView and cleared on the first visible setUserVisibleHint or in getData, so
     * the automatic first load happens at most once per created view.
     */
    private boolean isCreate = false;
    private FmOwnerManageAdapter adapter;
    private FMProgressSimple loadingDialog;
    /**
     * Set after each page: true when the page returned at least one contract, false when it was
     * empty. An empty page therefore ends load-more.
     */
    private boolean isLoadMore = false;  //是否能上拉加载更多
    /**
     * True while a non-empty search from the keyboard or the search icon is in force. Clearing the
     * box or confirming a filter popup resets it.
     */
    private boolean isSearch = false;
    /**
     * The same list object is handed to the adapter and refilled in place, so clearing or
     * appending here changes what the adapter shows.
     */
    private List<OwnerManageBean.OwnerContractsBean> items = new ArrayList<>();
    private List<OwnerManageInitBean.FmPowerStoreListBean> mFmPowerStoreList;
    private PublicTitleDialog mCommonDialog;
    Intent intent = null;
    private String searchValue;
    private String all;
    private String typename;
    private List<OwnerManageInitBean.StatusesBean> mStatuses;
    private List<OwnerManageInitBean.HouseOrProjectBean> mHouseOrProject;
    private List<OwnerManageInitBean.CategoryTypeBean> categoryType = new ArrayList<>();
    /**
     * These four filter values go into every list request: -1 for searchId and categoryTypeId and
     * 0 for statusCd and branchId until a popup or an argument sets them.
     */
    private int searchId = -1;
    private int statusCd = 0;
    private int branchId = 0;
    private int categoryTypeId = -1;
    /**
     * Popup types: TYPE1 shows statuses (tvType2), TYPE2 shows projects (tvType3), TYPE3 shows
     * branches, and TYPE1 + 3 = 4 shows categories (tvType1).
     */
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private OwnerManageBean parmBean = null;
    /**
     * Passed into each OwnerLeasePopWindow; after a confirm, the chosen status, project, branch or
     * category and its id are read back from it.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    //过滤类
    private String mStatusStr;
    /**
     * Last confirmed name for each filter, used to skip a reload when the same option is confirmed
     * again.
     */
    private String mBranchStoreStr;
    private String mHouseNameStr;
    private String mCategoryStr;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment becomes visible after its view has been created, and clears
        // isCreate so that swiping back does not reload again.
        if (isVisibleToUser && isCreate) {
            pageNo = 1;
            isCreate = false;
            initNet();
            initPullInfo(rentalType);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from the container are not applied to the
        // root view.
        View view = inflater.inflate(R.layout.fm_owner_con_layout2, null);
        ButterKnife.bind(this, view);
        // isCreate is set here and the loading dialog is created before any request can run;
        // initNet shows the dialog only when it is non-null.
        isCreate = true;
        loadingDialog = new FMProgressSimple(getActivity());
        // Registered here and unregistered in onDestroyView, so refresh events reach only a
        // fragment whose views are bound.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * 接收到分发到事件
     *
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // Only code 1 with the message "owner_lese_refresh" reloads the list from page 1. The
        // filters stay as they are, and other events are ignored.
        if (1 == event.code && "owner_lese_refresh".equals(event.msg)) {
            pageNo = 1;
            initNet();
        }
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null; "type" defaults to 0.
        rentalType = getArguments().getInt("type", 0);
        int status = getArguments().getInt("status", 0);
        String typename = getArguments().getString("typename");
        // The "status" argument is applied only when a "typename" is also given. The status filter
        // then starts preset with that label highlighted; otherwise it shows the default label and
        // statusCd stays 0.
        if (!TextUtils.isEmpty(typename)) {
            tvType2.setText(typename);
            statusCd = status;
            tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
        } else {
            tvType2.setText("合同状态");
        }
        tvType1.setText("全部");
        llBranch.setVisibility(View.VISIBLE);
        etSearch.setHint("请输入房间名称、业主姓名或者手机号搜索");
        initClick();
        initRV();
    }

    /**
     * 初始化recyclerview
     */
    private void initRV() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the items field itself, and later setNewData calls pass the same
        // list back.
        adapter = new FmOwnerManageAdapter(R.layout.fm_owner_item, items);
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Edit needs the "contract:owner:update:user" permission. The edit screen is
                    // opened with request code 1101, and onActivityResult reloads page 1 when it
                    // returns with data.
                    case R.id.edit_owner:
                        //编辑合同
                        if (!SystemUtil.getPermissionInfo("contract:owner:update:user")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            intent = new Intent(getActivity(), OwnerMoreInfoActivity.class);
                            intent.putExtra("editownerinfo", 1);
                            intent.putExtra("contractId", items.get(position).getId());
                            startActivityForResult(intent, 1101);
                        }
                        break;
                    case R.id.owner_bill:
                        //入账账单
                        startActivity(new Intent(getActivity(), FinancialMainActivity.class));
                        break;
                    case R.id.delet_owner:
                        // Category 1 entries are contracts. Those with status 9 need the
                        // renew-cancel permission and the others need the cancel permission; any
                        // other category skips the check and goes straight to the confirm dialog.
                        int categoryType = items.get(position).getCategoryType();
                        if (1 == categoryType) {
                            int statusCd = items.get(position).getStatusCd();
                            if (9 == statusCd) {
                                if (!SystemUtil.getPermissionInfo("contract:owner:renew:cancel")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                    return;
                                }
                            } else {
                                if (!SystemUtil.getPermissionInfo("contract:owner:cancel")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                    return;
                                }
                            }

                        }

                        // The position is resolved to a contract id now, so the dialog acts on
                        // that id even if the list reloads before the user confirms.
                        showSureDialog(categoryType, items.get(position).getId());
                        break;
                    case R.id.rl_item:
                        int categoryType2 = items.get(position).getCategoryType();
                        // Category 1 opens the contract detail screen and needs the viewer
                        // permission. Every other category opens the agreement detail screen
                        // without a check.
                        if (1 == categoryType2) {
                            if (!SystemUtil.getPermissionInfo("contract:owner:viewer")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            } else {
                                startActivity(new Intent(HzOwnerFragment.this.getActivity(), OwnerContDetailActivity.class).putExtra("contractId", items.get(position).getId()));
                            }
                        } else {
                            startActivity(new Intent(HzOwnerFragment.this.getActivity(), OwnerAgreementDetailActivity.class).putExtra("contractId", items.get(position).getId()));
                        }
                        break;
                }
            }
        });

    }

    /**
     * 主列表数据
     */
    private void initNet() {
        // The request sends the current page and all filter values together. Callers set pageNo
        // first: 1 to replace the list, or a higher value to append.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Map<String, Object> params = new HashMap<>(1);
        params.put("pageNum", pageNo);
        params.put("pageSize", 10);
        params.put("rentalWay", rentalType);
        params.put("searchId", searchId);
        params.put("searchValue", searchValue);
        params.put("status", statusCd);
        params.put("storeId", branchId);
        params.put("categoryType", categoryTypeId);
        // tag is read from the "TAG" preference, with the literal as its default, and is sent with
        // each of the three list, options and agreement-delete requests.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OwnerManageBean>> call = RestClient.getClient().ownermanager(params);
        call.enqueue(new Callback<ResultBean<OwnerManageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OwnerManageBean>> response, Retrofit retrofit) {
                // Load-more is marked complete before the response is inspected. The failure
                // branches then switch it to loadMoreFail.
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list and later pages append to it. For example, two
                        // pages of 10 leave 20 items, and the next refresh clears them before
                        // adding its first page.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        List<OwnerManageBean.OwnerContractsBean> ownerContracts = response.body().getData().getOwnerContracts();
                        if (ownerContracts != null && ownerContracts.size() > 0) {
                            isLoadMore = true;
                            items.addAll(ownerContracts);
                        } else {
                            isLoadMore = false;
                        }
                        adapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        // On a server-side failure the page number steps back, so the next
                        // load-more asks for the same page again; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        adapter.loadMoreFail();
                    }
                }
                // Runs after every response, successful or not, so the loading dialog and refresh
                // spinner always stop.
                setEmpty();
            }

            @Override
            public void onFailure(Throwable t) {
                // A transport failure rolls back pageNo the same way as a server-side failure, for
                // example from 3 back to 2.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                setEmpty();
            }
        });
    }

    /**
     * 设置空布局
     */
    public void setEmpty() {
        // Called from callbacks that may arrive after onDestroyView has unbound the views; mFresh
        // is checked for that reason, while the adapter and items list outlive the views.
        if (loadingDialog != null) loadingDialog.dismiss();
        if (mFresh != null) {
            mFresh.setRefreshing(false);
        }
        // With no items, the adapter data is cleared and an inflated "no records" view is set as
        // the empty view.
        if (items.size() == 0) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.taexs_empty_view, null, false);
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText("暂无记录");
            adapter.setNewData(null);
            adapter.setEmptyView(view);
        }

    }

    /**
     * 删除/作废合同
     */
    private void showSureDialog(int categoryType, final int contractId) {
        // One dialog is created lazily and reused. Its texts and listeners are set again on each
        // call, so confirm always deletes the contract chosen most recently.
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        // Category 1 asks to delete a contract; any other category asks to void an agreement.
        if (1 == categoryType) {
            mCommonDialog.showTitleText(true)
                    .showCancelButton(true)
                    .setTitleText("温馨提示")
                    .setContentText("确定要删除此合同吗？")
                    .setConfirmText("确定")
                    .setCancelText("取消");
        } else {
            mCommonDialog.showTitleText(true)
                    .showCancelButton(true)
                    .setTitleText("温馨提示")
                    .setContentText("确定要作废此协议吗？")
                    .setConfirmText("确定")
                    .setCancelText("取消");
        }

        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // The dialog stays open while the request runs and is dismissed only after a
                // successful delete, so after a failure the user sees the message and can confirm
                // again.
                deleteContract(categoryType, contractId);
            }
        });

        mCommonDialog.show();
    }


    private void deleteContract(int categoryType, int contractId) {
        // A new progress dialog replaces the field, so later initNet and onDestroyView calls show
        // and dismiss this one.
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        // Contracts (category 1) are deleted through the SaaS client by id alone. Agreements go
        // through the other client with the tag and a treatyId parameter.
        if (1 == categoryType) {//合同
            Call<ResultSaasBean<String>> call = RestSaasClient.getClient().ownerdelcontract(contractId);
            call.enqueue(new Callback<ResultSaasBean<String>>() {
                @Override
                public void onResponse(Response<ResultSaasBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();

                    if (response.isSuccess()) {
                        if (response.body().isSuccess()) {
                            Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                            // After success the dialog closes and the list is reloaded from page 1
                            // with the current filters.
                            mCommonDialog.dismiss();
                            pageNo = 1;
                            initNet();
                        } else {
                            Toasty.normal(getActivity(), response.body().getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(getActivity(), t);
                }
            });
        } else {
            //删除协议
            Map<String, Object> params = new HashMap<>(1);
            params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
            params.put("treatyId", contractId);
            Call<ResultBean<String>> call = RestClient.getClient().deleteOwnerTreaty(params);
            call.enqueue(new Callback<ResultBean<String>>() {
                @Override
                public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            mCommonDialog.dismiss();
                            pageNo = 1;
                            initNet();
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(getActivity(), t);
                }
            });

        }

    }

    /**
     * 添加监听器
     */
    private void initClick() {
        // Each filter row gets three click targets (the container, its label and its arrow), and
        // all of them reach the same case in onClick.
        tvType3.setText("项目/小区");
        llType1.setOnClickListener(this);
        tvType1.setOnClickListener(this);
        ivType1.setOnClickListener(this);
        llType2.setOnClickListener(this);
        tvType2.setOnClickListener(this);
        ivType2.setOnClickListener(this);
        llType3.setOnClickListener(this);
        tvType3.setOnClickListener(this);
        ivType3.setOnClickListener(this);
        llBranch.setOnClickListener(this);
        tvBranch.setOnClickListener(this);
        ivBranch.setOnClickListener(this);
        tvBranch.setText("分店");

        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        // Replaces any existing filters on the box with just the emoji filter.
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        mAddOwnerContract.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view. Callbacks that arrive later must not touch views
        // without checking them.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 接收fragment传过来的参数
     *
     * @param parmBean
     */
    public void getData(OwnerManageBean parmBean, int rentalType) {
        // The caller supplies page 1, so the next load-more asks for page 2. isCreate is cleared
        // so that becoming visible does not replace this data with a new fetch.
        pageNo = 2;
        isCreate = false;
        this.parmBean = parmBean;
        List<OwnerManageBean.OwnerContractsBean> ownerContracts = parmBean.getOwnerContracts();
        // An empty or null contract list leaves items empty, and setEmpty then shows the empty
        // view.
        items.clear();
        if (ownerContracts != null && ownerContracts.size() > 0) {
            items.addAll(ownerContracts);
        }
        adapter.setNewData(items);
        setEmpty();

        initPullInfo(rentalType);


    }

    /**
     * Fetches the filter options (statuses, projects, stores, categories) for this rental type.
     * Until it succeeds, the filter buttons only show a "no data" toast.
     */
    private void initPullInfo(int rentalType) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("rentalWay", rentalType);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<OwnerManageInitBean>> call = RestClient.getClient().ownerconditioninit(params);
        call.enqueue(new Callback<ResultBean<OwnerManageInitBean>>() {
            @Override
            public void onResponse(Response<ResultBean<OwnerManageInitBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        OwnerManageInitBean data = response.body().getData();
                        if (data != null) {
                            mStatuses = data.getStatuses();
                            mHouseOrProject = data.getHouseOrProject();
                            mFmPowerStoreList = data.getFmPowerStoreList();

                            categoryType = data.getCategoryType();

                            // When stores exist, branchId defaults to the first store's id, shown
                            // on the branch button, and the list is reloaded from page 1 scoped to
                            // that store (while the views are still bound).
                            if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0 && tvBranch != null) {
                                branchId = mFmPowerStoreList.get(0).getId();
                                tvBranch.setText(mFmPowerStoreList.get(0).getName());
                                pageNo = 1;
                                initNet();
                            }

                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                    } else {
                        Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.tv_type1:
            case R.id.ll_type1:
            case R.id.iv_type1:
                // A popup opens only when its option list arrived from initPullInfo; the arrow
                // switches to its open icon and mDismissListener switches it back.
                if (categoryType != null && categoryType.size() > 0) {
                    ivType1.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE1 + 3);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_branch:
            case R.id.iv_branch:
            case R.id.tv_branch:

                if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
                    ivBranch.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE3);
                } else {
                    Toasty.normal(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.add_owner_contract:
                //添加业主合同
                if (!SystemUtil.getPermissionInfo("contract:owner:add")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }

                startActivity(new Intent(getActivity(), AddOwnerAgreementActivity.class));

                break;
            case R.id.iv_search:
                searchValue = etSearch.getText().toString();
                // An empty search box does nothing here; clearing a search is handled in
                // afterTextChanged.
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    pageNo = 1;
                    initNet();
                }
                break;
            case R.id.ll_type2:
            case R.id.tv_type2:
            case R.id.iv_type2:
                if (mStatuses != null && mStatuses.size() > 0) {
                    ivType2.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE1);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.ll_type3:
            case R.id.tv_type3:
            case R.id.iv_type3:
                if (mHouseOrProject != null && mHouseOrProject.size() > 0) {
                    ivType3.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE2);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }

                break;

        }
    }


    private void showPopWindow(final int popType) {
        // A new popup is built on each click and given the shared mAddressBean and the current
        // option lists.
        OwnerLeasePopWindow flowPopWindow = new OwnerLeasePopWindow(getActivity(), popType, mAddressBean, mStatuses, mHouseOrProject, mFmPowerStoreList, categoryType);
        // Every popup is anchored below the category row, whichever filter opened it.
        flowPopWindow.showAsDropDown(llType1);
        flowPopWindow.setOnConfirmClickListener(new OwnerLeasePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {

                //清楚搜索框
                searchValue = "";
                // Clearing the box fires afterTextChanged, which reloads page 1 at once if a
                // search was active.
                etSearch.setText("");

                if (TYPE1 == popType) {

                    String name = mAddressBean.getStatus();

                    // 过滤相同的条件
                    if (!TextUtils.equals(mStatusStr, name) || isSearch) {
                        statusCd = mAddressBean.getStatusId();
                        tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tvType2.setText(TextUtils.isEmpty(name) ? "" : name);
                        pageNo = 1;
                        initNet();
                    }

                    // The confirmed name is recorded even when no reload happened, so the next
                    // comparison is against this choice.
                    isSearch = false;
                    mStatusStr = name;

                } else if (TYPE2 == popType) {
                    String name = mAddressBean.getProjectName();
                    // 过滤相同的条件
                    if (!TextUtils.equals(mHouseNameStr, name) || isSearch) {
                        searchId = mAddressBean.getProjectId();
                        tvType3.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvType3.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mHouseNameStr = name;
                    isSearch = false;
                } else if (TYPE3 == popType) {
                    String name = mAddressBean.getBranchStoreName();
                    // 过滤相同的条件
                    if (!TextUtils.equals(mBranchStoreStr, name) || isSearch) {
                        branchId = mAddressBean.getBranchStoreId();
                        tvBranch.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvBranch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mBranchStoreStr = name;
                    isSearch = false;
                } else if (4 == popType) {
                    // Category popups are opened as TYPE1 + 3, which is why this branch tests the
                    // literal 4.
                    String name = mAddressBean.getCategoryType();
                    // 过滤相同的条件
                    if (!TextUtils.equals(mCategoryStr, name) || isSearch) {
                        categoryTypeId = mAddressBean.getCategoryTypeId();
                        tvType1.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mCategoryStr = name;
                    isSearch = false;
                }
            }
        });
        // The shared listener resets all four arrows, not only the one whose popup closed.
        flowPopWindow.setOnDismissListener(
                mDismissListener
        );
    }

    /**
     * Puts the filter arrows back to the down state when any popup closes.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            ivType1.setBackgroundResource(R.drawable.xiala_blue);
            ivType2.setBackgroundResource(R.drawable.xiala_blue);
            ivType3.setBackgroundResource(R.drawable.xiala_blue);
            ivBranch.setBackgroundResource(R.drawable.xiala_blue);

        }
    };

    /**
     * Rejects a whole insertion if any character falls in the listed surrogate ranges or the
     * U+2600 to U+27FF block, and warns with a toast.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile(
                "[\ud83c\udC00-\ud83c\udfff]|[\ud83d\udC00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                // Returning an empty string discards the inserted text; returning null keeps the
                // input unchanged, as InputFilter defines.
                return "";
            }
            return null;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three type arrows are reset on every result, including one without data.
        ivType1.setBackgroundResource(R.drawable.xiala_blue);
        ivType2.setBackgroundResource(R.drawable.xiala_blue);
        ivType3.setBackgroundResource(R.drawable.xiala_blue);
        // A result without data changes nothing else. Otherwise the search box is cleared first,
        // and that can itself trigger a reload through afterTextChanged.
        if (data == null) {
            return;
        } else {//清楚搜索框
            searchValue = "";
            etSearch.setText("");
            final String name = data.getStringExtra("name");
            final int id = data.getIntExtra("id", 0);
            final int position = data.getIntExtra("position", -2);

            switch (requestCode) {

                // Result from the edit screen opened from the list. It always reloads from page 1.
                case 1101://编辑业主合同
                    pageNo = 1;
                    initNet();
                    break;
                // For this request code the list reloads only if the result carries a true "flag"
                // extra.
                case 0X4BC: //更新合同列表
                    if (data.getBooleanExtra("flag", false)) {
                        pageNo = 1;
                        initNet();
                    }
                    break;
            }
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // loadMoreEnd(true) tells the adapter there is nothing left to load. Otherwise the next
        // page is requested.
        if (!isLoadMore) {
            //不能加载更多
            adapter.loadMoreEnd(true);
        } else {
            // pageNo is advanced before the request; a failed request moves it back, so the next
            // load-more asks for the same page again.
            pageNo++;
            initNet();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps every filter and the current search text and only restarts at page
        // 1.
        pageNo = 1;
        initNet();
    }

    private void resetColor() {
        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
        // Bounds are set to each drawable's minimum size because compound drawables set with
        // explicit bounds are drawn only within those bounds.
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getActivity().getResources().getDrawable(R.drawable.select_normal_down);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // searchValue follows every edit, so the next request sends whatever is in the box.
        searchValue = s.toString();
        // Only the change to an empty box after an active search reloads the list without the
        // search text. Ordinary typing sends nothing until the search action is used.
        if (TextUtils.isEmpty(searchValue) && isSearch) {
            isSearch = false;
            pageNo = 1;
            initNet();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action behaves like the search icon, and an empty box is ignored.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchValue = etSearch.getText().toString();
            if (!TextUtils.isEmpty(searchValue)) {
                isSearch = true;
                pageNo = 1;
                initNet();
            }
        }
        // Returns true for every action, search or not, so the keyboard's default handling never
        // runs.
        return true;
    }


}
