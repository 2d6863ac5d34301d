/*
 * Shows a paged, filterable list of lease contracts and the actions a landlord can take on each
 * one. The filters are status, signer, expiry window, branch store and free-text search; they live
 * in fields, and initNet sends all of them to fetch ten rows per page into items, which the
 * adapter shows. Filter changes, refreshes, events and detail results reset pageNo to 1 before
 * loading, while load-more steps it forward. Filter options arrive through getData and feed the
 * drop-down popups, whose confirm callback reads the choice back from the shared mAddressBean. Row
 * buttons start call, reminder SMS, payment, details, cancel and edit flows, and the last four are
 * gated by sub-account permission checks.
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
 * 合同管理
 */
public class AllLeaseFragment extends LeaseBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {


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
    @Bind(R.id.tv_branch)
    TextView mTvBranch;
    @Bind(R.id.iv_branch)
    ImageView mIvBranch;
    @Bind(R.id.ll_branch)
    LinearLayout mLlBranch;
    /**
     * Page number counted from 1 and sent as pageNum. It is set to 1 before any load that should
     * replace items; after a failed later page it is stepped back so that page is fetched again.
     */
    private int pageNo = 1;
    /**
     * Read from the arguments. When a typename argument is also passed, this value becomes the
     * initial statusCd.
     */
    private int type = 0;
    /**
     * Set in onCreateView and cleared by the first load, so setUserVisibleHint loads only once for
     * each created view.
     */
    private boolean isCreate = false;
    private FMProgressSimple loadingDialog;
    /**
     * Whether the last successful reply had rows. onLoadMoreRequested asks for another page only
     * while this is true.
     */
    private boolean isLoadMore = false;
    /**
     * True while the list is filtered by submitted search text. While it is true, a popup confirm
     * reloads even when its choice is unchanged, and emptying the search box reloads the list
     * without the search.
     */
    private boolean isSearch = false;

    /**
     * The one list the adapter is built with. Page 1 replaces its contents and later pages append
     * to it.
     */
    private List<FmLeaseManageBean> items = new ArrayList<>();
    private FmLeaseManageAdapter adapter;
    /**
     * Label confirmed last for the status popup. It is compared with each new choice so that
     * picking the same entry again does not reload; the signer, expiry and branch fields below
     * play the same role.
     */
    private String mStatusStr;
    private String typename;
    private String mUserNameStr;
    private String mExpectTimeStr;
    private String mBranchNameStr;
    /**
     * Store id sent as storeId. It is -1 until getData picks the first permitted store or the
     * branch popup sets one.
     */
    private int branchId = -1;
    /**
     * Sent as signUserId only when it is positive, so 0 means no signer filter.
     */
    private int signUserId = 0;
    /**
     * expiredTime and statusCd are sent with every list request, including when they are 0.
     */
    private int expiredTime = 0;
    private int statusCd = 0;
    /**
     * Confirmation dialog for the SMS and cancel flows. Each showdialog call replaces it, and the
     * request callbacks close it on success.
     */
    private SettingPwdDialog dialog;
    private String searchValue;
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;

    /**
     * Popup kinds passed to FmLeasePopWindow and checked again in its confirm callback: 1 status,
     * 2 signer, 3 expiry time, 4 branch store.
     */
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private final int TYPE4 = 4;
    private List<FmLeaseInitParmBean.StatusesBean> statusesList;
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserList;
    private List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList;
    private FmLeaseInitParmBean parmBean = null;
    /**
     * Passed to every popup. The confirm callback reads the chosen name and id from it, so it
     * holds the latest choice across all four filters.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * Shared by all popups, so closing any of them puts all four arrows back to their down
     * state.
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
     * Branch stores from getData. The branch popup opens only when this list is non-empty, and its
     * first entry gives the initial branchId.
     */
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList;

    /**
     * Loads page 1 the first time the fragment becomes visible after its view was created.
     * Clearing isCreate stops later visibility changes from reloading, and a hint that arrives
     * before onCreateView finds isCreate false and loads nothing.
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container does not supply layout params for the root.
        View view = inflater.inflate(R.layout.fm_new_lease_layout2, null);
        // Must run before any bound field is used, including the loadingDialog and click setup
        // that follow in onViewCreated.
        ButterKnife.bind(this, view);
        isCreate = true;
        // Progress dialog for the list load. invalideContract and send_sms replace it with a new
        // instance, and later list loads use that one.
        loadingDialog = new FMProgressSimple(getActivity());
        // Lets EventBus deliver MessageEvent posts to onEvent. onDestroyView undoes this, keeping
        // registration tied to the view's lifetime.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must not be null here. A missing int key gives 0 and a missing typename
        // gives null.
        type = getArguments().getInt("type", 0);
        typename = getArguments().getString("typename");
        int rentalway = getArguments().getInt("rentalway", 0);
        // A non-zero statusCd argument presets the status filter; 0 leaves statusCd at its default
        // of 0.
        int statusType = getArguments().getInt("statusCd");
        if (statusType == 0) {

        } else {
            statusCd = statusType;
        }
        initClick();
        // A typename argument takes over the status label and sets statusCd from the type
        // argument, so type wins over a statusCd argument when both are given. This must follow
        // initClick, which writes the default label.
        if (!TextUtils.isEmpty(typename)) {
            tvType1.setText(typename);
            statusCd = type;
            tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
        }
        initRV();
        // With rentalway 0 the list loads now, and isCreate is cleared so the visibility hint does
        // not load it a second time. For any other value, loading waits for setUserVisibleHint.
        if (0 == rentalway) {
            pageNo = 1;
            isCreate = false;
            initNet();
        }

    }

    private void initRV() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1,
                R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FmLeaseManageAdapter(R.layout.fm_lease_item, items, "dis");
        // Attaches load-more to mRv, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        // Handles taps on row child views by the tapped view's id. position indexes items
        // directly, because the adapter was built with that list.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The phone is kept in a field because the dialog's confirm callback and the
                // permission result read it later.
                if (id == R.id.online) {//拨打电话
                    mTenantPhone = items.get(position).getTenantPhone();
                    showSureDialog();
                } else if (id == R.id.sms) {//发送催租短信
                    showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 1);
                } else if (id == R.id.collect) {//收款
                    // Collect and details open the same activity with position "1" or "0". Both
                    // pass the first label's key as contractStatus, add rentalway 20 when the row
                    // has a project id, and use request 1212 so onActivityResult can reload.
                    if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent.putExtra("position", "1");
                        List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                        if (label != null && label.size() > 0) {
                            intent.putExtra("contractStatus", label.get(0).getKey());
                        }
                        if (items.get(position).getProjectId() != 0) {
                            intent.putExtra("rentalway", 20);
                        }
                        intent.putExtra("contractId", items.get(position).getContractId());
                        startActivityForResult(intent, 1212);
                    }
                } else if (id == R.id.rl_item) {//查看详情
                    if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent.putExtra("position", "0");
                        List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                        if (label != null && label.size() > 0) {
                            intent.putExtra("contractStatus", label.get(0).getKey());
                        }
                        if (items.get(position).getProjectId() != 0) {
                            intent.putExtra("rentalway", 20);
                        }
                        intent.putExtra("contractId", items.get(position).getContractId());
                        startActivityForResult(intent, 1212);
                    }
                } else if (id == R.id.incalid_con) {//作废/取消续租/取消换租
                    // The first label's key picks the cancel kind. "8" gives type 3 and "7" gives
                    // type 4, each behind its own permission; any other key needs the general
                    // cancel permission and gives type 2. A row with no labels goes straight to
                    // type 2.
                    List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                    if (label != null && label.size() > 0) {
                        String key = label.get(0).getKey();
                        if ("8".equals(key)) {//取消换租
                            if (!SystemUtil.getPermissionInfo("contract:exchange:delete")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }
                            showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 3);
                            return;
                        } else if ("7".equals(key)) {//取消续租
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
                } else if (id == R.id.update_contract) {
                    // Edit passes project, house, room and contract ids with sign_type 5, and
                    // rentalway 20 for rows with a project. It starts without a request code, so
                    // returning from it does not reload the list.
                    if (!SystemUtil.getPermissionInfo("contract:customer:update:info")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), FmRegisterCustomerActivity.class);
                        if (items.get(position).getProjectId() != 0) {
                            intent.putExtra("rentalway", 20);
                        }
                        intent.putExtra("projectId", items.get(position).getProjectId());
                        intent.putExtra("houseId", items.get(position).getHouseId());
                        intent.putExtra("roomId", items.get(position).getRoomId());
                        intent.putExtra("contractId", items.get(position).getContractId());

                        intent.putExtra("sign_type", 5);//修改合同
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Builds the query from the filter fields and pageNo, then posts it. On a successful result,
     * page 1 clears items before the rows are added. A reply with no rows sets isLoadMore false. A
     * server-rejected or failed page 2 or later steps pageNo back: if page 3 fails, pageNo returns
     * to 2 and the next load-more asks for 3 again.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("expiredTime", expiredTime);
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);
        }
        if (signUserId >0) {
            params.put("signUserId", signUserId);
        }
        params.put("statusCd", statusCd);
        params.put("pageNum", pageNo);
        // Ten per page, the same figure onLoadMoreRequested uses to tell whether a full page came
        // back.
        params.put("pageSize", 10);

        // storeId is always sent, -1 included when no store has been chosen.
        params.put("storeId", branchId);
        // tag is read from preferences under the key TAG, with a built-in fallback.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmLeaseManageBean>>> rcall = RestClient.getClient().house_getcontracts(params);
        rcall.enqueue(new Callback<ResultBean<List<FmLeaseManageBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmLeaseManageBean>>> response, Retrofit retrofit) {
                // Every reply first stops the dialog, the refresh spinner and the load-more
                // footer. mFresh is null-checked because the view may already be unbound when the
                // reply arrives.
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list: after a refresh, the 10 old rows are cleared
                        // before the 10 new ones are added, while page 2 keeps them and appends.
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
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        adapter.loadMoreFail();
                    }
                }
                // Runs after every reply, HTTP errors included. An empty list gets the no-data
                // view, and setNewData(null) empties the adapter before that view is set.
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView emptyText = (TextView) view.findViewById(R.id.tv);

                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure on page 2 or later steps pageNo back, so the next load-more
                // fetches that page again.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // getActivity is also checked here, since the failure may arrive after the
                // fragment has left its activity.
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView emptyText = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    /**
     * Shows the confirm dialog for a row action. Type 1 is the rent-reminder SMS; types 2, 3 and 4
     * are cancel kinds passed on to invalideContract. A dialog still showing is dismissed first,
     * and the field then points at the new one.
     */
    public void showdialog(final int contractId, final String phone, final int type) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = new SettingPwdDialog(getActivity(), R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        // Padding removed and width set to match the parent, so the centred dialog spans the full
        // screen width at its content's height.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        if (1 == type) {
            dialog.setDes("确定给该租客发送催租短信吗？");
            dialog.setConfim("确定");
            dialog.setCanale("取消");
        } else {
            dialog.setDes("确定废除该合同吗？");
            dialog.setConfim("确定");
            dialog.setCanale("取消");
        }
        dialog.show();
        // Confirm does not close the dialog itself. It stays open until the request succeeds or
        // cancel is pressed, so a failed request leaves it open to try again.
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                if (1 == type) {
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
     * 作废合同的网络请求
     *
     * @param contractId
     */
    private void invalideContract(int contractId, int type) {
        // Chooses one of three cancel endpoints by type: 3 for exchange, 4 for renewal, and any
        // other value, which is 2 from showdialog, for the general call.
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call;
        if (3 == type) {
            call = RestClient.getClient().contractabolishexchange(params);
        } else if (4 == type) {
            call = RestClient.getClient().contractabolishrenew(params);
        } else {
            call = RestClient.getClient().contractabolish(params);
        }
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // On success the list reloads from page 1, getIndexInfo from the base
                        // fragment is called, and then the confirm dialog closes.
                        pageNo = 1;
                        initNet();
                        getIndexInfo();
                        dialog.dismiss();

                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure only shows a toast; the confirm dialog stays open.
                Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 发送提醒短信
     *
     * @param contractId
     * @param phone
     */
    private void send_sms(int contractId, String phone) {

        // Sends the rent reminder for one contract, with the tenant phone under the phones key.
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
                    // The server's message is shown for any HTTP success, whatever the result;
                    // only a successful result closes the confirm dialog.
                    Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    if (response.body().getApiResult().isSuccess()) {
                        dialog.dismiss();
                    } else if (response.body().getApiResult().isOnlyLogin()) {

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
     * Sets the default filter labels and sends clicks on each filter's row, label and arrow to
     * onClick, so a tap anywhere on a filter opens the same popup.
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
        // The branch filter is made visible here in code, whatever its visibility in the layout.
        mLlBranch.setVisibility(View.VISIBLE);

        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        // setFilters replaces any filters already on the field, leaving only the emoji filter.
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        mTvSign.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
    }


    /**
     * Undoes onCreateView: bound fields are nulled, the progress dialog is closed and the EventBus
     * registration is removed. Replies that arrive later see null views.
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
     * 刷新界面
     *
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // Codes 1 and 2 always reload page 1; code 3 reloads only when msg is "lese_refresh". Any
        // filters and search text stay in place.
        if (1 == event.code || 2 == event.code || (3 == event.code && "lese_refresh".equals(event.msg))) {
            pageNo = 1;
            initNet();

        }
    }

    /**
     * Stores the filter options for the popups. Only the first-store default takes effect here: it
     * sets branchId but does not reload, so the store applies from the next request.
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
     * A filter opens its popup only when its option list is non-empty; otherwise a no-data toast
     * appears. Opening flips that filter's arrow up, and the shared dismiss listener flips it
     * back.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_type1://租约状态
            case R.id.ll_type1:
            case R.id.iv_type1:
                if (statusesList == null || statusesList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                ivType1.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE1);
                break;
            case R.id.iv_branch://分店
            case R.id.ll_branch:
            case R.id.tv_branch:
                if (mFmPowerStoreList == null || mFmPowerStoreList.size() <= 0) {
                    Toasty.normal(getActivity(), getString(R.string.noData), Toast.LENGTH_SHORT).show();
                    break;
                }
                mIvBranch.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE4);
                break;
            case R.id.tv_contract:
                if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    startActivity(new Intent(getActivity(), RegistChooseHouActivity.class).putExtra("sign_type", 0));
                }
                break;
            case R.id.tv_sign:
                if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // Electronic signing needs the permission, and then getElectContractNum(1)
                    // from the base fragment must return true. When isAuthentication is 1 a
                    // certification dialog is shown instead of opening the house chooser.
                    if (getElectContractNum(1)) {
                        if (1 == PrefUtils.getInt("isAuthentication")) {
                            showRenZhengDialog(1);
                        } else {
                            startActivity(new Intent(getActivity(), RegistChooseHouActivity.class).putExtra("sign_type", 1));
                        }
                    }
                }
                break;
            case R.id.iv_search:
                // An empty box does nothing here; removing a search is handled in
                // afterTextChanged.
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    pageNo = 1;
                    initNet();
                }
                break;
            case R.id.ll_type2://签约人
            case R.id.tv_type2:
            case R.id.iv_type2:
                if (fmUserList == null || fmUserList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                ivType2.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE2);
                break;
            case R.id.ll_type3://到期时间
            case R.id.tv_type3:
            case R.id.iv_type3:
                if (exprTimeList == null || exprTimeList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                ivType3.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE3);
                break;

        }
    }

    /**
     * Every popup is anchored under llType1 and shares mAddressBean. On confirm the search text is
     * cleared, then the chosen filter is applied and page 1 reloads if the label changed or a
     * search was active. For example, picking the same status again with no search does nothing,
     * but right after a search it reloads without the search.
     */
    private void showPopWindow(final int popType) {
        FmLeasePopWindow flowPopWindow = new FmLeasePopWindow(getActivity(), popType, mAddressBean, statusesList, fmUserList, exprTimeList, mFmPowerStoreList);
        flowPopWindow.showAsDropDown(llType1);//在按钮的正下方显示pop
        flowPopWindow.setOnConfirmClickListener(new FmLeasePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                searchValue = "";
                // The text watcher is detached while the text is cleared, so afterTextChanged does
                // not reload page 1 with the old filter. isSearch is left as it was for the checks
                // below.
                etSearch.removeTextChangedListener(AllLeaseFragment.this);
                etSearch.setText("");
                etSearch.addTextChangedListener(AllLeaseFragment.this);
                // Each branch copies one name and id from mAddressBean into its label, its
                // remembered label and its request field. The remembered label is updated even
                // when no reload happens.
                if (TYPE1 == popType) {
                    String name = mAddressBean.getStatus();
                    if (!TextUtils.equals(mStatusStr, name) || isSearch) {
                        statusCd = mAddressBean.getStatusId();
                        tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tvType1.setText(TextUtils.isEmpty(name) ? "" : name);
                        pageNo = 1;
                        initNet();

                    }
                    mStatusStr = name;
                    // isSearch is cleared after the check because the search text was emptied
                    // above.
                    isSearch = false;
                } else if (TYPE2 == popType) {
                    String name = mAddressBean.getProjectName();
                    if (!TextUtils.equals(mUserNameStr, name) || isSearch) {
                        signUserId = mAddressBean.getProjectId();
                        tvType2.setText(TextUtils.isEmpty(name) ? "" : name);
                        tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();

                    }
                    mUserNameStr = name;
                    isSearch = false;
                } else if (TYPE3 == popType) {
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
                } else if (TYPE4 == popType) {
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
        // The shared listener resets all four arrows, including ones this popup did not raise.
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Any result resets the three filter arrows but not the branch arrow. When data comes back,
     * the search text is cleared, and only request 1212 with a true flag reloads page 1. Clearing
     * the text also fires afterTextChanged, which reloads as well if a search was active.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ivType1.setBackgroundResource(R.drawable.xiala_blue);
        ivType2.setBackgroundResource(R.drawable.xiala_blue);
        ivType3.setBackgroundResource(R.drawable.xiala_blue);
        if (data != null) {
            searchValue = "";
            etSearch.setText("");
            String name = data.getStringExtra("name");
            int id = data.getIntExtra("id", 0);
            int position = data.getIntExtra("position", -2);
            switch (requestCode) {
                case 1212://改变
                    if (data.getBooleanExtra("flag", false)) {
                        pageNo = 1;
                        initNet();
                    }
                    break;
            }
        }
    }

    /**
     * Uses the row count to decide whether another page can exist. If fewer than pageNo*10 rows
     * are held, the last page was short and load-more ends: pageNo 2 with 15 rows calls
     * loadMoreEnd(false), and pageNo 1 with 7 rows calls loadMoreEnd(true). With exactly 20 rows
     * at pageNo 2, page 3 is requested while isLoadMore is true.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            if (10 <= items.size()) {
                adapter.loadMoreEnd(false);
            }else {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (isLoadMore) {
                pageNo++;
                initNet();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * Pull-to-refresh keeps every filter and the current search text, and reloads from page 1.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();
    }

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
     * Every edit updates searchValue, so later loads and load-more pages use the typed text even
     * before search is pressed. Emptying the box after a submitted search reloads the list without
     * the search.
     */
    @Override
    public void afterTextChanged(Editable s) {
        searchValue = s.toString();
        if (TextUtils.isEmpty(searchValue) && isSearch) {
            isSearch = false;
            pageNo = 1;
            initNet();
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action submits. Returning true consumes every editor action, so
        // other actions get no default handling either.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
     * Drops the whole inserted text, not just the matching character, when any part of it matches
     * the pattern, and shows a toast. Returning null accepts the input unchanged.
     */
    InputFilter emojiFilter = new InputFilter() {
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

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
    private PublicTitleDialog mCommonDialog;
    /**
     * Phone of the row whose call button was pressed last. The dialog's confirm callback and the
     * permission result both read it.
     */
    private String mTenantPhone;

    /**
     * The call dialog is created once and reused. Its title, text and listeners are set again on
     * each show, so it always shows the current mTenantPhone.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(getActivity(), R.style.update_dialog);
        }
        mCommonDialog.showTitleText(true).setTitleText("拨打电话").setContentText(mTenantPhone)
                .showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog publicDialog) {
                // From Android 6.0 the call permission is checked at run time. When it has not
                // been granted, request code 1107 sends the answer to onRequestPermissionsResult,
                // which dials and closes the dialog there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        mCommonDialog.dismiss();
                        CommonUtils.CallPhone(getActivity(), mTenantPhone);
                    } else {//申请权限
                        AllLeaseFragment.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    mCommonDialog.dismiss();
                    CommonUtils.CallPhone(getActivity(), mTenantPhone);
                }
            }
        });
        mCommonDialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1107) {
            // Only the first result is checked, matching the single permission that was requested.
            // If it is denied, the call dialog stays open.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCommonDialog.dismiss();
                CommonUtils.CallPhone(getActivity(), mTenantPhone);
            } else {
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }

    }

}
