/*
 * Shows a paged list of rent-instalment applications, with pull-to-refresh and load-more, and lets
 * the user agree to or refuse an entry. initNet fetches page pageNum with ten rows per page; page
 * 1 replaces items and later pages are appended. onRefresh resets to page 1, and
 * onLoadMoreRequested only advances while the last response brought rows. Refuse opens a reason
 * dialog and agree a confirmation dialog; both call netWork, which sends the decision and updates
 * that row's status code in place. A successful decision sets isFalg, so leaving by back returns
 * RESULT_OK with a true flag.
 */
package com.pelmetro.fangmasterlandlord.views.activity.zufenqi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.bean.CommonBean;
import com.pelmetro.library.bean.FMRentAppliBean;
import com.pelmetro.library.bean.ResultBean;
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

/**
 * 文件描述：租房分期申请页面
 */
public class FMRentAppliActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FMRentAppLiAdapter adapter;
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
     * One-based page to request next; failed requests roll it back so the same page is asked for
     * again.
     */
    private int pageNum = 1;
    /**
     * The adapter holds this same list, so changes here appear after a notify or setNewData call.
     */
    private List<FMRentAppliBean> items = new ArrayList<>();
    /**
     * True when the last successful response had at least one row, so a short page still allows
     * one more request; the next request that returns no rows ends the paging.
     */
    private boolean isLoadMore = false;
    /**
     * The most recent list request; responses from any other call are dropped.
     */
    private Call<ResultBean<List<FMRentAppliBean>>> mCall;
    /**
     * Set after any successful decision and never cleared; it decides whether a result is returned
     * when the screen closes.
     */
    private boolean isFalg = false;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_rent_applia_ac);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        rlBack.setOnClickListener(this);
        tvTitle.setText("租房分期申请");

    }

    @Override
    protected void initAct() {
        mFresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFresh.setColorSchemeResources(R.color.purpleback,
                R.color.purple8f91a1,
                R.color.defultback);
        mFresh.setOnRefreshListener(this);

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(
                this,
                0,
                30,
                getResources().getColor(R.color.color_f5f8fd)));
        // Mode 0, so each row shows refuse/agree buttons or a status text according to its status
        // code.
        adapter = new FMRentAppLiAdapter(R.layout.fm_rent_appli_item, items, 0);
        adapter.setOnLoadMoreListener(this, mRv);
        mRv.setAdapter(adapter);
        // Only refuse and agree are handled; clicks on rl_contract also arrive here but match
        // neither branch.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.refuse) {
                    showdialog(position);
                } else if (id == R.id.agree) {
                    showConfim(position);
                }

            }
        });

    }

    @Override
    protected void initNet() {
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        // Page size 10 is fixed here and is not referred to anywhere else on this screen.
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Sends the TAG value stored in preferences, falling back to the built-in default string.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        final Call<ResultBean<List<FMRentAppliBean>>> call = RestClient.getClient().getRequst_rentList(params);
        // Stored before enqueue so that both callbacks can tell whether a newer request has
        // replaced this one.
        mCall = call;
        call.enqueue(new Callback<ResultBean<List<FMRentAppliBean>>>() {


            @Override
            public void onResponse(Response<ResultBean<List<FMRentAppliBean>>> response, Retrofit retrofitClient) {
                // A page asked for before a refresh is no longer wanted.
                if (call != mCall) {
                    return;
                }
                loadingDialog.dismiss();
                // Load-more and refresh indicators are always reset first, whatever the outcome.
                adapter.loadMoreComplete();
                mFresh.setRefreshing(false);
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        // Page 1 means a first load or refresh, so the old rows are discarded
                        // before the new ones are added.
                        if (pageNum == 1) {
                            items.clear();
                        }
                        List<FMRentAppliBean> dataList = response.body().getData();
                        if (dataList != null && dataList.size() > 0) {
                            isLoadMore = true;
                            items.addAll(dataList);
                        } else {
                            isLoadMore = false;
                        }

                        // The same items list is handed back to the adapter so that it redraws the
                        // merged rows.
                        adapter.setNewData(items);

                    } else {
                        // A login conflict shows the server message and logs out; page rollback is
                        // skipped on this path.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FMRentAppliActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            // Rollback example: a load-more raises pageNum from 2 to 3, the server
                            // refuses it, pageNum returns to 2, and the next load-more requests
                            // page 3 again.
                            if (pageNum > 1) {
                                pageNum--;
                            }
                            adapter.loadMoreFail();
                            Toasty.normal(FMRentAppliActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }


                } else if (pageNum > 1) {
                    pageNum--;
                }
                // If no rows are held after any outcome, the list is cleared and a no-records view
                // with the screen background color is shown instead.
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(FMRentAppliActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无租房申请记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (call != mCall) {
                    return;
                }
                // A network failure rolls back the page in the same way as a refused response.
                if (pageNum > 1) {
                    pageNum--;
                }
                adapter.loadMoreFail();
                mFresh.setRefreshing(false);
                loadingDialog.dismiss();
                showNetErr();
                if (items != null && items.size() == 0) {
                    View view = LayoutInflater.from(FMRentAppliActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    view.setBackgroundColor(getResources().getColor(R.color.color_f5f8fc));
                    tv.setText("暂无租房申请记录");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace items; any older request still running is
        // ignored once mCall changes.
        pageNum = 1;
        initNet();
    }

    @Override
    public void onLoadMoreRequested() {
        if (!isLoadMore) {
            // With nothing left to load, the adapter is told the list has ended, and pageNum stays
            // unchanged.
            adapter.loadMoreEnd();
        } else {
            pageNum++;
            initNet();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before the default handling closes the activity, so the caller
        // receives it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isFalg) {
                setResult();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                if (isFalg) {
                    setResult();
                }
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reports to the caller, through a true "flag" extra, that at least one application was
     * decided here.
     */
    public void setResult() {
        Intent it = new Intent();
        it.putExtra("flag", true);
        setResult(RESULT_OK, it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private SettingPwdDialog dialog1;
    private RentCenterDialog dialog;

    /**
     * Opens the refusal dialog for the row at position; any earlier refusal dialog is dismissed
     * first. The reason the user enters is passed on to netWork as a refusal.
     */
    public void showdialog(final int position) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new RentCenterDialog(this, R.style.updatedialogstyle);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Window width is set to match parent with 40-pixel side padding, and height wraps the
        // content.
        window.getDecorView().setPadding(40, 0, 40, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.setSwitchClickLiener(new RentCenterDialog.SwitchClickLiener() {
            @Override
            public void switchClick(String refuse) {
                netWork(0, position, refuse);
            }
        });
        dialog.show();
    }

    /**
     * Opens a confirmation dialog for agreeing; confirming calls netWork with type 1 and no
     * remark, and cancelling only closes the dialog.
     */
    public void showConfim(final int positon) {
        if (dialog1 != null && dialog1.isShowing()) {
            dialog1.dismiss();
        }
        dialog1 = new SettingPwdDialog(this, R.style.update_dialog);
        Window window = dialog1.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog1.setDes("确定同意该租客的租房分期申请吗？");
        dialog1.setConfim("确定");
        dialog1.setCanale("取消");
        dialog1.show();
        dialog1.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                netWork(1, positon, "");
            }
        });
        dialog1.setcanclechClickLiener(new SettingPwdDialog.CancleClickLiener() {
            @Override
            public void canclechClick() {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Sends a decision for one row: type 0 is a refusal and type 1 an agreement, sent as the
     * status parameter. A remark is added only for a refusal with a non-empty reason. The row is
     * found by its position in items when the request is built.
     */
    public void netWork(final int type, final int position, String refuse) {
        loadingDialog = new FMProgressSimple(this);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>();
        if (type == 0) {
            if (!TextUtils.isEmpty(refuse)) {
                params.put("remark", refuse);
            }
        }
        params.put("loanId", items.get(position).getId());
        params.put("status", type);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));

        Call<ResultBean<CommonBean>> call = RestClient.getClient().getRent_requst(params);

        call.enqueue(new Callback<ResultBean<CommonBean>>() {
            @Override
            public void onResponse(Response<ResultBean<CommonBean>> response, Retrofit retrofitClient) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // Only a server-confirmed success marks the screen as changed and closes
                        // the dialog of the matching type.
                        isFalg = true;
                        if (type == 1) {
                            dialog1.dismiss();
                        } else {
                            dialog.dismiss();
                        }
                        Toast.makeText(FMRentAppliActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        CommonBean data = response.body().getData();
                        // The row takes the status code the server returns and only that row is
                        // redrawn; in mode 0, any code other than 2 hides its buttons and shows a
                        // status text.
                        if (data != null) {
                            items.get(position).setStatusCd(data.getStatusCd());
                            adapter.notifyItemChanged(position);
                        }

                    } else {
                        Toasty.normal(FMRentAppliActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        // The server message is shown first; a login conflict then also logs the
                        // user out.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        }
                    }
                } else {
                    showNetErr();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                showNetErr();
            }
        });

    }
}
