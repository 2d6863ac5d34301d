/*
 * Shows a paged, filterable list of lease contracts fetched from the server and lets the user act
 * on each row. Filters for status, signer, expiry period and branch are chosen in pop-ups opened
 * from onClick through showPopWindow, and the search box feeds searchValue; every change sets
 * pageNo to 1 and calls initNet, which sends all filter fields and merges the returned page into
 * items. Row buttons open detail or edit screens, a call prompt, or a confirmation dialog that
 * sends a rent reminder or voids the contract, and a successful void reloads the list. The filter
 * option lists must arrive through getData before their pop-ups can open, and the EventBus
 * registration made in onCreateView is released in onDestroyView.
 */
package com.pelmetro.fangmasterlandlord.views.activity.lease;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import com.pelmetro.fangmasterlandlord.views.activity.LeaseDetailActivity;
import com.pelmetro.fangmasterlandlord.views.activity.RegistChooseHouActivity;
import com.pelmetro.fangmasterlandlord.views.activity.clean.CleanAddressBean;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.FmLeaseInitParmBean;
import com.pelmetro.library.bean.FmLeaseManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.CommonUtils;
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
 * The fragment is itself the click, refresh, load-more, text-watch and editor-action listener, and
 * initClick and initRV hook these methods up to the views.
 */
public class HzLeaseFragment extends LeaseBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {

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
    @Bind(R.id.ll_select_memu)
    LinearLayout mLlSelectMemu;
    @Bind(R.id.tv_sign)
    TextView mTvSign;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.ll_bottome)
    LinearLayout mLlBottome;
    @Bind(R.id.iv_branch)
    ImageView mIvBranch;
    @Bind(R.id.tv_branch)
    TextView mTvBranch;
    @Bind(R.id.ll_branch)
    LinearLayout mLlBranch;
    /**
     * 1-based page index sent as pageNum; each request asks for 10 rows, and onLoadMoreRequested
     * compares pageNo * 10 with items.size() to tell whether the last page came back full.
     */
    private int pageNo = 1;
    private FmLeaseManageAdapter adapter;
    /**
     * Read from the "type" argument; when a typename argument is also present it becomes the
     * starting statusCd and position1.
     */
    private int type = 0;
    private String typename;
    /**
     * Set in onCreateView and cleared by the first load, so setUserVisibleHint loads at most once
     * for each created view.
     */
    private boolean isCreate = false;
    /**
     * True when the latest successful response carried rows; load-more fetches another page only
     * while it is set.
     */
    private boolean isLoadMore = false;
    /**
     * True while a non-empty search from the button or the keyboard is in effect; clearing the box
     * or confirming a filter resets it.
     */
    private boolean isSearch = false;
    /**
     * The adapter displays this same list, so page 1 replaces its contents and later pages append
     * to it.
     */
    private List<FmLeaseManageBean> items = new ArrayList<>();


    /**
     * Names of the last confirmed filter choices, compared in showPopWindow so that confirming an
     * unchanged choice sends no request.
     */
    private String mStatusStr;
    private String mUserNameStr;
    private String mBranchNameStr;
    private String mExpectTimeStr;
    /**
     * Filter values for every request, 0 meaning unset. signUserId is sent only when above zero;
     * the branch, expiry and status values are always sent, even as 0.
     */
    private int branchId = 0;
    private int signUserId = 0;
    private int expiredTime = 0;
    private int statusCd = 0;
    /**
     * Pop-up kinds handed to FmLeasePopWindow and checked again on confirm: status, signer, expiry
     * period and branch.
     */
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private final int TYPE4 = 4;
    int position1 = 0;
    int position2 = -2;
    int position3 = 0;
    int position4 = 0;
    private String searchValue;

    /**
     * Progress dialog shown while a request runs; invalideContract and send_sms create a new
     * instance before showing it, and initNet reuses the current one.
     */
    private FMProgressSimple loadingDialog;
    private List<FmLeaseInitParmBean.StatusesBean> statusesList;
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserList;
    private List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList;
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList;
    private FmLeaseInitParmBean parmBean = null;

    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    /**
     * Confirmation dialog from showdialog. Only one is kept at a time, and the request callbacks
     * close it only when the server reports success.
     */
    private SettingPwdDialog dialog;
    /**
     * Shared with every FmLeasePopWindow; onConfirmClick reads the chosen name and id back from
     * it.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    private PublicTitleDialog mCommonDialog;

    /**
     * Loads page 1 the first time the fragment becomes visible after its view was created. If the
     * hint arrives before onCreateView, isCreate is still false and nothing loads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && isCreate) {
            pageNo = 1;
            isCreate = false;
            initNet();
        }

    }

    /**
     * Binds the views, marks the view as created for the lazy first load, and registers with
     * EventBus so onEvent gets refresh messages.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fm_new_lease_layout2, null);
        ButterKnife.bind(this, view);
        isCreate = true;

        loadingDialog = new FMProgressSimple(getActivity());
        EventBus.getDefault().register(this);

        return view;
    }

    /**
     * Reads the fragment arguments and sets the starting filters before the list is built.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        type = getArguments().getInt("type", 0);
        typename = getArguments().getString("typename");
        int rentalway = getArguments().getInt("rentalway", 0);
        // A non-zero statusCd argument seeds the status filter, but a non-empty typename below
        // overrides it with type.
        int statusType = getArguments().getInt("statusCd");
        if (statusType != 0) {
            statusCd = statusType;
        }

        // initClick must run before the typename check: it writes the default label into tvType1,
        // and the typename then replaces that label.
        initClick();

        if (!TextUtils.isEmpty(typename)) {
            tvType1.setText(typename);
            statusCd = type;
            tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
            position1 = type;
        }
        initRV();

        // When the rentalway argument is 19, the same value initNet sends as rentalWay, the list
        // loads right away instead of waiting for the visibility hint, and isCreate is cleared so
        // the hint does not load it a second time.
        if ((19) == rentalway) {
            pageNo = 1;
            isCreate = false;
            initNet();
        }

    }

    /**
     * Sets up pull-to-refresh and the list, then routes each row button by view id; every branch
     * reads its row from items at the clicked position.
     */
    private void initRV() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FmLeaseManageAdapter(R.layout.fm_lease_item, items, "dis");
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {


                // The phone number is kept in mTenantPhone because both the call prompt and the
                // later permission reply read it from there.
                if (view.getId() == R.id.online) {
                    mTenantPhone = items.get(position).getTenantPhone();
                    showSureDialog();
                } else if ((view.getId() == R.id.sms)) {
                    showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 1);
                } else if (view.getId() == R.id.collect) {
                    // Each action checks its own sub-account permission key first, and shows a
                    // notice instead of acting when the key is missing.
                    if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // The collect and rl_item branches open the same detail screen and differ only
                    // in the position extra, "1" or "0", and in the permission they check. Request
                    // code 1212 lets onActivityResult reload the list when that screen returns
                    // flag true.
                    Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                    intent.putExtra("position", "1");
                    // contractStatus is the key of the first label, and it is left out when the
                    // row has no labels.
                    List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                    if (label != null && label.size() > 0) {
                        intent.putExtra("contractStatus", label.get(0).getKey());
                    }
                    intent.putExtra("type", "hz");
                    intent.putExtra("contractId", items.get(position).getContractId());
                    startActivityForResult(intent, 1212);
                } else if (view.getId() == R.id.rl_item) {
                    if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                    intent.putExtra("position", "0");
                    List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                    if (label != null && label.size() > 0) {
                        intent.putExtra("contractStatus", label.get(0).getKey());
                    }
                    intent.putExtra("type", "hz");
                    intent.putExtra("contractId", items.get(position).getContractId());
                    startActivityForResult(intent, 1212);
                } else if ((view.getId() == R.id.incalid_con)) {
                    // The first label's key picks the void request: "8" opens type 3 and "7" opens
                    // type 4, each after its own permission check. Any other key is checked
                    // against the plain cancel permission and falls through to type 2, as does a
                    // row with no labels.
                    List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                    if (null != label && label.size() > 0) {
                        String key = label.get(0).getKey();
                        if ("8".equals(key)) {
                            if (!SystemUtil.getPermissionInfo("contract:exchange:delete")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }
                            showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 3);
                            return;


                        } else if ("7".equals(key)) {
                            if (!SystemUtil.getPermissionInfo("contract:customer:renew:cancel")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }
                            showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 4);
                            return;
                        } else {
                            if (!SystemUtil.getPermissionInfo("contract:customer:cancel")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }
                        }
                    }
                    showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 2);
                } else if (view.getId() == R.id.update_contract) {
                    if (!SystemUtil.getPermissionInfo("contract:customer:update:info")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        return;
                    }
                    // Opens the edit form with sign_type 5; the rentalway extra of 19 is added
                    // only for rows with a non-zero projectId.
                    Intent intent = new Intent(getActivity(), FmRegisterCustomerActivity.class);
                    if (items.get(position).getProjectId() != 0) {
                        intent.putExtra("rentalway", 19);
                    }
                    intent.putExtra("projectId", items.get(position).getProjectId());
                    intent.putExtra("houseId", items.get(position).getHouseId());
                    intent.putExtra("roomId", items.get(position).getRoomId());
                    intent.putExtra("contractId", items.get(position).getContractId());
                    intent.putExtra("sign_type", 5);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Fetches page pageNo with the current filters and merges it into items. Callers set pageNo
     * first: 1 to reload, or one higher for load-more.
     */
    private void initNet() {

        loadingDialog.show();
        // searchValue and signUserId are added only when set, so an empty search or a signer of 0
        // applies no filter on those fields.
        Map<String, Object> params = new HashMap<>(1);
        params.put("expiredTime", expiredTime);
        params.put("rentalWay", "19");
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);
        }
        if (signUserId > 0) {
            params.put("signUserId", signUserId);
        }

        params.put("statusCd", statusCd);
        params.put("pageNum", pageNo);
        // The page size of 10 must match the 10 used in onLoadMoreRequested, or the end-of-list
        // check goes wrong.
        params.put("pageSize", 10);
        params.put("storeId", branchId);

        // The tag is read from stored preferences, with a fixed fallback when nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmLeaseManageBean>>> rcall = RestClient.getClient().house_getcontracts(params);
        rcall.enqueue(new Callback<ResultBean<List<FmLeaseManageBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmLeaseManageBean>>> response, Retrofit retrofit) {
                // The spinner, refresh indicator and load-more footer are reset first, whatever
                // the outcome turns out to be.
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }

                adapter.loadMoreComplete();
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list and later pages append. Example: with 10 rows
                        // shown, a page-2 reply of 4 rows leaves 14 rows and isLoadMore true; an
                        // empty reply sets isLoadMore false.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        List<FmLeaseManageBean> data = response.body().getData();
                        if (data != null && data.size() > 0) {
                            isLoadMore = true;
                            items.addAll(data);

                        } else {
                            isLoadMore = false;
                        }
                        adapter.setNewData(items);
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        logout_login();
                    } else {
                        // On an API error the page number is stepped back, so the next load-more
                        // asks for the same page again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        adapter.loadMoreFail();
                    }

                }

                // Runs even when the HTTP response was not successful: with no rows, the adapter
                // data is cleared and the placeholder view is shown instead of an empty list.
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView tvEmpty = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Same rollback and cleanup as an API error. getActivity is checked before
                // inflating the placeholder because the callback can run after the fragment is
                // detached.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView tvEmpty = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    /**
     * type 1是发送催租短信
     * type 2是废除合同
     * type 3是废除换租合同
     * type 4是废除续租合同
     */
    public void showdialog(final int contractId, final String phone, final int type) {

        // Any dialog still open is closed before a new one is built, so only one confirmation is
        // ever on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The window is centred with no padding and full width, with its height sized to the
        // content.
        dialog = new SettingPwdDialog(getActivity(), R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //设置边距为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if ((1) == type) {
            dialog.setDes("确定给该租客发送催租短信吗？");
            dialog.setConfim("确定");
            dialog.setCanale("取消");

        } else {
            dialog.setDes("确定废除该合同吗？");
            dialog.setConfim("确定");
            dialog.setCanale("取消");
        }
        dialog.show();
        // Confirm sends the reminder for type 1 and passes any other type on to invalideContract;
        // the dialog stays open until that request succeeds or cancel is pressed.
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                if ((1) == type) {
                    send_sms(contractId, phone);
                } else {
                    invalideContract(contractId, type);
                }
            }
        });
        dialog.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog.dismiss();
            }
        });

    }

    /**
     * Sends the void request chosen by type: 3 and 4 have their own endpoints, and any other
     * value, which is 2 from initRV, uses the plain one.
     */
    private void invalideContract(int contractId, int type) {
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call;
        if ((3) == type) {
            call = RestClient.getClient().contractabolishexchange(params);
        } else if ((4) == type) {
            call = RestClient.getClient().contractabolishrenew(params);
        } else {
            call = RestClient.getClient().contractabolish(params);
        }
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {

                    // On success the list reloads from page 1, getIndexInfo is called, and only
                    // then does the confirmation dialog close. On any other reply the server
                    // message is shown and the dialog stays open.
                    if (response.body().getApiResult().isSuccess()) {

                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        pageNo = 1;
                        initNet();
                        getIndexInfo();
                        dialog.dismiss();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Asks the server to send a rent reminder for the contract to the given phone.
     */
    private void send_sms(int contractId, final String phone) {
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", contractId);
        params.put("phones", phone);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> rcall = RestClient.getClient().contract_remindersrent(params);
        rcall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // The server message is shown for both success and failure replies; the
                    // confirmation dialog closes only on success.
                    Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG)
                        .show();
                    if (response.body().getApiResult().isSuccess()) {
                        dialog.dismiss();
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {

                        }

                    }
                }

            }

            @Override
            public void onFailure(Throwable t) {
                Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Writes the default filter labels and makes the fragment the click listener for each filter
     * row, its text and its arrow, so a tap anywhere on a row reaches the same onClick case.
     */
    private void initClick() {
        tvType1.setText("租约状态");
        tvType2.setText("签约人");
        tvType3.setText("到期时间");

        llType1.setOnClickListener(this);
        tvType1.setOnClickListener(this);
        ivType1.setOnClickListener(this);
        llType2.setOnClickListener(this);

        tvType2.setOnClickListener(this);
        ivType2.setOnClickListener(this);
        llType3.setOnClickListener(this);

        tvType3.setOnClickListener(this);
        ivType3.setOnClickListener(this);

        mLlBranch.setOnClickListener(this);
        mTvBranch.setOnClickListener(this);
        mIvBranch.setOnClickListener(this);
        mLlBranch.setVisibility(View.VISIBLE);

        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);

        // setFilters replaces the box's existing filter array with the emoji filter alone.
        etSearch.setFilters(new InputFilter[]{emojiFilter});

        mTvSign.setOnClickListener(this);
        mTvContract.setOnClickListener(this);

    }

    /**
     * Unbinds the views and unregisters from EventBus, matching what onCreateView set up; the
     * loading dialog is dismissed as well so it is not left showing over a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);

    }

    /**
     * EventBus delivers MessageEvent here by the method name onEvent; only code 1 together with
     * the message "lese_refresh" reloads page 1.
     */
    public void onEvent(MessageEvent event) {
        if (1 == event.code) {
            if ("lese_refresh".equals(event.msg)) {
                pageNo = 1;
                initNet();
            }
        }
    }

    /**
     * Stores the filter options for the pop-ups; until this runs, every filter tap shows a no-data
     * notice. The first store becomes the default branchId, so the next request is limited to that
     * store.
     */
    public void getData(FmLeaseInitParmBean parmBean) {
        this.parmBean = parmBean;
        exprTimeList = parmBean.getExprTime();
        statusesList = parmBean.getStatuses();
        fmUserList = parmBean.getFmUserList();
        mFmPowerStoreList = parmBean.getFmPowerStoreList();
        if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
            branchId = mFmPowerStoreList.get(0).getId();
        }

    }

    /**
     * A filter tap opens its pop-up only when its option list is non-empty, and switches its arrow
     * to the up icon until mDismissListener resets it.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();

        switch (v.getId()) {
            case R.id.tv_type1:
            case R.id.ll_type1:
            case R.id.iv_type1:
                if (statusesList != null && statusesList.size() > 0) {
                    ivType1.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE1);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_branch:
            case R.id.iv_branch:
            case R.id.tv_branch:
                if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
                    mIvBranch.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE4);
                } else {
                    Toasty.normal(getActivity(), getString(R.string.lease_str2), Toast.LENGTH_SHORT)
                        .show();
                }
                break;
            case R.id.tv_contract:
                if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                intent = new Intent(getActivity(), RegistChooseHouActivity.class);
                intent.putExtra("sign_type", 0);
                startActivity(intent);
                break;
            case R.id.tv_sign:
                if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // getElectContractNum(1) must return true before anything happens; then an
                // isAuthentication preference of 1 shows the verification dialog instead of
                // opening the house picker.
                if (getElectContractNum(1)) {
                    if (1 == PrefUtils.getInt("isAuthentication")) {
                        showRenZhengDialog(1);
                    } else {
                        intent = new Intent(getActivity(), RegistChooseHouActivity.class);
                        intent.putExtra("sign_type", 1);
                        startActivity(intent);
                    }

                }
                break;
            // An empty box does nothing here; clearing the box after a search is handled in
            // afterTextChanged.
            case R.id.iv_search:
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    pageNo = 1;
                    initNet();
                }
                break;
            case R.id.ll_type2:
            case R.id.tv_type2:
            case R.id.iv_type2:
                if (fmUserList != null && fmUserList.size() > 0) {
                    ivType2.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE2);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_type3:
            case R.id.tv_type3:
            case R.id.iv_type3:
                if (exprTimeList != null && exprTimeList.size() > 0) {
                    ivType3.setBackgroundResource(R.drawable.shangla_blue);
                    showPopWindow(TYPE3);
                } else {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Opens the pop-up for popType below llType1, whichever filter was tapped, and applies the
     * user's choice when it is confirmed.
     */
    private void showPopWindow(int popType) {
        FmLeasePopWindow flowPopWindow = new FmLeasePopWindow(getActivity(), popType, mAddressBean, statusesList, fmUserList, exprTimeList, mFmPowerStoreList);
        flowPopWindow.showAsDropDown(llType1);
        final int finalPopType = popType;
        flowPopWindow.setOnConfirmClickListener(new FmLeasePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The box is cleared with the text watcher detached, so isSearch is still set for
                // the checks below and only one reload is sent.
                searchValue = "";
                etSearch.removeTextChangedListener(HzLeaseFragment.this);
                etSearch.setText("");
                etSearch.addTextChangedListener(HzLeaseFragment.this);
                if (TYPE1 == finalPopType) {
                    String name = mAddressBean.getStatus();
                    // The list reloads when the choice differs from the last confirmed name or a
                    // search was active, because dropping the search changes the results too.
                    // Example: confirming the same status twice with no search sends only one
                    // request.
                    if (!TextUtils.equals(mStatusStr, name) || isSearch) {
                        statusCd = mAddressBean.getStatusId();
                        tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tvType1.setText(TextUtils.isEmpty(name) ? "" : name);
                        pageNo = 1;
                        initNet();
                    }
                    // The name is remembered and isSearch is cleared even when nothing reloaded.
                    mStatusStr = name;
                    isSearch = false;

                } else if (TYPE2 == finalPopType) {
                    String name = mAddressBean.getProjectName();
                    // Signer, expiry and branch follow the same rule as status, each with its own
                    // remembered name and request field.
                    if (!TextUtils.equals(mUserNameStr, name) || isSearch) {
                        signUserId = mAddressBean.getProjectId();

                        tvType2.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mUserNameStr = name;
                    isSearch = false;
                } else if (TYPE3 == finalPopType) {
                    String name = mAddressBean.getExpectCleanTime();
                    if (!TextUtils.equals(mExpectTimeStr, name) || isSearch) {
                        expiredTime = mAddressBean.getExpectCleanTimeId();
                        tvType3.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvType3.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mExpectTimeStr = name;
                    isSearch = false;

                } else if (TYPE4 == finalPopType) {
                    String name = mAddressBean.getBranchStoreName();
                    if (!TextUtils.equals(mBranchNameStr, name) || isSearch) {
                        branchId = mAddressBean.getBranchStoreId();
                        mTvBranch.setText(TextUtils.isEmpty(name) ? "" : name);
                        mTvBranch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mBranchNameStr = name;
                    isSearch = false;
                }

            }
        });

        // Closing the pop-up in any way resets the arrow icons.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Resets the three filter arrows on any result, whatever the request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ivType1.setBackgroundResource(R.drawable.xiala_blue);
        ivType2.setBackgroundResource(R.drawable.xiala_blue);
        ivType3.setBackgroundResource(R.drawable.xiala_blue);
        if (null != data) {
            // Clearing the box goes through the attached text watcher, so if a search was active,
            // afterTextChanged reloads page 1 right here.
            searchValue = "";
            etSearch.setText("");
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);
            int position = data.getIntExtra("position", -2);

            switch (requestCode) {
                case 1212:
                    // Request 1212 comes from the detail screens opened in initRV; a true flag
                    // extra reloads page 1.
                    if (data.getBooleanExtra("flag", false)) {
                        pageNo = 1;
                        initNet();
                    }
                    break;
                default:
                    break;

            }
        }
    }


    /**
     * Restores all four arrows, including the branch one, to the down icon when any filter pop-up
     * closes.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
            ivType1.setBackgroundResource(R.drawable.xiala_blue);
            ivType2.setBackgroundResource(R.drawable.xiala_blue);
            ivType3.setBackgroundResource(R.drawable.xiala_blue);
            mIvBranch.setBackgroundResource(R.drawable.xiala_blue);

        }
    };

    /**
     * Ends load-more when the last page came back short, which shows as pageNo * 10 being larger
     * than items.size(). Example: pageNo 2 with 15 rows gives 20 > 15, and since 15 >= 10 it calls
     * loadMoreEnd(false); pageNo 1 with 7 rows calls loadMoreEnd(true). Otherwise the next page is
     * fetched only while isLoadMore is set.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            if ((10 <= items.size())) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreEnd(true);
            }
        } else if (isLoadMore) {
            pageNo++;
            initNet();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Pull-to-refresh always reloads from page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();
    }

    /**
     * Loads the up and down arrow drawables and sets each one's bounds to its own minimum width
     * and height.
     */
    private void resetColor() {

        drawableRightUp = getActivity().getResources().getDrawable(R.drawable.select_click_up);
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

    /**
     * Keeps searchValue in step with the box. Once the box turns empty after a search, isSearch is
     * cleared before the reload, so the unfiltered list is fetched only once.
     */
    @Override
    public void afterTextChanged(Editable s) {

        searchValue = s.toString();
        if (TextUtils.isEmpty(searchValue)) {

            if (isSearch) {
                isSearch = false;
                pageNo = 1;
                initNet();
            }

        }
    }

    /**
     * Only editor action id 3 runs a search, using the same rules as the search button; returning
     * true consumes every action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if ((actionId == 3)) {
            searchValue = etSearch.getText().toString();
            if (!TextUtils.isEmpty(searchValue)) {
                isSearch = true;
                pageNo = 1;
                initNet();
            }
        }
        return true;
    }


    /**
     * Rejects any inserted chunk that contains a character in the pattern's ranges by returning an
     * empty string, so none of that chunk is kept; returning null keeps the input as typed.
     * Example: pasting three characters of which one matches inserts nothing.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            Matcher emojiMatcher = emoji.matcher(source);

            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };

    /**
     * Phone of the row whose call button was tapped last; the call prompt and the permission reply
     * both read it.
     */
    private String mTenantPhone;

    /**
     * Reuses one call prompt that shows mTenantPhone and dials that number on confirm.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }

        mCommonDialog.showTitleText(true)
            .setTitleText("拨打电话")
            .setContentText(mTenantPhone)
            .showCancelButton(true)
            .setConfirmText("确定")
            .setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog publicDialog) {
                // From API 23 the CALL_PHONE permission has to be granted at run time; without it
                // the prompt stays open and request 1107 is sent, which onRequestPermissionsResult
                // completes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkWriteCallPhone = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);
                    if (checkWriteCallPhone == PackageManager.PERMISSION_GRANTED) {//允许权限
                        mCommonDialog.dismiss();
                        CommonUtils.CallPhone(getActivity(), mTenantPhone);
                        return;
                    } else {
                        HzLeaseFragment.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else { //小于23，直接拨打电话
                    mCommonDialog.dismiss();
                    CommonUtils.CallPhone(getActivity(), mTenantPhone);
                }
            }
        });
        mCommonDialog.show();
    }

    /**
     * Handles request 1107 from the call prompt: a grant closes the prompt and places the call,
     * while a denial or an empty result shows a notice.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1107) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCommonDialog.dismiss();
                CommonUtils.CallPhone(getActivity(), mTenantPhone);
            } else {
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }


}
