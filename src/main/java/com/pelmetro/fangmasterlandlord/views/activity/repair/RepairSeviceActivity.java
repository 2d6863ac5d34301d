/*
 * Shows the detail of one repair request and lets the user act on it. setContent reads repairId
 * from the launching intent. initView wires the click listeners and list adapters, then calls
 * getrepairDetail, which stores the response in repaiDetailBean and hands it to setData to fill
 * the views and set status and phoneNum. onClick checks a sub-account permission before each
 * action and passes control to another activity or to RepairFollowDialogFragment. Those flows come
 * back through onActivityResult with request code 1101 or through soucess, and both reload the
 * detail. Until the first load succeeds, status stays 0 and phoneNum stays null, and onClick
 * depends on both.
 */
package com.pelmetro.fangmasterlandlord.views.activity.repair;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.FullyGridLayoutManager;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.TimeSelectView;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.BaseActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.adapter.GridCheckAdapter;
import com.pelmetro.fangmasterlandlord.views.adapter.RepairProAdapter;
import com.pelmetro.fangmasterlandlord.views.view.dialog.RepairFollowDialogFragment;
import com.pelmetro.library.bean.BillRemarkBean;
import com.pelmetro.library.bean.RepaiDetailBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.zalbenex.alertdialoglibrary.SweetAlertDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * 维修详情
 */
public class RepairSeviceActivity extends BaseActivity implements RepairFollowDialogFragment.RepairBillInterface {

    @Bind(R.id.housename)
    TextView housename;//所属房源
    @Bind(R.id.house_cusname)
    TextView house_cusname;//报修人
    @Bind(R.id.house_cusphone)
    TextView house_cusphone;//联系方式
    @Bind(R.id.houschoosetime)
    TextView houschoosetime;//维修时间
    @Bind(R.id.company_reason)
    TextView company_reason;//问题描述
    @Bind(R.id.btn_achevi)
    TextView btn_achevi;//完成服务
    @Bind(R.id.btonline_chat)
    TextView btonline_chat;
    @Bind(R.id.choosetime_rl)
    RelativeLayout choosetime_rl;//选择时间
    @Bind(R.id.bottom_ll)
    LinearLayout bottom_ll;//底部布局
    @Bind(R.id.returnreason_ll)
    RelativeLayout returnreason_ll;//退回原因
    @Bind(R.id.reason_tx)
    TextView reason_tx;//退回原因内容
    @Bind(R.id.house_custime)
    TextView house_custime;//报修时间
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;//标题
    @Bind(R.id.tv_content)
    TextView mTvContent;//右侧说明
    @Bind(R.id.house_phoneicon)
    ImageView mHousePhoneicon;//电话
    @Bind(R.id.cb_one)
    CheckBox mCbOne;//收到工单
    @Bind(R.id.view_one)
    View mViewOne;//收到
    @Bind(R.id.cb_two)
    CheckBox mCbTwo;//处理中
    @Bind(R.id.view_two)
    View mViewTwo;//中间view
    @Bind(R.id.cb_three)
    CheckBox mCbThree;//已完成
    @Bind(R.id.recycler_pro)
    RecyclerView mRecyclerPro;//处理过程
    @Bind(R.id.btn_back)
    TextView mBtonlineBack;//退回
    @Bind(R.id.btn_send)
    TextView mBtnSend;//指派
    @Bind(R.id.btn_follow)
    TextView mBtnFollow;//跟进
    @Bind(R.id.view_bottom)
    View mViewBottom;
    @Bind(R.id.btn_delete)
    TextView mBtnDelete;//作废
    @Bind(R.id.tv_recycle_finish)
    TextView mTvRecycleFinish;//完成过程
    @Bind(R.id.recycler_repair_finish)
    RecyclerView mRecyclerRepairFinish;//完成过程


    /**
     * Set to -1 when the intent has no "repairId" extra; getrepairDetail then leaves the id out of
     * the request.
     */
    private int repairId;
    private Calendar calendar;
    private DatePickerDialog datePicker;
    private GridCheckAdapter adapter;
    private GridCheckAdapter adapterTwo;
    /**
     * Holds resources with resourceType 1, shown in recyclerView. setData clears and refills it in
     * place rather than reassigning it, so the list object handed to adapter in initView stays the
     * one that gets filled.
     */
    private List<RepaiDetailBean.FmRepairsResourceListBean> fmRepairsResourceListOne = new ArrayList<>();
    /**
     * Holds every resource whose type is not 1, shown in the finish grid; it is refilled in place
     * on each load, like the list above.
     */
    private List<RepaiDetailBean.FmRepairsResourceListBean> fmRepairsResourceListTwo = new ArrayList<>();
    private RepairProAdapter mProAdapter;

    /**
     * Process records for mRecyclerPro, cleared and refilled from each detail response.
     */
    private List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> items = new ArrayList<>();

    /**
     * Stays 0 until the first successful load; setData also handles 4, meaning voided.
     */
    private int status;//处理状态 1收到工单 2: 处理中   3 已完成
    private RepaiDetailBean repaiDetailBean;
    /**
     * Holds the most recent return or void request started by invalidRepairService.
     */
    private Call<ResultBean<RepaiDetailBean>> mCall;
    /**
     * Created on the first call to showSureDialog and reused after that, with its texts and
     * listeners set again on each call.
     */
    private PublicTitleDialog mCommonDialog;
    /**
     * Copied from the applicant's phone in setData; while it is null or empty, taps on the phone
     * icon or phone text do nothing.
     */
    private String phoneNum;

    @Override
    protected void setContent() {
        setContentView(R.layout.repairservice_activity);
        // A missing extra gives -1, which getrepairDetail checks before it adds the id.
        repairId = getIntent().getIntExtra("repairId", -1);
    }

    @Override
    protected void initView() {
        mTvTittle.setText("报修详情");
        mTvContent.setTextColor(getResources().getColor(R.color.black2));

        calendar = Calendar.getInstance();
        // The activity is the listener for every view registered here, and onClick dispatches on
        // the view id; an id with no case there is ignored.
        btonline_chat.setOnClickListener(this);
        mHousePhoneicon.setOnClickListener(this);
        house_cusphone.setOnClickListener(this);
        btn_achevi.setOnClickListener(this);//完成服务
        mBtnDelete.setOnClickListener(this);//作废
        mTvContent.setOnClickListener(this);

        choosetime_rl.setOnClickListener(this);//上门时间
        mBtnFollow.setOnClickListener(this);//跟进
        mBtnDelete.setOnClickListener(this);//作废
        mBtnSend.setOnClickListener(this);
        mBtonlineBack.setOnClickListener(this);

        // A four-column grid of type-1 resources; the adapter is bound to the still-empty list,
        // which setData fills later.
        adapter = new GridCheckAdapter(this, fmRepairsResourceListOne);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        mRecyclerPro.setLayoutManager(new LinearLayoutManager(this));
        // The process list adapter wraps items, which getrepairDetail refills before it calls
        // setNewData.
        mProAdapter = new RepairProAdapter(R.layout.item_repair_pro, items, this);
        mRecyclerPro.setAdapter(mProAdapter);
        // Starts the first load; the views keep their layout defaults until the response arrives.
        getrepairDetail();
    }

    @Override
    public void onResume() {
        // Does nothing beyond the superclass. The detail is reloaded only from onActivityResult
        // and soucess, not when the screen resumes.
        super.onResume();
    }

    @Override
    protected void initAct() {

    }

    @Override
    protected void initNet() {

    }


    @Override
    public void onClick(View v) {
        // Each guarded case returns early after showing the permission dialog (type 1), so no
        // screen opens for a user without the permission.
        switch (v.getId()) {
            case R.id.btn_send://指派 || 编辑指派
                if (!SystemUtil.getPermissionInfo("repairs:handler")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // Status 1 (order received) opens the assignment screen with status 1; any other
                // value, including 0 before the first load, passes 2.
                if (status == 1) {
                    startActivity(new Intent(this, RepairAssignedActivity.class).putExtra("repairId", repairId).putExtra("status", 1));
                } else {
                    startActivity(new Intent(this, RepairAssignedActivity.class).putExtra("repairId", repairId).putExtra("status", 2));
                }

                break;
            case R.id.house_phoneicon://联系电话
            case R.id.house_cusphone://联系电话
                // showBasePublicTitleDialog is called with type 2 and the number; a null or empty
                // phoneNum skips it.
                if (!TextUtils.isEmpty(phoneNum)) {
                    showBasePublicTitleDialog(2, phoneNum);
                }
                break;

            case R.id.btn_back://退回

                if (!SystemUtil.getPermissionInfo("repairs:return")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // Opens the reason screen with status 2 under request code 1101; onActivityResult
                // reloads the detail when a non-empty "success" extra comes back.
                startActivityForResult(new Intent(this, RepairReturnReasonActivity.class).putExtra("status", 2).putExtra("repairId", repairId), 1101);
                break;
            case R.id.btn_achevi://完成服务
                if (!SystemUtil.getPermissionInfo("repairs:complete")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // Started with startActivity, so no result returns here and the detail is not
                // reloaded when the user comes back.
                startActivity(new Intent(this, RepairServiceFinishActivity.class).putExtra("repairId", repairId));
                break;
            case R.id.btn_delete: //作废
                if (!SystemUtil.getPermissionInfo("repairs:cancel")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // The same reason screen as the return action, but with status 3 and the same
                // request code 1101.
                startActivityForResult(new Intent(this, RepairReturnReasonActivity.class).putExtra("status", 3).putExtra("repairId", repairId), 1101);//作废
                break;

            case R.id.choosetime_rl:
                // Opens the time picker only for status 1. The chosen time is written only to
                // houschoosetime, choosetime and onsiteDate.
                if (status == 1) {
                    showDateDialog(TimeSelectView.getDateView("1", this));
                }

                break;

            case R.id.btn_follow: //跟进
                if (!SystemUtil.getPermissionInfo("repairs:follow")) {
                    showBasePublicTitleDialog(1, "还未开通子账号权限,可让主账号进行权限分配");
                    return;
                }
                // The fragment reports back through this activity's RepairBillInterface, and
                // soucess then reloads the detail.
                RepairFollowDialogFragment.getInstance(repairId, 1, 0).show(getSupportFragmentManager(), "elebill");
                break;
        }
    }


    /**
     * type 1 asks to confirm a return and type 2 a void; on confirm the type is passed to
     * invalidRepairService. Any other type leaves the previous texts on the reused dialog.
     */
    private void showSureDialog(final int type) {
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        if (1 == type) {
            mCommonDialog.showTitleText(true)
                    .showCancelButton(true)
                    .setTitleText("温馨提示")
                    .setContentText("确定要退回此报修请求吗？")
                    .setConfirmText("确定").setCancelText("取消");
        } else if (2 == type) {
            mCommonDialog.showTitleText(true)
                    .showCancelButton(true)
                    .setTitleText("温馨提示")
                    .setContentText("确定要作废此报修请求吗？")
                    .setConfirmText("确定").setCancelText("取消");
        }

        // Both listeners are replaced on every call, so the confirm handler always holds the type
        // of the latest call and not the one the dialog was first built with.
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // The type is checked again, so only 1 or 2 triggers a server request; the dialog
                // is dismissed in every case.
                if ((1 == type) || (2 == type)) {
                    invalidRepairService(type);
                }
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.show();
    }

    /**
     * 作废  退回
     *
     * @param type
     */
    private void invalidRepairService(final int type) {
        // Shows the loading dialog; both callbacks dismiss it, so it closes whether the request
        // succeeds or fails.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // The tag comes from preferences, with the fixed literal used when none is stored.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        params.put("repairsId", repairId);

        // Type 1 calls repairState; any other type calls the cancel endpoint.
        if (1 == type) {
            mCall = RestClient.getClient().repairState(params);
        } else {
            mCall = RestClient.getClient().getrepaircentercancel(params);
        }
        mCall.enqueue(new Callback<ResultBean<RepaiDetailBean>>() {
            @Override
            public void onResponse(Response<ResultBean<RepaiDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                // On API success the message is shown and the detail reloaded; on an API error
                // only the message is shown; a non-success HTTP response just closes the loading
                // dialog.
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RepairSeviceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        getrepairDetail();
                    } else {
                        Toast.makeText(RepairSeviceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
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

    //获取数据
    private void getrepairDetail() {
        // Loads the full detail. The loading dialog is shown here and dismissed in both callbacks,
        // whatever the outcome.
        loadingDialog.show();
        Map<String, Object> params = new HashMap<String, Object>();
        // repairId is left out of the request when it is -1, which happens when the intent had no
        // id.
        if (repairId != -1) {
            params.put("repairId", repairId);
        }
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<RepaiDetailBean>> call = RestClient.getClient().repairdetail(params);
        call.enqueue(new Callback<ResultBean<RepaiDetailBean>>() {

            @Override
            public void onResponse(Response<ResultBean<RepaiDetailBean>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        // A successful response with null data leaves the screen and
                        // repaiDetailBean as they were.
                        if (response.body().getData() != null) {
                            repaiDetailBean = response.body().getData();
                            // setData runs before the process list is rebuilt, because it sets
                            // status and the resource grids from the same bean.
                            setData();

                            List<RepaiDetailBean.FmUserRepairsRecordDetailsDtoListBean> fmUserRepairsRecordList = repaiDetailBean.getFmUserRepairsRecordDetailsDtoList();
                            // items is cleared before refilling, so a null or empty record list
                            // from the server shows an empty process list and not the previous
                            // records.
                            items.clear();
                            if ((fmUserRepairsRecordList != null) && (fmUserRepairsRecordList.size() > 0)) {
                                items.addAll(fmUserRepairsRecordList);
                            }

                            mProAdapter.setNewData(items);

                        }

                    } else {
                        Toast.makeText(RepairSeviceActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }

            }


            @Override
            public void onFailure(Throwable t) {
                loadingDialog.dismiss();
                // Failures here go to isNetworkAvailable with the throwable, while
                // invalidRepairService calls showNetErr instead.
                isNetworkAvailable(RepairSeviceActivity.this, t);

            }


        });
    }


    /**
     * For a status other than 1, the server's expected handling time formatted by
     * fromatMillsAllFour; after a pick in showDateDialog, the picker's "yyyy-MM-dd HH" string.
     */
    private String choosetime;

    //设置数据
    private void setData() {
        //  1收到工单 2: 处理中   3 已完成  4: 已作废
        status = repaiDetailBean.getDisposeStatus();
        // Stored so the phone click cases can show it later; setData must run with repaiDetailBean
        // already assigned.
        phoneNum = repaiDetailBean.getApplyUserPhone();
        housename.setText(repaiDetailBean.getHouseName());
        house_cusname.setText(repaiDetailBean.getApplyUserName());
        // String concatenation turns a null phone into the text "null".
        house_cusphone.setText(phoneNum + "");

        company_reason.setText(repaiDetailBean.getQuestionDescribe());
        house_custime.setText(MyTimeUtils.fromatMillsAllFour(repaiDetailBean.getRepairsDate()));

        // Status 1 shows a prompt instead of a time and hides the time row; any other status shows
        // the expected handling time.
        if (status == 1) {
            houschoosetime.setText("请填写上门维修时间");
            houschoosetime.setTextColor(getResources().getColor(R.color.purplefont));
            choosetime_rl.setVisibility(View.GONE);
        } else {
            choosetime = MyTimeUtils.fromatMillsAllFour(repaiDetailBean.getExpectHandlerTime());
            houschoosetime.setText(choosetime);
        }

        // Each branch sets only the views it names. A status outside 1 to 4 leaves the views as
        // they already are.
        if (status == 1) {
            bottom_ll.setVisibility(View.VISIBLE);
            mTvContent.setVisibility(View.VISIBLE);
            mBtonlineBack.setVisibility(View.GONE);
            btn_achevi.setVisibility(View.GONE);
            mBtnFollow.setVisibility(View.GONE);
            mBtnSend.setBackgroundColor(getResources().getColor(R.color.color_815beb));
            mBtnSend.setTextColor(getResources().getColor(R.color.color_white));
            mBtnSend.setText("指派");
        } else if (status == 2) {//处理中
            bottom_ll.setVisibility(View.VISIBLE);
            returnreason_ll.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
            mCbTwo.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
        } else if (status == 3) {
            //已完成
            mViewBottom.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            returnreason_ll.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
            mCbTwo.setChecked(true);
            mCbThree.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
        } else if (status == 4) {//已作废
            mViewBottom.setVisibility(View.GONE);
            bottom_ll.setVisibility(View.GONE);
            choosetime_rl.setVisibility(View.GONE);
            returnreason_ll.setVisibility(View.GONE);
            mTvContent.setVisibility(View.GONE);
            mCbTwo.setChecked(true);
            mCbThree.setChecked(true);
            mViewTwo.setBackgroundColor(getResources().getColor(R.color.color_815beb));
            // Voided reuses the third step with its label changed.
            mCbThree.setText("已作废");
        }

        // Splits resources by type: 1 goes to the first grid and every other value to the finish
        // grid. For example, types [1, 2, 1] give two items in the first list and one in the
        // second.
        fmRepairsResourceListOne.clear();
        fmRepairsResourceListTwo.clear();
        List<RepaiDetailBean.FmRepairsResourceListBean> beanList = repaiDetailBean.getFmRepairsResourceList();
        if (beanList != null && beanList.size() > 0) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getResourceType() == 1) {
                    fmRepairsResourceListOne.add(beanList.get(i));
                } else {
                    fmRepairsResourceListTwo.add(beanList.get(i));
                }
            }

        }
        // Refreshes the first grid after its list has been refilled in place.
        adapter.notifyDataSetChanged();

        // The finish grid and its title become visible only when there are non-type-1 resources. A
        // new adapter and layout manager are created on each load that has some.
        if ((fmRepairsResourceListTwo != null) && (fmRepairsResourceListTwo.size() > 0)) {
            mRecyclerRepairFinish.setVisibility(View.VISIBLE);
            mTvRecycleFinish.setVisibility(View.VISIBLE);
            adapterTwo = new GridCheckAdapter(this, fmRepairsResourceListTwo);
            FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            mRecyclerRepairFinish.setLayoutManager(manager);
            mRecyclerRepairFinish.setAdapter(adapterTwo);
        }

    }


    /**
     * Milliseconds of the last accepted pick from showDateDialog.
     */
    private long onsiteDate;

    //获取当前年月日对应的毫秒数
    public long getCurentMill(String date) {
        long days = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
        try {
            Date parsedDate = sdf.parse(date);
            days = parsedDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null result intent is ignored entirely; super.onActivityResult is called only when
        // data is present.
        if (data != null) {
            switch (requestCode) {
                case 1101:
                    String success = data.getStringExtra("success");
                    // Only the 1101 request, returning a non-empty "success" extra, triggers a
                    // reload; any other result leaves the screen unchanged.
                    if (!TextUtils.isEmpty(success)) {
                        getrepairDetail();
                    }
                    break;
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * view is the picker layout from TimeSelectView. On confirm the current selection is read back
     * through TimeSelectView's static getters.
     */
    private void showDateDialog(View view) {
        final SweetAlertDialog sweetdialog = new SweetAlertDialog(this, 5);
        sweetdialog.setCancelText("取消")
                .setConfirmText("完成")
                .showCancelButton(true)
                .setCustomView(view);
        sweetdialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(final SweetAlertDialog sweetAlertDialog) {
                String currentYear = TimeSelectView.getCurrentYear();
                String currentMonth = TimeSelectView.getCurrentMonth();
                String currentDay = TimeSelectView.getCurrentDay();
                String currentHour = TimeSelectView.getCurrentHour();
                // Builds the string in the same "yyyy-MM-dd HH" form that getCurentMill parses.
                String currDate = currentYear + "-" + currentMonth + "-" + currentDay + " " + currentHour;
                long curentMill = getCurentMill(currDate);
                // Only a time strictly after now is accepted. At 10:30, picking hour 10 today
                // gives 10:00, which is rejected, while hour 11 is accepted. On rejection the
                // dialog stays open.
                if (System.currentTimeMillis() - curentMill >= 0) {
                    Toast.makeText(RepairSeviceActivity.this, "维修时间应大于当前时间", Toast.LENGTH_SHORT).show();
                } else {
                    choosetime = currDate;
                    houschoosetime.setText(currDate);
                    // The accepted string is parsed again so onsiteDate holds the same instant
                    // that is shown in houschoosetime.
                    onsiteDate = getCurentMill(currDate);
                    sweetdialog.dismiss();
                }
            }
        });
        sweetdialog.show();
    }

    @Override
    public void soucess() {
        //跟进回调  刷新数据
        getrepairDetail();
    }

    @Override
    public void setActivityData(BillRemarkBean b) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @Bind fields to their views after the superclass's onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
