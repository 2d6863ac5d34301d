/*
 * Shows a paged, filterable list of lease contracts for rentalWay 20 and lets the user act on each
 * row. Filters for status, signer, expiry and store come from getData plus the filter popups or
 * result screens, and search text comes from the box. Each change resets pageNo to 1 and calls
 * initNet, which posts every current filter and then either replaces or extends the shared items
 * list behind the adapter. Row buttons lead to a tenant call, a rent-reminder SMS, contract
 * voiding through showdialog, or the detail and edit screens, most of them behind SystemUtil
 * permission checks. Views and the EventBus registration exist only between onCreateView and
 * onDestroyView.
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
import com.pelmetro.library.bean.lease.LeaseMangeBean;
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

public class JzLeaseFragment extends LeaseBaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {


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
    private String all;
    /**
     * This is the 1-based page sent as pageNum. Every filter or search change resets it to 1,
     * load-more increments it, and a failed load of a later page steps it back.
     */
    private int pageNo = 1;
    /**
     * This is the status code taken from the arguments. When a typename is also given, it becomes
     * the initial statusCd.
     */
    private int type = 0;
    private int projectId = 0;
    /**
     * Set whenever a new view is inflated and cleared by the first load, so setUserVisibleHint
     * fetches only once per view.
     */
    private boolean isCreate = false;
    /**
     * True when the last page returned rows. onLoadMoreRequested only requests another page while
     * it holds.
     */
    private boolean isLoadMore = false;
    /**
     * Marks that the list currently reflects a search. Filter handlers clear the search text, so
     * they use this flag to reload even when the chosen filter is unchanged.
     */
    private boolean isSearch = false;
    private FmLeaseManageAdapter adapter;
    /**
     * A single list owned here and handed to the adapter. initNet clears it for page 1 and appends
     * later pages, and row clicks index into it by adapter position.
     */
    private List<FmLeaseManageBean> items = new ArrayList<>();
    private FMProgressSimple loadingDialog;
    private String typename;
    /**
     * These are the filter values initNet sends. signUserId is only sent when positive, so 0 means
     * no signer filter, while storeId, expiredTime and statusCd are always sent, even as 0.
     */
    private int branchId = 0;
    private int signUserId = 0;
    private int expiredTime = 0;
    private int statusCd = 0;
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    /**
     * Option lists filled by getData. onClick opens the matching popup only when its list is
     * non-empty.
     */
    private List<FmLeaseInitParmBean.StatusesBean> statusesList;
    private List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList;
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserList;
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList;
    /**
     * The current confirmation dialog. showdialog replaces it, and the request callbacks dismiss
     * whichever dialog is current.
     */
    private SettingPwdDialog dialog;
    /**
     * The search text, sent only when non-empty. It is cleared whenever a filter is confirmed.
     */
    private String searchValue;
    /**
     * Popup kinds passed to FmLeasePopWindow and compared in its confirm handler: status, signer,
     * expiry time and store.
     */
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private final int TYPE4 = 4;
    /**
     * Last selected positions for onActivityResult request codes 1 to 4. position2 starts at -2,
     * the same default read when a result carries no position, so such a result counts as
     * unchanged for the signer filter.
     */
    int position1 = 0;
    int position2 = -2;
    int position3 = 0;
    int position4 = 0;
    private FmLeaseInitParmBean parmBean = null;
    /**
     * Handed to every popup. The confirm handler reads the chosen names and ids back from this
     * object.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * Last confirmed name for each popup kind. Confirming the same name again does not reload
     * unless a search was active.
     */
    private String mUserNameStr;
    private String mStatusStr;
    private String mExpectTimeStr;
    private String mBranchNameStr;
    private PublicTitleDialog mCommonDialog;
    private List<LeaseMangeBean.ListBean> mData;
    private String leavels;
    /**
     * The phone number of the row whose call button was tapped. It is kept in a field because the
     * dialog's confirm listener and the permission result both read it later.
     */
    private String mTenantPhone;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the page becomes visible after a fresh view. Clearing isCreate stops
        // later visibility changes from reloading, and the level check only shows a notice without
        // blocking the load.
        if (isVisibleToUser && isCreate) {
            pageNo = 1;
            isCreate = false;
            initNet();
            leavels = PrefUtils.getString("");
            boolean leavelflag = getLeavel(leavels);
            if (!leavelflag) {
                showTost();
            }
        }
    }

    /**
     * Asks the user, by toast, to upgrade to the professional edition on the My page. It is shown
     * whenever getLeavel rejects the stored level.
     */
    public void showTost() {
        Toast.makeText(getActivity(), "请到我的页面中升级为专业版", Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the root layout params declared in the
        // layout file are not applied.
        View view = inflater.inflate(R.layout.fm_new_lease_layout2, null);
        ButterKnife.bind(this, view);
        isCreate = true;
        loadingDialog = new FMProgressSimple(getActivity());
        // Registered here and unregistered in onDestroyView, so onEvent receives refresh events
        // only while the view exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read without a null check, so the fragment must be created with a
        // Bundle. A non-empty typename preselects the status filter; for example, type 3 sets
        // statusCd to 3 and position1 to 3.
        type = getArguments().getInt("type", 0);
        typename = getArguments().getString("typename");
        int rentalway = getArguments().getInt("rentalway");
        if (!TextUtils.isEmpty(typename)) {
            tvType1.setText(typename);
            this.statusCd = type;
            tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
            position1 = type;
        }
        // A rentalway of 20 loads at once instead of waiting for visibility. Clearing isCreate
        // keeps setUserVisibleHint from sending a second request.
        if (20 == rentalway) {
            pageNo = 1;
            isCreate = false;
            initNet();
        }
        // initRV creates the adapter that initNet's callbacks call into.
        initClick();
        initRV();
        leavels = PrefUtils.getString("");
    }

    private void initRV() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives "cen", the same value sent as type to LeaseDetailActivity below.
        adapter = new FmLeaseManageAdapter(R.layout.fm_lease_item, items, "cen");
        // Load-more is tied to mRv, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id. Each branch reads its row from items by
                // position, so items must match what the adapter shows.
                int id = view.getId();
                if (id == R.id.online) {
                    //拨打租客电话
                    mTenantPhone = items.get(position).getTenantPhone();
                    // The number is stored before the dialog opens because the dialog's confirm
                    // listener reads mTenantPhone.
                    showSureDialog();
                } else if (id == R.id.sms) {
                    //发送催租短信
                    showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 1);
                } else if (id == R.id.collect) {
                    //收佣金
                    if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                        // Without the bill:receivables permission only a notice dialog appears.
                        // Otherwise the detail screen opens with position "1" (a row tap sends
                        // "0") and request code 1212, so onActivityResult can reload afterwards.
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent.putExtra("position", "1");
                        intent.putExtra("type", "cen");
                        intent.putExtra("contractId", items.get(position).getContractId());
                        List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                        if (label != null && label.size() > 0) {
                            // The first label's key is forwarded as contractStatus only when the
                            // row has labels. The same key chooses the voiding endpoint below.
                            intent.putExtra("contractStatus", label.get(0).getKey());
                        }
                        startActivityForResult(intent, 1212);
                    }
                } else if (id == R.id.rl_item) {
                    //跳转详情页
                    if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent.putExtra("position", "0");
                        intent.putExtra("type", "cen");
                        intent.putExtra("contractId", items.get(position).getContractId());
                        List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                        if (label != null && label.size() > 0) {
                            intent.putExtra("contractStatus", label.get(0).getKey());
                        }
                        startActivityForResult(intent, 1212);
                    }
                } else if (id == R.id.incalid_con) {

                    // Voiding picks its type from the first label key: "8" gives type 3 and "7"
                    // gives type 4, each behind its own permission, and any other key checks
                    // contract:customer:cancel and falls through to type 2. When the row has no
                    // labels, no permission is checked and type 2 is used.
                    List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                    if (label != null && label.size() > 0) {
                        String key = label.get(0).getKey();
                        if ("8".equals(key)) {
                            if (!SystemUtil.getPermissionInfo("contract:exchange:delete")) {
                                showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                return;
                            }
                            showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 3);
                            // The return keeps the type 2 dialog at the end of this branch from
                            // opening as well.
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
                    //弹出合同作废弹框
                    showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 2);
                } else if (id == R.id.update_contract) {//更改合同
                    if (!SystemUtil.getPermissionInfo("contract:customer:update:info")) {
                        showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    } else {
                        Intent intent = new Intent(getActivity(), FmRegisterCustomerActivity.class);
                        // rentalway 20 is sent only when the row has a non-zero projectId.
                        // sign_type 5 and the row's ids go to the registration screen.
                        if (items.get(position).getProjectId() != 0) {
                            intent.putExtra("rentalway", 20);
                        }
                        intent.putExtra("projectId", items.get(position).getProjectId());
                        intent.putExtra("houseId", items.get(position).getHouseId());
                        intent.putExtra("roomId", items.get(position).getRoomId());
                        intent.putExtra("contractId", items.get(position).getContractId());
                        intent.putExtra("sign_type", 5);
                        startActivity(intent);
                    }

                }
            }
        });

    }

    /**
     * Sends the void request and, on API success, reloads page 1, calls getIndexInfo and closes
     * the confirmation dialog; on any failure that dialog stays open. A new progress dialog
     * replaces the shared field, so the reload on success shows and dismisses this same instance.
     */
    private void invalideContract(int contractId, int type) {
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        // The tag parameter is read from PrefUtils under the key TAG. Every request in this class
        // sends it the same way.
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call;
        // Type 3 goes to the exchange endpoint, type 4 to the renewal endpoint, and any other type
        // to the general one.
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
                // A non-successful HTTP response only dismisses the progress dialog and shows no
                // message.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        pageNo = 1;
                        initNet();
                        getIndexInfo();
                        dialog.dismiss();
                    } else {
                        // isOnlyLogin ends the session: the message is shown and then logout_login
                        // runs.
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
     * Builds the query from the current filters and pageNo, then replaces or extends items.
     * Callers set pageNo first: 1 for a fresh list, a higher value for load-more. For example,
     * pageNo 2 with 10 returned rows appends them to give 20 items and sets isLoadMore.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("expiredTime", expiredTime);//到期时间
        // rentalWay is fixed at 20, the same value that triggers an immediate load in
        // onViewCreated.
        params.put("rentalWay", 20);
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);//搜索内容
        }
        if (signUserId > 0) {
            params.put("signUserId", signUserId);//签约人id
        }
        params.put("statusCd", statusCd);//租约状态
        params.put("storeId", branchId);//门店id
        params.put("pageNum", pageNo);
        // This page size must match the 10 used in onLoadMoreRequested, which works out the last
        // page from items.size().
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmLeaseManageBean>>> rcall = RestClient.getClient().project_getcontracts(params);
        rcall.enqueue(new Callback<ResultBean<List<FmLeaseManageBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmLeaseManageBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // mFresh is null after unbinding, so a response that arrives after onDestroyView
                // skips it.
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // The adapter's loading state ends for every response, including HTTP errors,
                // before any data changes.
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        List<FmLeaseManageBean> data = response.body().getData();
                        // An empty page sets isLoadMore to false, which stops further load-more
                        // requests.
                        if (data != null && data.size() > 0) {
                            isLoadMore = true;
                            items.addAll(data);
                        } else {
                            isLoadMore = false;
                        }
                        adapter.setNewData(items);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                        } else {
                            // A failed later page steps pageNo back, so the next load-more asks
                            // for the same page. For example, failing page 3 leaves pageNo at 2,
                            // and the next attempt sends 3 again.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            adapter.loadMoreFail();
                        }
                    }
                }
                // After any response that leaves items empty, the adapter gets null data and a
                // no-data view with a light background.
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
                // A network failure rolls back pageNo the same way as an API error.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // Unlike the success path, this builds the empty view only while the fragment is
                // attached to an activity.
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
     * Shows one confirmation for a row action. For type 1 it asks about the rent-reminder SMS and
     * confirm calls send_sms; any other type asks about voiding and passes the type on to
     * invalideContract. Any open dialog is dismissed first, and the listeners read the field,
     * which always points to the newest dialog.
     */
    public void showdialog(int contractId, String phone, int type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SettingPwdDialog(getActivity(), R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog fills the width, fits its content height and sits centered.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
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
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                if (1 == type) {
                    //发送催租短信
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
     * Sends a rent reminder to phone for contractId. For any HTTP-successful reply the server
     * message is shown as a toast, and the confirmation dialog closes only when the API reports
     * success. A network failure shows a fixed toast instead.
     */
    private void send_sms(int contractId, String phone) {
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("contractId", contractId);
        params.put("phones", phone);
        params.put("tag", PrefUtils.getString("TAG",
                "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> rcall = RestClient.getClient().contract_remindersrent(params);
        rcall.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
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

    private void initClick() {
        // The status label keeps the typename passed in the arguments, and only the other labels
        // are always reset here.
        if (TextUtils.isEmpty(typename)) {
            tvType1.setText("租约状态");
        }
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
        // The store filter row is made visible here, and its three views share one click handler.
        mLlBranch.setVisibility(View.VISIBLE);
        ivSearch.setOnClickListener(this);
        // The fragment watches its own search box, so clearing the box after a search reloads the
        // unfiltered list in afterTextChanged.
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        // The emoji filter replaces any filters the box already had.
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        mTvSign.setOnClickListener(this);
        mTvContract.setOnClickListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding comes first. Then the progress dialog is dismissed and the EventBus
        // registration from onCreateView is undone.
        ButterKnife.unbind(this);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    //接收刷新事件
    public void onEvent(MessageEvent event) {
        // EventBus delivers each posted MessageEvent here while the fragment is registered. Only
        // code 3 with the message "lese_refresh" reloads page 1.
        if (3 == event.code) {
            if ("lese_refresh".equals(event.msg)) {
                pageNo = 1;
                initNet();
            }
        }
    }

    //接收数据
    public void getData(FmLeaseInitParmBean parmBean) {
        // Receives the filter options, which must arrive before the filter popups can open. The
        // first store becomes the default storeId; for example, stores with ids 12 and 30 make
        // branchId 12. parmBean must be non-null.
        this.parmBean = parmBean;
        exprTimeList = parmBean.getExprTime();
        statusesList = parmBean.getStatuses();
        fmUserList = parmBean.getFmUserList();

        mFmPowerStoreList = parmBean.getFmPowerStoreList();
        if (mFmPowerStoreList != null && mFmPowerStoreList.size() > 0) {
            branchId = mFmPowerStoreList.get(0).getId();
        }

    }

    @Override
    public void onClick(View v) {
        // Every click, including search and sign, is blocked with the upgrade toast unless the
        // stored level is "1" to "4".
        boolean leavelflag = getLeavel(leavels);
        if (!leavelflag) {
            showTost();
            return;
        }
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_type1:
            case R.id.ll_type1:
            case R.id.iv_type1:

                if (statusesList != null && statusesList.size() > 0) {
                    // The arrow switches to the up icon before the popup opens, and
                    // mDismissListener sets it back.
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
                    Toasty.normal(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.tv_contract:
                //补录合同
                if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // sign_type 0 opens the house picker for a supplementary contract; the sign
                    // button below uses 1.
                    startActivity(new Intent(getActivity(), RegistChooseHouActivity.class)
                            .putExtra("sign_type", 0));
                }

                break;
            case R.id.tv_sign:
                //注册合同跳转
                if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                } else {
                    // getElectContractNum(1) gates the electronic flow, and when it returns false
                    // nothing else happens here. A stored isAuthentication of 1 shows
                    // showRenZhengDialog instead of opening the house picker.
                    if (getElectContractNum(1)){
                        if (1 == PrefUtils.getInt("isAuthentication")) {
                            showRenZhengDialog(1);
                        } else {
                            startActivity(new Intent(getActivity(), RegistChooseHouActivity.class)
                                    .putExtra("sign_type", 1));
                        }
                    }

                }

                break;
            case R.id.iv_search:
                // The search button and the keyboard search key follow the same rule: empty text
                // does nothing, otherwise isSearch is set and page 1 reloads.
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
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {

        @Override
        public void onDismiss() {
            // All four arrow icons are reset, not only the one whose popup closed.
            ivType1.setBackgroundResource(R.drawable.xiala_blue);
            ivType2.setBackgroundResource(R.drawable.xiala_blue);
            ivType3.setBackgroundResource(R.drawable.xiala_blue);
            mIvBranch.setBackgroundResource(R.drawable.xiala_blue);
        }
    };
    /**
     * Opens the popup for popType below the first filter row. On confirm, the search is cleared
     * and the chosen name is compared with the last confirmed name for that type, and a reload
     * happens only when the name changed or a search was active. For example, confirming the same
     * status twice without searching loads only once.
     */
    private void showPopWindow(final int popType) {
        FmLeasePopWindow flowPopWindow = new FmLeasePopWindow(getActivity(),popType, mAddressBean, statusesList, fmUserList, exprTimeList, mFmPowerStoreList);
        flowPopWindow.showAsDropDown(llType1);
        flowPopWindow.setOnConfirmClickListener(new FmLeasePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // The box is cleared with the text watcher detached, so isSearch is still set for
                // the checks below and only one reload is sent.
                searchValue = "";
                etSearch.removeTextChangedListener(JzLeaseFragment.this);
                etSearch.setText("");
                etSearch.addTextChangedListener(JzLeaseFragment.this);
                if (TYPE1 == popType) {
                    String name = mAddressBean.getStatus();
                    if (!TextUtils.equals(mStatusStr,name)||isSearch){
                        // The new id is taken only when reloading, but the name is stored
                        // afterwards in every case.
                        statusCd = mAddressBean.getStatusId();
                        tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        tvType1.setText(TextUtils.isEmpty(name)?"":name);
                        pageNo = 1;
                        initNet();
                    }
                    mStatusStr = name;
                    isSearch = false;
                } else if (TYPE2 == popType) {
                    String name = mAddressBean.getProjectName();
                    if (!TextUtils.equals(mUserNameStr, name)||isSearch) {
                        signUserId = mAddressBean.getProjectId();
                        tvType2.setText(TextUtils.isEmpty(name)?"":name);
                        tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mUserNameStr = name;
                    isSearch = false;
                } else if (TYPE3 == popType) {
                    String name = mAddressBean.getExpectCleanTime();
                    if (!TextUtils.equals(mExpectTimeStr, name)||isSearch) {
                        expiredTime = mAddressBean.getExpectCleanTimeId();
                        tvType3.setText(TextUtils.isEmpty(name)?"":name);
                        tvType3.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mExpectTimeStr = name;
                    isSearch = false;
                } else if (TYPE4 == popType) {
                    String name = mAddressBean.getBranchStoreName();
                    if (!TextUtils.equals(mBranchNameStr, name)||isSearch) {
                        branchId = mAddressBean.getBranchStoreId();
                        mTvBranch.setText(TextUtils.isEmpty(name)?"":name);
                        mTvBranch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                        pageNo = 1;
                        initNet();
                    }
                    mBranchNameStr = name;
                    isSearch = false;
                }

            }
        });

        flowPopWindow.setOnDismissListener(mDismissListener);
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The arrows are reset for every result, including cancelled ones that carry no data.
        ivType1.setBackgroundResource(R.drawable.xiala_blue);
        ivType2.setBackgroundResource(R.drawable.xiala_blue);
        ivType3.setBackgroundResource(R.drawable.xiala_blue);
        // No data means no selection was made, so every filter stays as it is.
        if (data == null) {
            return;
        }
        searchValue = "";
        // This setText runs through the attached text watcher. If a search was active,
        // afterTextChanged clears isSearch and reloads there, so the checks below already see
        // isSearch as false.
        etSearch.setText("");
        String name = data.getStringExtra("name");
        int id = data.getIntExtra("id", 0);
        // A result without a position reads -2. For example, case 2 with position2 still at -2
        // skips the reload.
        int position = data.getIntExtra("position", -2);
        switch (requestCode) {
            case 1:
                if (position1 != position || isSearch) {
                    statusCd = id;
                    tvType1.setText(TextUtils.isEmpty(name) ? "" : name);
                    tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    pageNo = 1;
                    initNet();
                }
                isSearch = false;
                position1 = position;
                break;
            case 2:
                if (position2 != position || isSearch) {
                    signUserId = id;
                    tvType2.setText(TextUtils.isEmpty(name) ? "" : name);
                    tvType2.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    pageNo = 1;
                    initNet();
                }
                isSearch = false;
                position2 = position;
                break;
            case 3:
                if (position3 != position || isSearch) {
                    expiredTime = id;
                    tvType3.setText(TextUtils.isEmpty(name) ? "" : name);
                    tvType3.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    pageNo = 1;
                    initNet();
                }
                isSearch = false;
                position3 = position;
                break;
            case 4:
                // The store case compares positions only and ignores isSearch.
                if (position4 != position) {
                    branchId = id;
                    mTvBranch.setText(TextUtils.isEmpty(name) ? "" : name);
                    mTvBranch.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
                    pageNo = 1;
                    initNet();
                }
                isSearch = false;
                position4 = position;
                break;
            case 1212:
                // Request 1212 comes from the detail screen, and the list reloads only when that
                // result sets flag to true.
                if (data.getBooleanExtra("flag", false)) {
                    pageNo = 1;
                    initNet();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Decides from counts whether another page can exist. If pageNo*10 exceeds items.size(),
        // the last page was short: with pageNo 2 and 15 items, 20 > 15 and 15 >= 10, so
        // loadMoreEnd(false) runs, while 7 items on page 1 call loadMoreEnd(true). With 20 items
        // on page 2, 20 > 20 is false, so pageNo becomes 3 if the last page had rows.
        if (pageNo * 10 > items.size()) {
            if (10 <= items.size()) {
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

    @Override
    public void onRefresh() {
        // Swipe refresh always restarts at page 1 and keeps every filter and the search text.
        pageNo = 1;
        initNet();

    }

    private void resetColor() {
        // Loads the up and down arrow drawables and sets each one's bounds to its minimum width
        // and height.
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

    @Override
    public void afterTextChanged(Editable s) {
        // searchValue follows the box on every edit, but a reload happens only when the box
        // becomes empty after a search. New text waits for the search button or the keyboard
        // search key.
        searchValue = s.toString();
        if (TextUtils.isEmpty(searchValue) && isSearch) {
            isSearch = false;
            pageNo = 1;
            initNet();
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action triggers a load, yet the method returns true for every action, so
        // the editor action is always reported as handled.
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
     * 判断权限
     */
    public boolean getLeavel(String leavels) {
        // Accepts only the strings "1" to "4"; null or any other value returns false.
        return TextUtils.equals("1", leavels) || TextUtils.equals("2", leavels) || TextUtils.equals("3", leavels) || TextUtils.equals("4", leavels);

    }
    private void showSureDialog() {
        // The call dialog is created once and reused, and each call updates its number and
        // attaches its listeners again.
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
            public void onClick(PublicTitleDialog sweetAlertDialog) {

                // On API 23 and later the CALL_PHONE runtime permission is checked first. If it is
                // missing, a request with code 1107 is made and the dialog stays open so
                // onRequestPermissionsResult can place the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE);

                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {

                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                        return;
                    } else {
                        mCommonDialog.dismiss();
                        CommonUtils.CallPhone(getActivity(), mTenantPhone);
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
            // A grant dismisses the dialog and calls mTenantPhone. A denial, or an empty result
            // from a cancelled request, shows a toast instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCommonDialog.dismiss();
                CommonUtils.CallPhone(getActivity(), mTenantPhone);
            } else {
                Toasty.normal(getActivity(), "拨打电话权限已被决绝", Toast.LENGTH_LONG).show();
            }
        }
    }

    InputFilter emojiFilter = new InputFilter() {
        // Matches the code points U+1F000–U+1F7FF, written as surrogate pairs, and the
        // U+2600–U+27FF symbol block.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            // Returning "" drops the whole inserted text, not only the emoji, so a paste of
            // letters mixed with one emoji inserts nothing. Returning null keeps source unchanged.
            if (emojiMatcher.find()) {
                Toast.makeText(getActivity(), "不支持输入表情", Toast.LENGTH_SHORT).show();
                return "";
            }
            return null;
        }
    };
}
