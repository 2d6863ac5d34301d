/*
 * Shows a paged list of house-viewing appointments, ten per page, with swipe-to-refresh and four
 * filters: region, community, date range and status tag. Each filter opens a picker screen for a
 * result, and onActivityResult saves the picked values in fields, goes back to page 1 and calls
 * initNet. initNet sends only the filters that are set and merges the returned page into lists,
 * which the adapter shows. Row buttons route on the item's appointmentStatus to a confirm dialog,
 * a detail screen or a status-changing request, and each success rewrites that row's status in
 * place. One branch checks the contract balance in preferences before opening customer
 * registration.
 */
package com.pelmetro.fangmasterlandlord.views.activity.ah;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.AdressActivity;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.LeasePopWidow;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.activity.tixian.SettingPwdDialog;
import com.pelmetro.fangmasterlandlord.views.activity.valueadd.electcontract.ElectContractBuyActivity;
import com.pelmetro.fangmasterlandlord.views.view.FMProgressSimple;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmAboutManageBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Acts as its own refresh and load-more listener, so the swipe gesture and the adapter's footer
 * both come back here to drive paging.
 */
public class FmNewAboutManageActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private TextView tv_content, tvAdress, tvHouse, tvFilter, tvStatus;
    private RelativeLayout rlAdress, rlHouse, rlFilter, rl_status;
    private SwipeRefreshLayout mRefresh;
    private RecyclerView mRv;
    /**
     * One-based page requested next; initNet sends it as pageNum, and failed loads step it back so
     * the same page is asked for again.
     */
    private int pageNo = 1;
    /**
     * The same list instance is handed to the adapter and to setNewData, so row handlers index
     * into it by adapter position.
     */
    private List<FmAboutManageBean.FmUserAppointmentsBean> lists = new ArrayList<>();
    private FMNewAboutManageAdapter adapter;
    /**
     * Set by the last successful page load: true if that page held at least one item, false if it
     * was empty.
     */
    private boolean isLoadMore = false;
    Drawable drawableRightUp, drawableRightDownDefalt;
    /**
     * Region picker results; the codes become request filters and the names only pick the label
     * text.
     */
    private String areaCode, privicesCode, cityCode, disCode, areaName, privcesName, cityName, disyName, all;
    /**
     * Status tag sent as "type"; -1 means no status filter, and any value of 0 or more is sent as
     * a string.
     */
    private int statusType = -1;
    /**
     * status_type is the label of the date-range choice and is sent back to that picker; startTime
     * and endTime are the date filter sent to the server.
     */
    private String status_type, startTime, endTime;
    private String position_status;
    /**
     * Row index saved before the contract-balance check so goIntentRegist, which may run later
     * from a dialog button, knows which item to open.
     */
    private int position = -1;
    /**
     * Community name chosen in the community picker; it is both the "community" filter and what
     * that picker is reopened with.
     */
    private String centerString;
    private int projectId;
    private PublicTitleDialog mPubDialog;
    /**
     * Holds the request from the last takeLookConfirm call.
     */
    private Call<ResultBean<String>> mCall;

    @Override
    protected void setContent() {
        setContentView(R.layout.fm_ab_manage_ac);
    }

    @Override
    protected void initView() {
        // The back and title views are only wired up here, so they are kept as locals.
        RelativeLayout rlBack;
        TextView tvTitle;
        rlBack = (RelativeLayout) findViewById(R.id.rl_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv_content = (TextView) findViewById(R.id.tv_contendt);

        /*******************************筛选条件***********************************/
        tvAdress = (TextView) findViewById(R.id.tv_adress);
        tvHouse = (TextView) findViewById(R.id.tv_house);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        tvStatus = (TextView) findViewById(R.id.tv_status);


        /*******************************筛选坐标***********************************/
        rlAdress = (RelativeLayout) findViewById(R.id.rl_adress);
        rlHouse = (RelativeLayout) findViewById(R.id.rl_house);
        rlFilter = (RelativeLayout) findViewById(R.id.rl_filter);
        rl_status = (RelativeLayout) findViewById(R.id.rl_status);

        mRefresh = (SwipeRefreshLayout) findViewById(R.id.mfresh);
        mRv = (RecyclerView) findViewById(R.id.mRV);

        // The right-hand header text opens the history screen through onClick.
        tvTitle.setText("预约管理");
        tv_content.setText("历史预约");
        rlBack.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        rlAdress.setOnClickListener(this);
        rlHouse.setOnClickListener(this);
        rlFilter.setOnClickListener(this);
        rl_status.setOnClickListener(this);
    }

    @Override
    protected void initAct() {
        mRefresh.setOnRefreshListener(this);
        mRefresh.setColorSchemeColors(Color.parseColor("#51c7c9"));
        mRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter needs mRv to exist because load-more is bound to that RecyclerView.
        initAdapter();
    }

    private void initAdapter() {
        // Binds the adapter to lists itself, not to a copy, so later changes to lists show up
        // after setNewData or notifyItemChanged.
        adapter = new FMNewAboutManageAdapter(R.layout.fm_new_ab_manage_item, lists, 0);
        adapter.setOnLoadMoreListener(this, mRv);
        adapter.disableLoadMoreIfNotFullPage();
        mRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both row buttons use the clicked item's id and status string. What each button
                // does depends only on that status.
                int id = view.getId();
                int appoitid = lists.get(position).getId();
                String appointmentStatus = lists.get(position).getAppointmentStatus();
                // Left button: status "0" asks to reject, "5" opens the detail screen, "1" sends a
                // takeLookConfirm of type 5, and any other status goes to contract registration.
                if (id == R.id.refuse) {
                    if (TextUtils.equals(appointmentStatus, "0")) {
                        showdialog(position, appoitid, 1);
                    } else if (TextUtils.equals(appointmentStatus, "5")) {
                        // The detail screen gets the whole item plus its index. Returning with
                        // data reaches onActivityResult, where code 1101 has no branch of its own
                        // but still resets to page 1 and reloads.
                        startActivityForResult(new Intent(FmNewAboutManageActivity.this, YuyueConfirmSeeActivity.class).putExtra("list", (Serializable) lists.get(position)).putExtra("position", position), 1101);
                    } else if (TextUtils.equals(appointmentStatus, "1")) {
                        takeLookConfirm(appoitid, 5, position);
                    } else {
                        // goIntentRegist reads the clicked item through this field
                        FmNewAboutManageActivity.this.position = position;
                        // Registration opens only when the balance check passes. Otherwise the
                        // dialog from showToElectNumLittleDialog may open it later through its
                        // cancel button.
                        if (getElectContractNum()) {
                            goIntentRegist();
                        }
                    }

                } else if (id == R.id.confirm) {
                    // Right button: status "0" asks to approve, "6" sends type 1, "7" sends type
                    // 2, and any other status sends type 3.
                    if (TextUtils.equals(appointmentStatus, "0")) {
                        showdialog(position, appoitid, 2);
                    } else if (TextUtils.equals(appointmentStatus, "6")) {
                        takeLookConfirm(appoitid, 1, position);
                    } else if (TextUtils.equals(appointmentStatus, "7")) {
                        takeLookConfirm(appoitid, 2, position);
                    } else {
                        takeLookConfirm(appoitid, 3, position);
                    }
                }
            }
        });
    }

    /**
     * Builds the extras for the registration screen from the item at the position field, so that
     * field must be set first.
     */
    private void goIntentRegist() {
        Intent intent = new Intent(this, FmRegisterCustomerActivity.class);
        FmAboutManageBean.FmUserAppointmentsBean fmUserAppointmentsBean = lists.get(position);
        // This reads the project id of the clicked item, not the projectId field that the
        // community picker sets.
        int projectId = fmUserAppointmentsBean.getProjectId();
        Bundle mBundle = new Bundle();
        // A nonzero project id gives rentalway 20 and sends both room and housing ids. Otherwise
        // rentalway is 19 when isTenant is "1" and 18 when it is not, and the room text is
        // assembled from building, unit and house number.
        if (projectId != 0) {
            mBundle.putInt("rentalway", 20);
            mBundle.putInt("projectId", projectId);
            mBundle.putInt("roomId", fmUserAppointmentsBean.getHouseId());
            mBundle.putInt("houseId", fmUserAppointmentsBean.getHousingId());
            mBundle.putString("projectName", fmUserAppointmentsBean.getCommunity());
            mBundle.putString("roomNo", fmUserAppointmentsBean.getHouseNumber());
            mBundle.putString("projectAdress", fmUserAppointmentsBean.getAddr());
        } else {
            if (TextUtils.equals("1", fmUserAppointmentsBean.getIsTenant())) {
                mBundle.putInt("rentalway", 19);
            } else {
                mBundle.putInt("rentalway", 18);
            }
            mBundle.putInt("houseId", fmUserAppointmentsBean.getHouseId());
            mBundle.putString("projectName", fmUserAppointmentsBean.getCommunity());
            // The alias is appended after a comma only when it is non-empty, so the text never
            // ends in a bare comma.
            if (!TextUtils.isEmpty(fmUserAppointmentsBean.getHousingAliases())) {
                mBundle.putString("roomNo", fmUserAppointmentsBean.getBuildName() + "栋" + fmUserAppointmentsBean.getUnitNumber() + "单元" + fmUserAppointmentsBean.getHouseNumber() + "," + fmUserAppointmentsBean.getHousingAliases());
            } else {
                mBundle.putString("roomNo", fmUserAppointmentsBean.getBuildName() + "栋" + fmUserAppointmentsBean.getUnitNumber() + "单元" + fmUserAppointmentsBean.getHouseNumber());
            }
            mBundle.putString("projectAdress", fmUserAppointmentsBean.getAddr());
        }
        // Sent by every path, so the registration screen can always link back to this appointment
        // and its hunter.
        mBundle.putInt("yuYueId", fmUserAppointmentsBean.getId());
        mBundle.putLong("hunterId", fmUserAppointmentsBean.getHunterId());
        mBundle.putInt("sign_type", 1);
        intent.putExtras(mBundle);
        startActivity(intent);
    }

    /**
     * Returns true only when the stored balance is above 10 and also above the stored count of
     * contracts waiting to be signed. Examples: balance 0 gives dialog 1; balance 5 with 8 pending
     * gives dialog 3; balance 5 with 0 pending gives dialog 2; balance 20 with 3 pending gives
     * true; balance 15 with 20 pending gives dialog 3.
     */
    protected boolean getElectContractNum() {
        boolean result = false;
        if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 0) {//当前电子账户余值不大于0
            showToElectNumLittleDialog(1);
        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) && PrefUtils.getInt(Constants.SIGNINGCONTRACTNUM) > 0) {//电子账户余值不足
            showToElectNumLittleDialog(3);

        } else if (PrefUtils.getInt(Constants.ELECTSURPLUSNUM) <= 10 && PrefUtils.getInt(Constants.ELECTSURPLUSNUM) > 0) {//当前电子账户余值不大于10
            showToElectNumLittleDialog(2);

        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reuses one dialog and rewrites its text for each type. Only type 2 shows a cancel button,
     * and that button lets registration go ahead anyway.
     */
    public void showToElectNumLittleDialog(int type) {
        if (mPubDialog == null) {
            mPubDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量不足,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");
        } else if (2 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("电子合同录入加油包可用余量剩余" + PrefUtils.getInt(Constants.ELECTSURPLUSNUM) + "份,请及时购买!")
                    .showCancelButton(true)
                    .setCancelText("先录合同,一会买")
                    .setConfirmText("去购买");
        } else if (3 == type) {
            mPubDialog.showTitleText(true)
                    .setTitleText("温馨提示")
                    .setContentText("您的待签约的合同数已超过合同加油包余额,请及时购买!")
                    .showCancelButton(false)
                    .setConfirmText("去购买");

        }
        // Listeners are set again on every call. Confirm always goes to the purchase screen
        // whatever the type.
        mPubDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                startActivity(new Intent(FmNewAboutManageActivity.this, ElectContractBuyActivity.class));
            }
        });
        // Cancel reads the position field through goIntentRegist, which the row click set before
        // showing this dialog.
        mPubDialog.setCancelClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                mPubDialog.dismiss();
                goIntentRegist();
            }
        });
        mPubDialog.show();
    }

    /**
     * Requests page pageNo with the current filters and merges the result into lists. It runs on
     * first load, on refresh, on load-more and after every picker result.
     */
    @Override
    protected void initNet() {
        loadingDialog.show();
        // Each optional filter is added only when it is non-empty, so a cleared picker value drops
        // that key from the request.
        Map<String, Object> params = new HashMap<>(1);
        if (!TextUtils.isEmpty(areaCode)) {
            params.put("areaCode", areaCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            params.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(disCode)) {
            params.put("districtCode", disCode);
        }
        if (!TextUtils.isEmpty(privicesCode)) {
            params.put("provinceCode", privicesCode);
        }
        // Page size is fixed at 10, and onLoadMoreRequested does its paging math on that same 10.
        params.put("pageNum", pageNo);
        params.put("pageSize", 10);
        if (statusType >= 0) {
            params.put("type", "" + statusType);
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("startDate", startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("endDate", endTime);
        }
        if (!TextUtils.isEmpty(centerString)) {
            params.put("community", centerString);
        }
        // Session tag read from preferences under the "TAG" key; every request in this class sends
        // it.
        params.put("tag",
                PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<FmAboutManageBean>> call = RestClient.getClient().get_about_manage(params);
        call.enqueue(new retrofit.Callback<ResultBean<FmAboutManageBean>>() {
            @Override
            public void onResponse(Response<ResultBean<FmAboutManageBean>> response, Retrofit retrofit) {
                // All loading indicators stop first, before any branch, so none of them stays
                // stuck whatever the result.
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        List<FmAboutManageBean.FmUserAppointmentsBean> fmUserAppointments = response.body().getData().getFmUserAppointments();
                        // Page 1 replaces the list and later pages append. The clear happens only
                        // after a successful response, so a failed refresh keeps the old rows.
                        if (pageNo == 1) {
                            lists.clear();
                        }
                        // An empty page sets isLoadMore to false, which makes the next load-more
                        // request end paging instead of asking again.
                        if (fmUserAppointments != null && fmUserAppointments.size() > 0) {
                            isLoadMore = true;
                            lists.addAll(fmUserAppointments);
                        } else {
                            isLoadMore = false;
                        }
                    } else {
                        // A login-only result shows the message and logs out. Any other business
                        // error rolls pageNo back so that page is retried.
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            if (pageNo > 1) pageNo -= 1;
                            adapter.loadMoreFail();
                        }
                    }
                    // Runs after every HTTP-level success, including business errors, which just
                    // show lists again.
                    adapter.setNewData(lists);
                } else if (pageNo > 1) {
                    pageNo -= 1;
                }
                // When nothing is loaded, the adapter data is dropped and a "no data" view takes
                // its place.
                if (lists != null && lists.size() == 0) {
                    View view = LayoutInflater.from(FmNewAboutManageActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    tv.setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }

            // Network failure takes the same rollback and empty-view steps as a business error,
            // and also shows the network error.
            @Override
            public void onFailure(Throwable t) {
                adapter.loadMoreFail();
                if (pageNo > 1) pageNo -= 1;
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                showNetErr();
                if (lists != null && lists.size() == 0) {
                    View view = LayoutInflater.from(FmNewAboutManageActivity.this).inflate(R.layout.no_data_layout, null, false);
                    TextView tv = (TextView) view.findViewById(R.id.tv);
                    tv.setText("暂无数据");
                    adapter.setNewData(null);
                    adapter.setEmptyView(view);
                }
            }
        });
    }

    /**
     * Each filter click turns its arrow up and opens a picker with request code 1122, 1100, 1110
     * or 1200. onResume resets the arrows when the screen comes back.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.rl_back:
                finish();
                break;
            //历史预约
            case R.id.tv_contendt:
                startActivity(new Intent(this, FmNewAboutHoustoryActivity.class));
                break;
            case R.id.rl_adress:
                // drawableRightUp is created in resetColor from onResume, which runs before any
                // click can reach here.
                tvAdress.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent in = new Intent(this, AdressActivity.class);
                in.putExtra("type", "all");
                in.putExtra("flagtype", "91");
                startActivityForResult(in, 1122);
                break;
            case R.id.rl_house://公寓楼小区
                tvHouse.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent intent = new Intent(this, LeasePopWidow.class);
                intent.putExtra("leaseType", "gongyuandxiaoqu");
                // The current community and region codes are passed so the picker can show the
                // present choice within the chosen region.
                intent.putExtra("gongyulou", centerString);
                if (!TextUtils.isEmpty(areaCode)) {
                    intent.putExtra("areaCode", areaCode);
                }
                if (!TextUtils.isEmpty(disCode)) {
                    intent.putExtra("districtCode", disCode);
                }
                if (!TextUtils.isEmpty(cityCode)) {
                    intent.putExtra("cityCode", cityCode);
                }
                if (!TextUtils.isEmpty(privicesCode)) {
                    intent.putExtra("provinceCode", privicesCode);
                }
                intent.putExtra("flagtype", "91");
                startActivityForResult(intent, 1100);
                break;
            case R.id.rl_filter://筛选条件
                tvFilter.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent filterIntent = new Intent(this, LeasePopWidow.class);
                // The first picker screen is passed the date-range label and the second the status
                // label, so each picker knows what is selected.
                filterIntent.setClass(this, LeasePopWidow.class);
                filterIntent.putExtra("leaseType", "about_status");
                filterIntent.putExtra("status_type", status_type);
                filterIntent.putExtra("flagtype", "91");
                startActivityForResult(filterIntent, 1110);
                break;

            case R.id.rl_status://带到访等标签
                tvStatus.setCompoundDrawables(null, null, drawableRightUp, null);
                Intent statusIntent = new Intent(this, LeasePopWidow.class);
                statusIntent.setClass(this, LeasePopWidow.class);
                statusIntent.putExtra("leaseType", "time_status");
                statusIntent.putExtra("position_status", position_status);
                statusIntent.putExtra("flagtype", "91");
                startActivityForResult(statusIntent, 1200);
                break;
            default:
                break;
        }
    }

    /**
     * Restores the default filter colors and down arrows each time the screen becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetColor();
    }

    /**
     * Any result that carries data ends with a reload from page 1. A result with no data, such as
     * a back press in a picker, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1101 from the detail screen has no branch but still reaches the reload at
        // the end.
        if (data != null) {
            if (requestCode == 1122) {
                // Every region field is cleared first so a picker result without some level leaves
                // that level unset rather than stale.
                privicesCode = "";
                privcesName = "";
                cityCode = "";
                cityName = "";
                disyName = "";
                disCode = "";
                areaCode = "";
                areaName = "";
                all = "";
                all = data.getStringExtra("all");
                privicesCode = data.getStringExtra("priviceCode");
                privcesName = data.getStringExtra("priviceName");
                cityCode = data.getStringExtra("cityCode");
                cityName = data.getStringExtra("cityName");
                disyName = data.getStringExtra("disName");
                disCode = data.getStringExtra("disCode");
                areaCode = data.getStringExtra("areaCode");
                areaName = data.getStringExtra("areaName");
                tvAdress.setTextColor(getResources().getColor(R.color.color_4252b4));
                // Label precedence: "all", then area, district, city and province. If all of them
                // are empty the old text stays.
                if (!TextUtils.isEmpty(all)) {
                    tvAdress.setText(all);
                } else if (!TextUtils.isEmpty(areaName)) {
                    tvAdress.setText(areaName);
                } else if (!TextUtils.isEmpty(disyName)) {
                    tvAdress.setText(disyName);
                } else if (!TextUtils.isEmpty(cityName)) {
                    tvAdress.setText(cityName);
                } else if (!TextUtils.isEmpty(privcesName)) {
                    tvAdress.setText(privcesName);
                }
            } else if (requestCode == 1100) {//小区楼栋
                // Only the community name goes into the request, as "community"; the saved
                // projectId is not used by initNet.
                projectId = data.getIntExtra("projectId", 0);
                centerString = data.getStringExtra("projectName");
                tvHouse.setText(TextUtils.isEmpty(centerString) ? "" : centerString);
                tvHouse.setTextColor(getResources().getColor(R.color.color_4252b4));
            } else if (requestCode == 1110) {
                status_type = data.getStringExtra("status_type");
                // Picker choice 0 clears the range. Choices 1, 2 and 3 set ranges with
                // getFutureTime(0) to (1), (1) to (4) and (1) to (8). Any other choice keeps the
                // previous dates.
                int status_position = data.getIntExtra("id", 0);
                if (status_position == 0) {
                    startTime = "";
                    endTime = "";
                } else if (status_position == 1) {
                    startTime = MyTimeUtils.getFutureTime(0);
                    endTime = MyTimeUtils.getFutureTime(1);
                } else if (status_position == 2) {
                    startTime = MyTimeUtils.getFutureTime(1);
                    endTime = MyTimeUtils.getFutureTime(4);
                } else if (status_position == 3) {
                    startTime = MyTimeUtils.getFutureTime(1);
                    endTime = MyTimeUtils.getFutureTime(8);
                }
                tvFilter.setText(TextUtils.isEmpty(status_type) ? "" : status_type);
                tvFilter.setTextColor(getResources().getColor(R.color.color_4252b4));
            } else if (requestCode == 1200) {
                position_status = data.getStringExtra("status_type");
                statusType = data.getIntExtra("position", -1);
                tvStatus.setText(TextUtils.isEmpty(position_status) ? "" : position_status);
                tvStatus.setTextColor(getResources().getColor(R.color.color_4252b4));
            }
            // Going back to page 1 means onResponse clears lists before adding the filtered
            // results.
            pageNo = 1;
            initNet();
        }
    }

    /**
     * Swipe refresh reloads from page 1 with the current filters.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        initNet();
    }

    /**
     * Called by the adapter when the footer comes into view. It either ends paging or requests
     * pageNo + 1.
     */
    @Override
    public void onLoadMoreRequested() {
        // If the loaded count is below pageNo times 10, the last page came back short, so paging
        // ends. Example: pageNo 2 with 15 items gives 20 > 15, and since 15 > 10 it calls
        // loadMoreEnd(false). pageNo 1 with 10 items gives 10 > 10, which is false, so pageNo
        // becomes 2 and a request goes out if isLoadMore is set.
        if (pageNo * 10 > lists.size()) {
            if (10 < lists.size()) {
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
     * Creates both arrow drawables with bounds; setCompoundDrawables needs bounds set. Then it
     * resets all four filter labels to grey with a down arrow.
     */
    private void resetColor() {
        drawableRightUp = getResources().getDrawable(R.drawable.shangla_blue);
        drawableRightUp.setBounds(0, 0, drawableRightUp.getMinimumWidth(), drawableRightUp.getMinimumHeight());
        drawableRightDownDefalt = getResources().getDrawable(R.drawable.xiala_blue);
        drawableRightDownDefalt.setBounds(0, 0, drawableRightDownDefalt.getMinimumWidth(), drawableRightDownDefalt.getMinimumHeight());
        tvAdress.setTextColor(getResources().getColor(R.color.color_737892));
        tvHouse.setTextColor(getResources().getColor(R.color.color_737892));
        tvFilter.setTextColor(getResources().getColor(R.color.color_737892));
        tvStatus.setTextColor(getResources().getColor(R.color.color_737892));
        tvAdress.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvHouse.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvFilter.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
        tvStatus.setCompoundDrawables(null, null, drawableRightDownDefalt, null);
    }

    /**
     * The single approve/reject dialog. refuseyuyue and detal_with dismiss it through this field
     * on success.
     */
    private SettingPwdDialog dialog;

    //确认弹窗
    public void showdialog(final int position, final int appoitid, final int type) {
        // Any dialog still showing is closed before a new one is built, so only one is ever shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Built again on every call, so the listeners below always capture the current row and
        // type.
        dialog = new SettingPwdDialog(this, R.style.update_dialog);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Makes the dialog window span the full screen width.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        if (1 == type) {
            dialog.setDes("您是否拒绝该申请人的预约看房请求？");
            dialog.setConfim("是");
            dialog.setCanale("否");
        } else {
            dialog.setDes("您是否同意该申请人的预约看房请求？");
            dialog.setConfim("是");
            dialog.setCanale("否");
        }
        dialog.show();
        // "Yes" sends a reject request for type 1 and an approve request for any other type. The
        // dialog stays open until that request succeeds.
        dialog.setSwitchClickLiener(new SettingPwdDialog.SwitchClickLiener() {
            @Override
            public void switchClick() {
                if (type == 1) {
                    refuseyuyue(position, appoitid);
                } else {
                    detal_with(position, appoitid);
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
     * Sends one of three status updates for a row. Type 1 and type 2 each use their own endpoint
     * with only the id, and any other type goes to suretakealook with "state" set to the type.
     */
    private void takeLookConfirm(int appoitid, final int type, final int position) {
        // Replaces the shared loadingDialog with a new progress view; initNet and onDestroy then
        // act on this instance.
        loadingDialog = new FMProgressSimple(this);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("id", appoitid);
        params.put("tag",
                PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        if (1 == type) {
            mCall = RestClient.getClient().dgjsetfailur(params);
        } else if (2 == type) {
            mCall = RestClient.getClient().ydsetfailur(params);
        } else {
            // Only this endpoint takes "state". Row clicks reach it with 3 or 5.
            params.put("state", type);
            mCall = RestClient.getClient().suretakealook(params);
        }
        mCall.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // On success, types 1, 2 and 3 set the row to "3" and any other type,
                        // which from row clicks is 5, sets it to "5". Only that row is redrawn.
                        if (type == 1 || type == 2 || type == 3) {
                            lists.get(position).setAppointmentStatus("3");
                        } else {
                            lists.get(position).setAppointmentStatus("5");
                        }
                        adapter.notifyItemChanged(position);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            Toast.makeText(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toast.makeText(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Network failures only close the progress view and hand the error to
                // isNetworkAvailable. The row keeps its status.
                isNetworkAvailable(FmNewAboutManageActivity.this, t);
            }
        });

    }

    //    comfirm
    private void detal_with(final int position, int appoitid) {
        // Approves the appointment under appointId. On success the row becomes "1" and is redrawn.
        loadingDialog = new FMProgressSimple(this);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        // These calls key the appointment as appointId, while takeLookConfirm sends it as id.
        params.put("appointId", appoitid);
        params.put("tag",
                PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().appointment_handleapm(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dialog.dismiss();
                        // With status "1", the left button of this row now goes to takeLookConfirm
                        // type 5.
                        lists.get(position).setAppointmentStatus("1");
                        adapter.notifyItemChanged(position);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        } else {
                            Toast.makeText(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(FmNewAboutManageActivity.this, t);
            }
        });
    }

    /**
     * Rejects the appointment under appointId. On success the row becomes "3" and is redrawn,
     * without a reload.
     */
    private void refuseyuyue(final int position, int appoitid) {
        loadingDialog = new FMProgressSimple(this);
        loadingDialog.show();
        Map<String, Object> params = new HashMap<>(1);
        params.put("appointId", appoitid);
        params.put("tag",
                PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().appointment_reject(params);
        call.enqueue(new retrofit.Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                mRefresh.setRefreshing(false);
                adapter.loadMoreComplete();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        dialog.dismiss();
                        // Status "3" matches none of the handled values, so the left button now
                        // goes to registration and the right one sends type 3.
                        lists.get(position).setAppointmentStatus("3");
                        adapter.notifyItemChanged(position);
                    } else {
                        if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        } else {
                            Toast.makeText(FmNewAboutManageActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                isNetworkAvailable(FmNewAboutManageActivity.this, t);
            }
        });

    }

    /**
     * Closes whatever progress view the field holds last, whether the inherited one or one made by
     * a row action.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
