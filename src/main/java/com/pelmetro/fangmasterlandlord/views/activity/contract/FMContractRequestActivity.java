/*
 * Shows a paged list of pending contract signing requests and lets the user refuse or agree to
 * each one. initNet fetches pages of ten with status 1 into the shared items list, which the
 * adapter displays. Pull-to-refresh and the 1122 activity result reset pageNum to 1, while the
 * adapter's load-more callback advances it. Refusing opens a reason dialog whose text netWork
 * posts; on success that row is removed and isFalg is set, so leaving the screen returns a result.
 * Agreeing must pass permission, quota and verification checks before the signing form opens for
 * the row stored in mSelectPos.
 */
package com.pelmetro.fangmasterlandlord.views.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FMIdentifySureActivity;
import com.pelmetro.fangmasterlandlord.views.activity.FmEsignRenZhengActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.activity.zufenqi.RentCenterDialog;
import com.pelmetro.fangmasterlandlord.views.view.RenZhengDialog;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmContractBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.pelmetro.library.views.rv.view.RecycleViewDivider;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class FMContractRequestActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Public static handle on this screen, pointed at the current instance in initView.
     */
    public static FMContractRequestActivity sFMContractRequestActivity;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_contendt)
    TextView tvContendt;
    @Bind(R.id.mRv)
    RecyclerView mRv;
    @Bind(R.id.mFresh)
    SwipeRefreshLayout mFresh;

    /**
     * Built in initAct over the items list; every successful fetch passes items back through
     * setNewData.
     */
    private FMContractRequestAdapter adapter;
    /**
     * One-based page number for initNet; onLoadMoreRequested advances it, refresh and the return
     * from signing reset it to 1, and it steps back when a later page fails.
     */
    private int pageNum = 1;
    /**
     * Rows shown in the list, shared by the adapter and the click handlers, which index it by
     * adapter position.
     */
    private List<FmContractBean.MyContractsBean> items = new ArrayList<>();
    /**
     * True when the last successful fetch returned at least one row; onLoadMoreRequested only asks
     * for the next page while it holds.
     */
    private boolean isLoadMore = false;
    /**
     * Refusal-reason dialog, kept so showdialog can dismiss an earlier one and netWork can close
     * it after a successful refusal.
     */
    private RentCenterDialog dialog;
    /**
     * Set once a refusal succeeds; from then on the back key and the back button return RESULT_OK
     * with the flag extra.
     */
    private boolean isFalg = false;
    private SweetAlertDialog mAlertDialog;
    /**
     * Quota warning dialog, created on first use and reused for all three message types.
     */
    private PublicTitleDialog mPubDialog;
    /**
     * Row chosen by the last agree tap. The quota dialog's cancel listener reads it later because
     * that listener has no position of its own.
     */
    private int mSelectPos;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_contract_request_ac);
        // Fills the @Bind fields through the generated view binder, so it must run before any
        // bound view is used, or those fields are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        sFMContractRequestActivity = this;
        // The activity itself handles clicks for the back area and the history link; see onClick.
        rlBack.setOnClickListener(this);
        tvTitle.setText("签约申请");
        tvContendt.setText("历史签约");
        tvContendt.setOnClickListener(this);
    }

    @Override
    protected void initAct() {

        //设置刷新控件颜色
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback, R.color.purple8f91a1, R.color.defultback);
        mFresh.setOnRefreshListener(this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 30, getResources().getColor(R.color.color_f2f2f2)));
        //适配器
        adapter = new FMContractRequestAdapter(R.layout.fm_new_sign_item, items, 1);
        // Ties the list's end-of-scroll event to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);

        //取得回调函数
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the refuse and agree buttons inside a row are handled; position is the
                // tapped row's index in items.
                switch (view.getId()) {
                    case R.id.refuse://拒绝签约
                        // Without the reject permission the user only sees a notice that the
                        // sub-account lacks this right.
                        if (!SystemUtil.getPermissionInfo("contract:sign:reject")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            // A stored isAuthentication value of 1 opens the verification dialog
                            // instead of the refusal flow.
                            if (1 == PrefUtils.getInt("isAuthentication")) {
                                showRenZhengDialog();
                            } else {
                                // Opens the refusal reason dialog; netWork later sends the reason
                                // entered there for this position.
                                showdialog(position);
                            }
                        }

                        break;
                    case R.id.agree:
                        if (!SystemUtil.getPermissionInfo("contract:sign:agree")) {
                            showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                        } else {
                            // Stored before the quota check because the quota dialog's cancel path
                            // reads mSelectPos to open this same row.
                            mSelectPos = position;
                            // Returns false after showing a quota dialog when the contract
                            // allowance is empty, does not exceed the pending signings, or is at
                            // most 10.
                            if (getElectContractNum()) {
                                if (1 == PrefUtils.getInt("isAuthentication")) {
                                    showRenZhengDialog();
                                } else {
                                    // 已经认证过得，可以直接走签约
                                    mSelectPos = position;

                                    Intent mIntent = new Intent(FMContractRequestActivity.this, FmRegisterCustomerActivity.class);
                                    Bundle bundle = new Bundle();
                                    // rentalway 20 is only added for rows with a nonzero
                                    // projectId; other rows leave the key out.
                                    if (items.get(mSelectPos).getProjectId() != 0) {
                                        bundle.putInt("rentalway", 20);
                                    }
                                    bundle.putInt("contractId", items.get(position).getContractId());  // 合同Id
                                    bundle.putInt("projectId", items.get(position).getProjectId());
                                    bundle.putInt("roomId", items.get(position).getRoomId());  // 房间Id
                                    bundle.putInt("houseId", items.get(position).getHouseId());  // 房源Id
                                    bundle.putInt("sign_type", 4);
                                    mIntent.putExtras(bundle);
                                    // Request code 1122 makes onActivityResult reload the first
                                    // page when the signing form returns.
                                    startActivityForResult(mIntent, 1122);
                                }
                            }

                        }

                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 判断电子合同加油包使用状态
     */
    protected boolean getElectContractNum() {
        // Reads the remaining allowance and the pending-signing count from PrefUtils. Remaining 0
        // gives type 1; remaining 5 with 7 pending gives type 3; remaining 8 with none pending
        // gives type 2; remaining 15 with 3 pending returns true.
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {
            showToElectNumLittleDialog(1);
            return false;
        } else {
            // Checked before the low-balance case, so a balance of 5 against 5 pending shows type
            // 3 rather than type 2. The pending count must be above zero for this branch to apply.
            if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {
                showToElectNumLittleDialog(3);
                return false;
            } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {
                showToElectNumLittleDialog(2);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Fills the shared dialog according to type: types 1 and 3 offer only the buy button, while
     * type 2 also offers signing now.
     */
    public void showToElectNumLittleDialog(int type) {
        // Created once and reused, so the listeners set below replace those from the previous
        // call.
        if (null == mPubDialog) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (2 == type) {
            // The count shown is read again from PrefUtils at display time.
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true)
                    .setCancelText("先录合同,一会买")
                    .setConfirmText("去购买");
        }

        // For every type, confirm closes the dialog and opens the allowance purchase screen.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                startActivity(new Intent(FMContractRequestActivity.this, ElectContractBuyActivity.class));
            }
        });
        // Cancel is only visible in type 2. It opens the signing form for mSelectPos with the same
        // extras and request code as the direct agree path.
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // 选择先录合同,一会买
                mPubDialog.dismiss();
                Intent mIntent = new Intent(FMContractRequestActivity.this, FmRegisterCustomerActivity.class);
                Bundle bundle = new Bundle();
                if (items.get(mSelectPos).getProjectId() != 0) {
                    bundle.putInt("rentalway", 20);
                }
                bundle.putInt("contractId", items.get(mSelectPos).getContractId());  // 合同Id
                bundle.putInt("projectId", items.get(mSelectPos).getProjectId());
                bundle.putInt("roomId", items.get(mSelectPos).getRoomId());  // 房间Id
                bundle.putInt("houseId", items.get(mSelectPos).getHouseId());  // 房源Id
                bundle.putInt("sign_type", 4);
                mIntent.putExtras(bundle);
                startActivityForResult(mIntent, 1122);
            }
        });

        mPubDialog.show();

    }


    /**
     * Builds a new verification prompt on each call; confirming opens FmEsignRenZhengActivity and
     * ignores the selectFlag value.
     */
    protected void showRenZhengDialog() {
        final RenZhengDialog renZhengDialog = new RenZhengDialog(this, R.style.update_dialog);
        renZhengDialog.setConfirmClickListener(new RenZhengDialog.OnPublicClickListener() {
            @Override
            public void onClick(RenZhengDialog sweetAlertDialog, boolean selectFlag) {
                renZhengDialog.dismiss();
                startActivity(new Intent(FMContractRequestActivity.this, FmEsignRenZhengActivity.class));
            }
        });
        renZhengDialog.show();
    }

    private void dialogRenzheng() {
        mAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE)
                .setTitleText("温馨提示")
                .setContentText("处理签约请求需要完成证件认证，用于后续在线签约合同中，是否去完成认证？")
                .setCancelText("否")
                .setConfirmText("是")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        mAlertDialog.dismiss();
                        Intent intent = new Intent(FMContractRequestActivity.this, FMIdentifySureActivity.class);
                        intent.putExtra("yudingType", "qianYueType");
                        startActivity(intent);
                    }
                });
        mAlertDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initNet() {
        // Shows the loading dialog; both callbacks below dismiss it.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // Requests page pageNum with a page size of 10 and status 1; onLoadMoreRequested relies on
        // this page size of 10.
        params.put("currentPage", pageNum);
        params.put("pageSize", 10);
        params.put("status", 1);
        // tag comes from PrefUtils under the key TAG and falls back to the built-in literal when
        // nothing is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmContractBean>> call = RestClient.getClient().myContract_list(params);
        call.enqueue(new Callback<ResultBean<FmContractBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmContractBean>> response, Retrofit retrofit) {
                // The loading, load-more and pull-refresh indicators are reset first, so they stop
                // whatever the outcome.
                loadingDialog.dismiss();
                adapter.loadMoreComplete();
                mFresh.setRefreshing(false);
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only page 1 replaces the list and later pages append to it; if page 1
                        // fails, the old rows stay.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        FmContractBean data = response.body().getData();
                        if (data != null) {
                            List<FmContractBean.MyContractsBean> myContracts = data.getMyContracts();
                            // An empty or missing page clears isLoadMore, so the next scroll to
                            // the end reports that there is no more data.
                            if (myContracts != null && myContracts.size() > 0) {
                                isLoadMore = true;
                                items.addAll(myContracts);
                            } else {
                                isLoadMore = false;
                            }
                        } else {
                            isLoadMore = false;
                        }
                        // Rebinds the adapter to the same items list after each successful page.
                        adapter.setNewData(items);
                    } else {
                        // Failures flagged isOnlyLogin show the server message and log the user
                        // out instead of keeping the page.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FMContractRequestActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            // Undoes the increment from onLoadMoreRequested, so the next attempt
                            // asks for the same page again; page 1 is never decremented.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            adapter.loadMoreFail();
                            Toasty.normal(FMContractRequestActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (pageNum > 1) {
                    pageNum--;
                }
                // Checked after every response, so an empty first page, or an empty list after a
                // failure, shows the no-data layout.
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(FMContractRequestActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无签约申请记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // On a network failure the page number rolls back as it does for a failed
                // response, then the shared error notice is shown.
                if (pageNum > 1) {
                    pageNum--;
                }
                adapter.loadMoreFail();
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                showNetErr();
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(FMContractRequestActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无签约申请记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the signing form's request code 1122 triggers a reload from page 1, whatever the
        // result code is.
        if (requestCode == 1122) {
            pageNum = 1;
            initNet();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1, which clears items once the response succeeds.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        // A short last page means the list is complete. On page 1 with 7 rows, 10 > 7 ends
        // loading. With exactly 10 rows, 10 > 10 is false, so page 2 is fetched if isLoadMore is
        // set.
        if ((pageNum * 10) > items.size()) {
            adapter.loadMoreEnd(true);
        } else {
            if (isLoadMore) {
                //加载更多
                pageNum++;
                initNet();
            } else {
                //没有更多了
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Going back with the key reports RESULT_OK only after a successful refusal; otherwise no
        // result is set here.
        if (keyCode == KeyEvent.KEYCODE_BACK && isFalg) {
            setResult();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // The back button follows the same rule as the back key, then finishes.
                if (isFalg) {
                    setResult();
                }
                finish();
                break;
            case R.id.tv_contendt://历史签约
                Intent intents = new Intent(FMContractRequestActivity.this, FMContractHoustoryActivity.class);
                startActivity(intents);
                break;
        }
    }

    /**
     * Called from both back paths once isFalg is set; it returns RESULT_OK with flag set to true.
     */
    public void setResult() {
        Intent it = new Intent();
        it.putExtra("flag", true);
        // The caller reads the boolean extra "flag".
        setResult(RESULT_OK, it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void showdialog(final int position) {
        // Closes any dialog left from an earlier refusal before the reference is replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new RentCenterDialog(this, R.style.updatedialogstyle);
        Window window1 = dialog.getWindow();
        window1.setGravity(Gravity.CENTER);
        // Full-width window with 40-pixel side padding, so the dialog sits centred with a margin
        // on each side.
        window1.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams lp1 = window1.getAttributes();
        lp1.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp1.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window1.setAttributes(lp1);

        dialog.setSwitchClickLiener(new RentCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String refuse) {
                // The typed reason goes to netWork together with the row position captured when
                // the dialog was opened.
                netWork(0, position, refuse);
            }
        });
        dialog.show();
    }

    /**
     * Posts the refusal for the row at position, sending the reason as orderRemarks. On success it
     * removes that row locally, so the other loaded pages stay in place without a new fetch.
     */
    public void netWork(int type, final int position, String refuse) {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("contractId", items.get(position).getContractId());
        params.put("orderRemarks", refuse);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().refuse_apply(params);
        call.enqueue(new Callback<ResultBean<String>>() {

            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toast.makeText(FMContractRequestActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        isFalg = true;
                        // The reason dialog closes only on success; when the server rejects the
                        // request, it stays open after the toast.
                        dialog.dismiss();
                        items.remove(position);
                        adapter.setNewData(items);
                    } else {
                        Toast.makeText(FMContractRequestActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // A network failure leaves the list and the reason dialog unchanged.
                showNetErr();
            }
        });

    }

}
