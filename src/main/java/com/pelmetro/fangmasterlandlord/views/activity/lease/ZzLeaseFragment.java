/*
 * Shows a paged list of lease contracts with rentalWay 18, filtered by status, signer, expiry
 * time, store and a search text, and acts on single rows. getData supplies the option lists. Each
 * filter bar opens an FmLeasePopWindow that writes the choice into the shared mAddressBean. The
 * confirm handler copies the chosen ids into statusCd, signUserId, expiredTime or branchId, sets
 * pageNo to 1 and calls initNet. initNet posts all filters to house_getcontracts: page 1 replaces
 * items, later pages append. Row buttons lead to a phone call, a rent reminder SMS, contract
 * cancellation or other screens, most of them gated by SystemUtil.getPermissionInfo.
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

/**
 * This one instance is the click, refresh, load-more, text-watcher and editor-action listener, so
 * every callback below reads and writes the same page and filter fields.
 */
public class ZzLeaseFragment extends LeaseBaseFragment implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, TextWatcher, TextView.OnEditorActionListener {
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
    /**
     * The 1-based page sent as pageNum. It is set to 1 before any reload that must replace the
     * list, raised by onLoadMoreRequested, and stepped back when a later page fails.
     */
    private int pageNo = 1;
    /**
     * The status code from the arguments. When typename is also given, it becomes the starting
     * statusCd.
     */
    private int type = 0;
    private int projectId = 0;//项目id
    private FMProgressSimple loadingDialog;
    /**
     * Set when the view is inflated and cleared by the first load. setUserVisibleHint therefore
     * fetches at most once per created view, and never before the views exist.
     */
    private boolean isCreate = false;
    /**
     * True when the last successful response held at least one row. onLoadMoreRequested asks for a
     * further page only while it holds.
     */
    private boolean isLoadMore = false;
    private boolean isSearch = false;//是否是搜索框进入列表的
    /**
     * The rows the adapter shows. Row taps read items.get(position) directly, so positions must
     * match what is on screen.
     */
    private List<FmLeaseManageBean> items = new ArrayList<>();
    private List<LeaseMangeBean.ListBean> mData;
    private FmLeaseManageAdapter adapter;
    /**
     * The newest confirm dialog from showdialog. The SMS and cancel callbacks dismiss it on
     * success, so it must be assigned before send_sms or invalideContract runs.
     */
    private SettingPwdDialog dialog;
    @Bind(R.id.ll_select_memu)
    LinearLayout mLlSelectMemu;
    @Bind(R.id.tv_sign)
    TextView mTvSign;
    @Bind(R.id.tv_contract)
    TextView mTvContract;
    @Bind(R.id.ll_bottome)
    LinearLayout mLlBottome;
    private String typename;
    /**
     * Sent as storeId on every load. It starts as the first store handed to getData and changes on
     * a TYPE4 confirm.
     */
    private int branchId = 0;
    private String searchValue;//搜索值，第一次不传
    private int signUserId = 0;//签约人id-(登录id),第一次不传
    private int expiredTime = 0;//到期时间
    private int statusCd = 0;//合同状态
    /**
     * Filled only by resetColor.
     */
    Drawable drawableRightUp;
    Drawable drawableRightDownDefalt;
    private PublicTitleDialog mCommonDialog;
    /**
     * The phone number of the row whose call button was tapped last. The call dialog and
     * onRequestPermissionsResult read it later, after the tap handler has returned.
     */
    private String mTenantPhone;
    @Bind(R.id.tv_branch)
    TextView mTvBranch;
    @Bind(R.id.iv_branch)
    ImageView mIvBranch;
    @Bind(R.id.ll_branch)
    LinearLayout mLlBranch;

    /**
     * Loads page 1 the first time the fragment becomes visible after its view was created. Calls
     * made before onCreateView, or after a load has already cleared isCreate, do nothing.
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
     * Binds the views, marks the view as created for setUserVisibleHint and makes the spinner that
     * initNet shows. It also registers for EventBus; this pairs with the unregister in
     * onDestroyView, since both run once per view.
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
     * Reads type, typename and rentalway from the argument bundle, so getArguments must be
     * non-null here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getInt("type", 0);
        typename = getArguments().getString("typename");
        int rentalway = getArguments().getInt("rentalway", 0);
        // initClick runs first because it writes the default labels. The typename check below then
        // overwrites the status label, and the opposite order would lose the preset.
        initClick();
        // A non-empty typename preselects the status filter: the label shows it in the highlight
        // color, statusCd takes type and position1 records it.
        if (!TextUtils.isEmpty(typename)) {
            tvType1.setText(typename);
            statusCd = type;
            tvType1.setTextColor(getActivity().getResources().getColor(R.color.color_4252b4));
            position1 = type;
        }
        initRV();
        // With rentalway 18 the list loads at once. isCreate is cleared so the following visible
        // hint does not load it a second time.
        if (18 == rentalway) {
            pageNo = 1;
            initNet();
            isCreate = false;
        }
    }

    /**
     * Sets up the pull-to-refresh colours, the linear list and this fragment as refresh and
     * load-more listener. It then routes taps on row buttons by view id.
     */
    private void initRV() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on items itself. Later loads change items and then call setNewData
        // so the list redraws.
        adapter = new FmLeaseManageAdapter(R.layout.fm_lease_item, items, "dis");
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.online://拨打电话
                        // The number is kept in a field because the confirm dialog and the
                        // permission callback use it after this handler returns.
                        mTenantPhone = items.get(position).getTenantPhone();
                        showSureDialog();
                        break;
                    case R.id.sms:
                        // showdialog type 1 asks before sending the rent reminder SMS for this
                        // row.
                        showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 1);
                        break;
                    case R.id.collect:
                        //租金采集权限
                        if (!SystemUtil.getPermissionInfo("bill:receivables")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        // The rent collection screen gets position "1" and type "zz", while a tap
                        // on the row body sends position "0" and rentalway 18. Both use request
                        // code 1212, and onActivityResult reloads page 1 when the result carries
                        // flag true.
                        Intent intent = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent.putExtra("position", "1");
                        intent.putExtra("type", "zz");
                        intent.putExtra("contractId", items.get(position).getContractId());
                        // contractStatus is the first label key, or null for a row without labels.
                        intent.putExtra("contractStatus", firstLabelKey(items.get(position)));
                        startActivityForResult(intent, 1212);
                        break;
                    case R.id.rl_item:
                        //查看合同详情权限
                        if (!SystemUtil.getPermissionInfo("contract:customer:viewer")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        Intent intent1 = new Intent(getActivity(), LeaseDetailActivity.class);
                        intent1.putExtra("position", "0");
                        intent1.putExtra("rentalway", 18);
                        intent1.putExtra("contractId", items.get(position).getContractId());
                        intent1.putExtra("contractStatus", firstLabelKey(items.get(position)));
                        startActivityForResult(intent1, 1212);
                        break;
                    // The first label key picks both the permission and the dialog type. Key "8"
                    // needs contract:exchange:delete and gives type 3, key "7" needs
                    // contract:customer:renew:cancel and gives type 4. Any other key needs
                    // contract:customer:cancel and falls through to type 2. A row with no labels
                    // goes straight to type 2 with no permission check.
                    case R.id.incalid_con:
                        List<FmLeaseManageBean.LabelBean> label = items.get(position).getLabel();
                        if (label != null && label.size() > 0) {
                            String key = label.get(0).getKey();
                            if ("8".equals(key)) {
                                //换房作废权限
                                if (!SystemUtil.getPermissionInfo("contract:exchange:delete")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                    return;
                                }
                                showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 3);
                                return;
                            } else if ("7".equals(key)) {
                                //续租作废权限
                                if (!SystemUtil.getPermissionInfo("contract:customer:renew:cancel")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                    return;
                                }
                                showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 4);
                                return;
                            } else {
                                //作废权限
                                if (!SystemUtil.getPermissionInfo("contract:customer:cancel")) {
                                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                                    return;
                                }
                            }
                        }
                        showdialog(items.get(position).getContractId(), items.get(position).getTenantPhone(), 2);
                        break;
                    case R.id.update_contract:
                        if (!SystemUtil.getPermissionInfo("contract:customer:update:info")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                            return;
                        }
                        Intent intent2 = new Intent(getActivity(), FmRegisterCustomerActivity.class);
                        // A projectId of 0 leaves rentalway out of the intent, while any other
                        // value adds rentalway 18. The ids are always passed, together with
                        // sign_type 5.
                        if (items.get(position).getProjectId() != 0) {
                            intent2.putExtra("rentalway", 18);
                        }
                        intent2.putExtra("projectId", items.get(position).getProjectId());
                        intent2.putExtra("houseId", items.get(position).getHouseId());
                        intent2.putExtra("roomId", items.get(position).getRoomId());
                        intent2.putExtra("contractId", items.get(position).getContractId());
                        intent2.putExtra("sign_type", 5);
                        startActivity(intent2);
                        break;
                }
            }
        });
    }

    /**
     * Returns the first label's key, or null when the label list is null or empty. Both detail
     * screens receive the result as contractStatus.
     */
    private String firstLabelKey(FmLeaseManageBean bean) {
        List<FmLeaseManageBean.LabelBean> label = bean.getLabel();
        return (label != null && label.size() > 0) ? label.get(0).getKey() : null;
    }

    /**
     * 合同作废
     */
    private void invalideContract(int contractId, final int type) {
        // Cancels a contract on the server. Type 3 calls contractabolishexchange, type 4
        // contractabolishrenew, and any other type contractabolish, each with contractId and tag.
        // A new spinner replaces loadingDialog for this request.
        loadingDialog = new FMProgressSimple(getActivity());
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put("contractId", contractId);
        // The tag is read from preferences under TAG, with the literal as the fallback. All three
        // requests in this class send it the same way.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = null;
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
                // The spinner closes on any HTTP response. A non-success HTTP status ends here
                // with no message.
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    // On success the server message is shown, page 1 and getIndexInfo are
                    // reloaded, and only then is the confirm dialog closed.
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        pageNo = 1;
                        initNet();
                        getIndexInfo();
                        dialog.dismiss();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        //掉线
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // An isOnlyLogin result shows the message and then calls logout_login.
                        logout_login();
                    } else {
                        Toast.makeText(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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
     * Fetches one page of ten contracts with the current filters. expiredTime, rentalWay "18",
     * storeId, statusCd, pageNum and pageSize are always sent. searchValue is added only when
     * non-empty, and signUserId only when above zero. Callers set pageNo first.
     */
    private void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("expiredTime", expiredTime);
        params.put("rentalWay", "18");//租赁方式
        if (!TextUtils.isEmpty(searchValue)) {
            params.put("searchValue", searchValue);
        }
        if (signUserId > 0) {
            params.put("signUserId", signUserId);
        }
        params.put("storeId", branchId);
        params.put("statusCd", statusCd);
        params.put("pageNum", pageNo);
        params.put("pageSize", 10);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<List<FmLeaseManageBean>>> rcall = RestClient.getClient().house_getcontracts(params);
        rcall.enqueue(new Callback<ResultBean<List<FmLeaseManageBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<FmLeaseManageBean>>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // mFresh is null-checked because the response can arrive after onDestroyView has
                // unbound the views.
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // loadMoreComplete runs on every HTTP response, so the footer leaves its loading
                // state before the rows are applied.
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // For example, a pull to refresh after two pages sets pageNo to 1, so all
                        // 20 old rows are cleared and replaced. Page 2 would append instead, up to
                        // 20 rows.
                        if (pageNo == 1) {
                            items.clear();
                        }
                        List<FmLeaseManageBean> data = response.body().getData();
                        // An empty or null page sets isLoadMore to false. The next load-more
                        // request then ends paging instead of asking the server again.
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
                        // Stepping pageNo back on an API error makes the next load-more request
                        // ask for the same page again, for example 3 back to 2 so that the retry
                        // fetches 3.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        adapter.loadMoreFail();
                    }
                }
                // This check runs after every HTTP response, successful or not. An empty list
                // gives the adapter null data and a no-data view on the light background.
                if (items != null && items.size() == 0) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView emptyText = (TextView) emptyView.findViewById(R.id.tv);
                    emptyView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(emptyView);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // As in the API error case, a failed later page rolls pageNo back so the retry
                // asks for the same page.
                if (pageNo > 1) {
                    pageNo--;
                }
                adapter.loadMoreFail();
                loadingDialog.dismiss();
                if (mFresh != null) {
                    mFresh.setRefreshing(false);
                }
                // The getActivity check skips building the empty view when the fragment is no
                // longer attached, since the inflater and colours need the activity.
                if (items != null && items.size() == 0 && getActivity() != null) {
                    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.no_data_layout, null, false);
                    TextView emptyText = (TextView) emptyView.findViewById(R.id.tv);
                    emptyView.setBackgroundColor(getActivity().getResources().getColor(R.color.color_f5f8fc));
                    adapter.setNewData(null);
                    adapter.setEmptyView(emptyView);
                }
            }
        });
    }


    /**
     * @param contractId 合同id
     * @param phone
     * @param type       1发送短信，2、3、4 作废合同
     */

    public void showdialog(final int contractId, final String phone, final int type) {
        // An open dialog is closed and replaced, so the dialog field always points at the newest
        // one. Confirm runs send_sms for type 1 and invalideContract for any other type. Cancel
        // only dismisses.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new SettingPwdDialog(getActivity(), R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Makes the dialog window full width and as tall as its content, centered, with no decor
        // padding.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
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
                // Confirm does not close the dialog itself; the success branch of each request
                // does.
                if (1 == type) {
                    send_sms(contractId, phone);
                } else {
                    //作废该合同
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

    private void send_sms(int contractId, String phone) {
        // Asks the server to send the rent reminder for contractId to the number under the key
        // phones. The server message is shown whatever the result, and the confirm dialog closes
        // only on success.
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
                    Toasty.normal(getActivity(), response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    if (response.body().getApiResult().isSuccess()) {
                        dialog.dismiss();
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        //掉线
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the dialog stays open, so the user can confirm again.
                Toast.makeText(getActivity(), "发送失败", Toast.LENGTH_SHORT).show();
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * 状态
     */
    private List<FmLeaseInitParmBean.StatusesBean> statusesList;
    /**
     * 签约人
     */
    private List<FmLeaseInitParmBean.FmUserListBean> fmUserList;
    /**
     * 到期时间
     */
    private List<FmLeaseInitParmBean.ExprTimeBean> exprTimeList;
    /**
     * 门店
     */
    private List<FmLeaseInitParmBean.FmPowerStoreListBean> mFmPowerStoreList;

    /**
     * Sets the default labels and gives onClick to the label, arrow and row of the three filter
     * bars and the store bar, plus the search button and both bottom buttons. It also shows the
     * store bar and attaches the text watcher, the editor action handler and the emoji filter to
     * the search box.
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
        //门店筛选
        mLlBranch.setOnClickListener(this);
        mTvBranch.setOnClickListener(this);
        mIvBranch.setOnClickListener(this);
        mLlBranch.setVisibility(View.VISIBLE);
        ivSearch.setOnClickListener(this);
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
        etSearch.setFilters(new InputFilter[]{emojiFilter});
        mTvSign.setOnClickListener(this);
        mTvContract.setOnClickListener(this);
    }

    /**
     * Unbinds the views, closes the spinner and leaves EventBus, undoing what onCreateView set up
     * for this view.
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
     * EventBus in this package finds handlers by the onEvent name, so renaming this method stops
     * delivery. Only code 2 with msg "lese_refresh" reloads page 1; any other event is ignored.
     */
    public void onEvent(MessageEvent event) {
        if (event.code == 2 && "lese_refresh".equals(event.msg)) {
            pageNo = 1;
            initNet();
        }
    }

    /**
     * parmBean holds the last set of options passed to getData.
     */
    private FmLeaseInitParmBean parmBean = null;
    /**
     * A single bean shared with every popup. FmLeasePopWindow is given it, and the confirm handler
     * reads the chosen name and id back from it.
     */
    private CleanAddressBean mAddressBean = new CleanAddressBean();
    /**
     * mStatusStr and the three fields below hold the last confirmed label for each popup. A
     * confirm with the same label again can then skip the reload.
     */
    private String mStatusStr;
    private String mUserNameStr;
    private String mExpectTimeStr;
    private String mBranchNameStr;

    /**
     * Stores the option lists for the four popups. The first store's id becomes storeId for the
     * next initNet. Until this is called, every filter bar shows a no-data toast instead of
     * opening.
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
     * A filter bar opens its popup only when its option list has entries, turning its arrow to the
     * up icon; mDismissListener turns it back. Label, arrow and row ids share one case so the
     * whole bar responds.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_type1:
            case R.id.ll_type1:
            case R.id.iv_type1:
                if (statusesList == null || statusesList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                ivType1.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE1);
                break;
            case R.id.tv_type2:
            case R.id.ll_type2:
            case R.id.iv_type2:
                if (fmUserList == null || fmUserList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                ivType2.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE2);
                break;
            case R.id.tv_type3:
            case R.id.ll_type3:
            case R.id.iv_type3:
                if (exprTimeList == null || exprTimeList.size() <= 0) {
                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                ivType3.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE3);
                break;
            case R.id.tv_branch:
            case R.id.ll_branch:
            case R.id.iv_branch:
                if (mFmPowerStoreList == null || mFmPowerStoreList.size() <= 0) {
                    Toasty.normal(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    return;
                }
                mIvBranch.setBackgroundResource(R.drawable.shangla_blue);
                showPopWindow(TYPE4);
                break;
            // An empty box sends nothing. Text sets isSearch and loads page 1 with it, keeping the
            // popup filters.
            case R.id.iv_search:
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    pageNo = 1;
                    initNet();
                }
                break;
            case R.id.tv_sign://电子签约
                //电子签约权限
                if (!SystemUtil.getPermissionInfo("contract:customer:add:electron")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // If getElectContractNum(1) is false nothing more happens. When the
                // isAuthentication preference is 1, showRenZhengDialog(1) is shown instead of the
                // house choice screen, which otherwise opens with sign_type 1.
                if (getElectContractNum(1)) {
                    if (1 == PrefUtils.getInt("isAuthentication")) {
                        showRenZhengDialog(1);
                        return;
                    }
                    startActivity(new Intent(getActivity(), RegistChooseHouActivity.class).putExtra("sign_type", 1));
                }
                break;
            case R.id.tv_contract://补充合同
                // 合同补充权限
                if (!SystemUtil.getPermissionInfo("contract:customer:add:supplement")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // sign_type 0 opens the same house choice screen for a supplementary contract.
                startActivity(new Intent(getActivity(), RegistChooseHouActivity.class).putExtra("sign_type", 0));
                break;

        }
    }

    /**
     * Opens an FmLeasePopWindow of the given type below the first filter bar. It passes all four
     * option lists and the shared mAddressBean, and reacts to the confirm.
     */
    private void showPopWindow(final int popType) {
        FmLeasePopWindow flowPopWindow = new FmLeasePopWindow(getActivity(), popType, mAddressBean,
                statusesList, fmUserList, exprTimeList, mFmPowerStoreList);
        flowPopWindow.showAsDropDown(llType1);
        flowPopWindow.setOnConfirmClickListener(new FmLeasePopWindow.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                searchValue = "";
                // The box is cleared with the text watcher detached, so isSearch is still set for
                // the checks below and only one reload is sent.
                etSearch.removeTextChangedListener(ZzLeaseFragment.this);
                etSearch.setText("");
                etSearch.addTextChangedListener(ZzLeaseFragment.this);
                // Each branch reloads only if the confirmed label differs from the last one or a
                // search was active. For example, confirming status A twice reloads once.
                // Confirming A again after a search still reloads, which drops the search text
                // cleared above.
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
                    isSearch = false;
                } else if (TYPE2 == popType) {
                    String name = mAddressBean.getProjectName();
                    if (!TextUtils.equals(mUserNameStr, name) || isSearch) {
                        // The chosen signer's id comes from the bean's project id getter. initNet
                        // sends it only when it is above zero.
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
                        // The expiry choice is sent as expiredTime on every load, 0 included.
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
                        // A store choice replaces the default store set in getData.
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
        flowPopWindow.setOnDismissListener(mDismissListener);
    }

    /**
     * The popup kinds: 1 is status, 2 signer, 3 expiry time and 4 store. The same value picks the
     * popup content and the branch in the confirm handler.
     */
    private final int TYPE1 = 1;
    private final int TYPE2 = 2;
    private final int TYPE3 = 3;
    private final int TYPE4 = 4;

    /**
     * Puts the type 1 to 3 and store arrows back to the down icon when any popup closes.
     */
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        // Used by every popup, whichever one closes. It resets all four arrows to the down icon,
        // because showPopWindow cannot tell which arrow was turned up.
        @Override
        public void onDismiss() {
            ivType1.setBackgroundResource(R.drawable.xiala_blue);
            ivType2.setBackgroundResource(R.drawable.xiala_blue);
            ivType3.setBackgroundResource(R.drawable.xiala_blue);
            mIvBranch.setBackgroundResource(R.drawable.xiala_blue);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * position1 takes the preset status type in onViewCreated.
     */
    int position1 = 0;
    int position2 = -2;
    int position3 = 0;
    int position4 = 0;


    /**
     * Every return resets the three filter arrows, but not the store arrow. Returned data clears
     * the search text; if a search was active, afterTextChanged then reloads page 1 on its own.
     * For request 1212, a true flag also reloads page 1.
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
            data.getStringExtra("name");
            data.getIntExtra("id", 0);
            data.getIntExtra("position", -2);
            switch (requestCode) {
                case 1212:
                    if (data.getBooleanExtra("flag", false)) {
                        pageNo = 1;
                        initNet();
                    }
                    break;
            }
        }
    }

    /**
     * Decides from pageNo and the row count whether another page can exist. If fewer than
     * pageNo*10 rows are loaded, the last page was short and paging ends: loadMoreEnd(false) with
     * 10 or more rows, loadMoreEnd(true) with fewer. For example, pageNo 2 with 15 rows gives 20 >
     * 15, so paging ends. pageNo 1 with 10 rows and isLoadMore true asks for page 2.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageNo * 10 > items.size()) {
            if (10 <= items.size()) {
                adapter.loadMoreEnd(false);
            } else {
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
     * Pull to refresh reloads page 1 with all current filters and search text kept.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();
    }

    /**
     * Loads the up and down arrow drawables into the two Drawable fields, with bounds set to their
     * minimum size as compound drawables require.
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
     * Keeps searchValue in step with the box. Emptying the box after a search clears isSearch and
     * reloads page 1 without the term, since initNet leaves out an empty searchValue. Typing alone
     * never loads.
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

    /**
     * The keyboard's search action works like the search button. true is returned for every
     * action, so all editor actions count as handled here.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                searchValue = etSearch.getText().toString();
                if (!TextUtils.isEmpty(searchValue)) {
                    isSearch = true;
                    pageNo = 1;
                    initNet();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 表情过滤器
     */
    InputFilter emojiFilter = new InputFilter() {
        // The pattern matches any character in the listed ranges, in the same way for every input.
        Pattern emoji = Pattern.compile(
                "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


        // Returning "" drops the whole inserted chunk and returning null keeps it as typed. For
        // example, pasting text that holds one matching character inserts nothing at all and shows
        // a toast.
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
     * Reuses one PublicTitleDialog that shows mTenantPhone with confirm and cancel. On Android M
     * and later, confirm dials only if CALL_PHONE is granted. Otherwise it requests the permission
     * with code 1107 and leaves the dialog open for onRequestPermissionsResult. Earlier versions
     * dial at once.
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
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE)
                            == PackageManager.PERMISSION_GRANTED) {
                        mCommonDialog.dismiss();
                        CommonUtils.CallPhone(getActivity(), mTenantPhone);
                    } else {
                        ZzLeaseFragment.this.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1107);
                    }
                } else {
                    mCommonDialog.dismiss();
                    CommonUtils.CallPhone(getActivity(), mTenantPhone);
                }
            }
        });
        mCommonDialog.show();
    }

    /**
     * For request 1107, a grant closes the call dialog and dials mTenantPhone. A denial or an
     * empty result only shows a toast and leaves the dialog open.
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
