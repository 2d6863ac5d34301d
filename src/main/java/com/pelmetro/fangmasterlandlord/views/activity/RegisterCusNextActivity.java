/*
 * Second step of a lease-contract flow, for bills. It reads a request map and a sub-contract list
 * from the Intent, asks the server (generatebill) for a bill preview, and shows it in the first
 * list with a running total. The user can merge or split a group's first bills, or pick a new end
 * date for the first bill; each choice rewrites mFmSubContractList and repeats the preview
 * request. A create button submits the contract through one of five endpoints chosen by
 * mContractType. The save-and-change button submits too, then switches to a second list loaded by
 * contractId, where bills can be added or voided before leaving.
 */
package com.pelmetro.fangmasterlandlord.views.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pelmetro.fangmasterlandlord.R;
import com.pelmetro.fangmasterlandlord.utils.MyTimeUtils;
import com.pelmetro.fangmasterlandlord.utils.StringUtil;
import com.pelmetro.fangmasterlandlord.utils.SystemUtil;
import com.pelmetro.fangmasterlandlord.utils.toast.Toasty;
import com.pelmetro.fangmasterlandlord.views.activity.lease.ContractNextLevelOneAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.lease.ContractNextLevelTwoAdapter;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmChangeRoomActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmLeaseManageActivity;
import com.pelmetro.fangmasterlandlord.views.activity.lease.FmRegisterCustomerActivity;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.MessageEvent;
import com.pelmetro.fangmasterlandlord.views.activity.outhouse.PublicTitleDialog;
import com.pelmetro.fangmasterlandlord.views.view.time.CustomListener;
import com.pelmetro.fangmasterlandlord.views.view.time.TimePickerView;
import com.pelmetro.library.app.Constants;
import com.pelmetro.library.bean.FmContractAddInitBean;
import com.pelmetro.library.bean.FmSubContractList;
import com.pelmetro.library.bean.GenerateBillBean;
import com.pelmetro.library.bean.GenerateBillTwoBean;
import com.pelmetro.library.bean.InitConditionBean;
import com.pelmetro.library.bean.RegisCusBean;
import com.pelmetro.library.bean.ResultBean;
import com.pelmetro.library.bean.SerializableMap;
import com.pelmetro.library.bean.lease.HuangFBean;
import com.pelmetro.library.net.RestClient;
import com.pelmetro.library.utils.PrefUtils;
import com.pelmetro.library.views.rv.BaseQuickAdapter;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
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
 * 登记客户-账单页面
 */

public class RegisterCusNextActivity extends BaseActivity {
    @Bind(R.id.back)
    LinearLayout mBack;
    @Bind(R.id.tv_tittle)
    TextView mTvTittle;
    @Bind(R.id.tv_content)
    TextView mTvContent;
    @Bind(R.id.bill_total_money)
    TextView mBillTotalMoney;
    @Bind(R.id.creater_contract)
    TextView mCreaterContract;
    @Bind(R.id.rv)
    RecyclerView mRv;
    @Bind(R.id.save_billandchange)
    TextView saveBillandchange;
    @Bind(R.id.ll_bottom_one)
    LinearLayout llBottomOne;
    @Bind(R.id.bill_total_money_two)
    TextView billTotalMoneyTwo;
    @Bind(R.id.creater_contract_two)
    TextView createrContractTwo;
    @Bind(R.id.ll_bottom_two)
    LinearLayout llBottomTwo;
    @Bind(R.id.rv_two)
    RecyclerView mRvTwo;
    @Bind(R.id.tv_flag)
    TextView mTvFlag;
    /**
     * Backing list of the first adapter. It is cleared and refilled in place on every preview
     * response, so the adapter keeps the same instance and only needs notifyDataSetChanged.
     */
    private List<GenerateBillBean> items = new ArrayList<>();
    private ContractNextLevelOneAdapter adapter;
    /**
     * Last list returned by generatebill. initNet reads the current merge state and first-bill end
     * time from it. The picker writes its chosen date into it before the next request.
     */
    private List<GenerateBillBean> mData;
    /**
     * Request map taken from the Intent. It is reused for the preview and for every submission
     * call; initNet puts fmSubContractJson into it, so a later submission carries the most recent
     * sub-contract JSON.
     */
    private Map<String, Object> params;
    /**
     * Result of addcustomer. It is handed to the success screen when an electronic contract (type
     * 1) is created.
     */
    private RegisCusBean data;
    /**
     * Shared accumulator for both total methods; each of them resets it to zero before summing.
     */
    private double totalReceivable;
    /**
     * Sub-contracts as sent to the server. The merge state and first-bill end time are written
     * into its entries by group index before it is serialised into fmSubContractJson.
     */
    private List<FmSubContractList> mFmSubContractList;
    /**
     * Rental-way code passed through to later screens. In the submit callbacks, 19, 18 and 20
     * choose refresh events 1, 2 and 3; any other value posts both 1 and 2.
     */
    private int mRentalway;
    /**
     * Flow type that picks the title, the submit endpoint and the exit screen. The branches handle
     * 0 and 1 (add customer), 2 (renew), 3 (change room), 4 (confirm signing) and 5 (update).
     */
    private int mContractType;
    private Call<ResultBean<List<GenerateBillBean>>> mCall;
    /**
     * Index of the clicked bill inside its group, set by refreshData. 0 means the first bill,
     * which decides the merge transition in initNet.
     */
    private int clickPosition;
    /**
     * Index of the clicked group, set by refreshData. It is used with the same value in mData and
     * mFmSubContractList, so both lists are expected to line up by position.
     */
    private int clickGropPosition;
    private TimePickerView pvCustomTime;
    private ContractNextLevelTwoAdapter adapterTwo;
    private List<GenerateBillTwoBean> itemsTwo = new ArrayList<>();
    /**
     * Fee names from the previous screen. They are only forwarded to the add-bill screen.
     */
    private List<FmContractAddInitBean.PaySignBean>  listFeeNamebean;
    /**
     * Id of the saved contract, filled from whichever submission call succeeds. Until then it
     * keeps the int default 0, which getfmcontractbillitem and the add-bill screen would receive.
     */
    private int contractId;
    private PublicTitleDialog mCommonDialog;
    /**
     * 是否已生成过初始化账单，用来判断合并拆分时是否需要计算合并状态的标记
     */
    private boolean isFirtFlag = false;
    /**
     * Becomes true after the first successful preview. From then on initNet copies the first-bill
     * end time from mData into the request, which is how a date chosen in the picker reaches the
     * server.
     */
    private boolean isFirtCreaterFlag = false;

    @Override
    protected void setContent() {
        // The layout inflated here must contain every id the generated ViewBinder requires.
        setContentView(R.layout.activity_registcustomer_next);
    }

    @Override
    protected void initView() {
        // The previous screen must put a SerializableMap under "params"; its inner map becomes the
        // request body for every later call.
        SerializableMap myMap = (SerializableMap) getIntent().getSerializableExtra("params");
        params = myMap.getMap();
        mRentalway = getIntent().getIntExtra("rentalway", 0);
        mContractType = getIntent().getIntExtra("contractType", 0);
        mFmSubContractList= (List<FmSubContractList>) getIntent().getSerializableExtra("fmSubContractList");
        listFeeNamebean= (List<FmContractAddInitBean.PaySignBean>) getIntent().getSerializableExtra("paySign");
        // The title follows mContractType. Any value outside 0 to 5 gets the same title as type 0.
        if (1 == mContractType) {
            mTvTittle.setText("发起电子合同(2/2)");
        } else if (mContractType == 0) {
            mTvTittle.setText("补录合同(2/2)");
        } else if (2 == mContractType) {
            mTvTittle.setText("续租(2/2)");
        } else if (3 == mContractType) {
            mTvTittle.setText("换房(3/3)");
        } else if (4 == mContractType) {
            mTvTittle.setText("确认租客签约(2/2)");
        } else if (5 == mContractType){
            mTvTittle.setText("修改合同(2/2)");
        }else {
            mTvTittle.setText("补录合同(2/2)");
        }
        // All three buttons go to onClick below, which tells them apart by view id.
        saveBillandchange.setOnClickListener(this);
        mCreaterContract.setOnClickListener(this);
        createrContractTwo.setOnClickListener(this);
        // Must come after mFmSubContractList is read above, because the picker's date range is
        // derived from it.
        initTimePicker();
    }

    @Override
    protected void initAct() {
        // Each list gets its own vertical LinearLayoutManager; only one of them is shown at a
        // time, toggled in onClick.
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRvTwo.setLayoutManager(new LinearLayoutManager(this));
        /**
         * 初始化账单界面
         */
        adapter = new ContractNextLevelOneAdapter(this, items);
        mRv.setAdapter(adapter);

        /**
         * 修改账单界面，默认初始化账单
         */
        adapterTwo = new ContractNextLevelTwoAdapter(R.layout.item_regist_contract_merge, itemsTwo, this);
        mRvTwo.setAdapter(adapterTwo);
        // Only the add-bill child view is handled. Its row supplies the period start date and
        // period id, and the request code 1101 is matched in onActivityResult.
        adapterTwo.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_bill:
                        //添加账单
                        startActivityForResult(new Intent(RegisterCusNextActivity.this, RegisterAddBillActivity.class)
                                        .putExtra("paySign",(Serializable) listFeeNamebean)
                                        .putExtra("periodsStartDate",itemsTwo.get(position).getPeriodsStartDate()).putExtra("zhangqiId",itemsTwo.get(position).getId()).putExtra("contractId",contractId).putExtra("addbilltype",1)
                                ,1101);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The bill list is reloaded only when the add-bill screen returns result code 1102 for
        // request 1101. Cancelling, or any other code, leaves it as it is.
        if (requestCode==1101&&resultCode==1102){
            initContractBill();
        }
    }

    /**
     * 点击事件抛出后的单击处理
     *
     * @param view          控件状态
     * @param groupPosition 父布局的position值
     * @param childPosition 子布局的position值
     * @param itemPosition  孙布局的position值
     */
    public void refreshData(View view, int groupPosition, int childPosition, int itemPosition) {
        // Both positions are stored before the switch because initNet and the picker's
        // onTimeSelect read them later, not through parameters.
        clickGropPosition = groupPosition;
        clickPosition = childPosition;
        switch (view.getId()) {
            case R.id.delete_iv:
                // The bill id to void comes from the second list: group childPosition, bill
                // itemPosition.
                int sign = itemsTwo.get(childPosition).getFmContractBillItemList().get(itemPosition).getId();
                showSureDialog(sign);
                break;
            case R.id.contract_end_time:
                // Choosing a date later triggers onTimeSelect, which updates the clicked group and
                // re-requests the preview.
                if (pvCustomTime != null) {
                    pvCustomTime.show();
                }
                break;
            // A merge click needs no extra data: initNet reads the stored positions and flips the
            // merge state from them.
            case R.id.tv_merge:
                initNet();
                break;
        }

    }

    private void showSureDialog(final int sign) {
        // The dialog is created once and reused. Its listeners are set again on every call, so the
        // confirm button always voids the bill passed most recently.
        if (mCommonDialog == null) {
            mCommonDialog = new PublicTitleDialog(this, R.style.update_dialog);
        }
        // Builder-style calls set the text and show the cancel button each time, so every later
        // use looks the same.
        mCommonDialog.showTitleText(true).setContentText("确定要作废这个账单信息吗？").showCancelButton(true).setConfirmText("确定").setCancelText("取消");
        mCommonDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mCommonDialog.dismiss();
            }
        });
        mCommonDialog.setConfirmClickListener(new PublicTitleDialog.OnPublicClickListener() {
            @Override
            public void onClick(PublicTitleDialog sweetAlertDialog) {
                // The dialog is not dismissed here; only the voiding request is started.
                deleteBill(sign);
            }
        });
        mCommonDialog.show();
    }

    private void deleteBill(int sign) {
        loadingDialog.show();
        // A fresh local map is used so the shared request map in the field is not touched.
        Map<String, Object> params = new HashMap<>();
        params.put("itemId", sign);
        // Item type 1 is sent with every void request made from this screen.
        params.put("itemType", 1);
        // The session tag is read from preferences under "TAG", falling back to the built-in
        // default.
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<String>> call = RestClient.getClient().financedeletebill(params);
        call.enqueue(new Callback<ResultBean<String>>() {
            @Override
            public void onResponse(Response<ResultBean<String>> response, Retrofit retrofit) {
                loadingDialog.dismiss();
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        // After a successful void the second list is fetched again, so rows and
                        // total come from the server and not from local edits.
                        initContractBill();
                    } else {
                        Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                isNetworkAvailable(RegisterCusNextActivity.this, t);
            }
        });
    }

    @Override
    protected void initNet() {
        // With no request map nothing is sent and no loading dialog is shown.
        if (params != null) {
            loadingDialog.show();
            // The merge state is changed only after one preview has succeeded and the clicked
            // group exists in mData. The first call and calls after a date pick skip this block.
            if (isFirtFlag && mData != null && mData.size() > 0 && clickGropPosition <= mData.size() - 1) {
               /* 1. 0（未合并） 1（合并一次） 2（合并两次） 3(重新合并一次)
                   2. 初始化返回状态为0（未合并），点击合并按钮状态传1，之后再点击合并根据状态和点击的位置进行修改
                   3. 0状态，点击第一条数据的，向服务器传1，点击第二条的，传2
                   4. 1状态，点击第一条数据的，服务器传0，点击第二条的，传3
                   5. 2状态，只有一条账单或点击第二条的，向服务器传0，点击第一条的，传3
                   6. 3状态，点击第一条数据的，向服务器传2，点击第二条的，传1*/
                int mBillMerge = mData.get(clickGropPosition).getBillMerge();
                if (mBillMerge == 0) {
                    if (clickPosition == 0) {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(1);
                    } else {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(2);
                    }
                } else if (1 == mBillMerge) {
                    if (clickPosition == 0) {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(0);
                    } else {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(3);
                    }
                } else if (2 == mBillMerge) {
                    // With a single bill in the group, the position clicked does not matter: the
                    // state goes back to 0.
                    if (mData.get(clickGropPosition).getContractBill().size() == 1) {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(0);
                    } else {
                        if (clickPosition == 0) {
                            mFmSubContractList.get(clickGropPosition).setBillMerge(3);//拆 点的是第一个，向服务器传3
                        } else {
                            mFmSubContractList.get(clickGropPosition).setBillMerge(0);//拆 点的是第二个，向服务器传0
                        }
                    }

                } else if (3 == mBillMerge) {
                    if (clickPosition == 0) {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(2);
                    } else {
                        mFmSubContractList.get(clickGropPosition).setBillMerge(1);
                    }
                }
            }
            // Once a preview exists, the group's first-bill end time (possibly just set by the
            // picker) is copied into the request.
            if (isFirtCreaterFlag) {
                mFmSubContractList.get(clickGropPosition).setFirstBillEndTimeStr(mData.get(clickGropPosition).getFirstBillEndTimeStr());
            }
            Gson gson = new Gson();
            // The whole list is serialised again on every call and replaces the earlier value
            // under the same key.
            params.put("fmSubContractJson", gson.toJson(mFmSubContractList));
            mCall = RestClient.getClient().generatebill(params);
            mCall.enqueue(new Callback<ResultBean<List<GenerateBillBean>>>() {
                @Override
                public void onResponse(Response<ResultBean<List<GenerateBillBean>>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            if (response.body().getData() != null) {
                                //合并拆分后需要重置的东西
                                isFirtCreaterFlag = true;
                                mData = response.body().getData();
                                // items is cleared and refilled rather than replaced, keeping the
                                // adapter bound to the same list.
                                items.clear();
                                if (mData != null) {
                                    items.addAll(mData);
                                    // Enables merge toggling on the next initNet call;
                                    // onTimeSelect clears it again.
                                    isFirtFlag = true;
                                }
                                // The total is recomputed before notifying the adapter, so the
                                // figure and the rows come from the same reply.
                                setTotalMoney();
                                adapter.notifyDataSetChanged();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    // On a network failure the dialog is closed and isNetworkAvailable reports the
                    // error; the previous preview stays on screen.
                    loadingDialog.dismiss();
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }

    private void initContractBill() {
        // Guarded because this also runs from activity results and submit callbacks, where
        // loadingDialog is not shown first.
        if (loadingDialog!=null){
            loadingDialog.show();
        }
        Map<String, Object> params = new HashMap<>();
        // Only the contract id is sent. It holds the value stored by the last successful
        // submission.
        params.put("contractId",contractId);
        Call<ResultBean<List<GenerateBillTwoBean>>> mCall = RestClient.getClient().getfmcontractbillitem(params);
        mCall.enqueue(new Callback<ResultBean<List<GenerateBillTwoBean>>>() {
            @Override
            public void onResponse(Response<ResultBean<List<GenerateBillTwoBean>>> response, Retrofit retrofit) {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (response.isSuccess()) {
                    if (response.body().getApiResult().isSuccess()) {
                        if (response.body().getData() != null) {
                            List<GenerateBillTwoBean> data = response.body().getData();
                            // The list is emptied and refilled, then handed to setNewData, so the
                            // adapter's data and itemsTwo stay the same object.
                            itemsTwo.clear();
                            if (data!=null){
                                itemsTwo.addAll(data);
                            }
                            adapterTwo.setNewData(itemsTwo);
                            // The second total is worked out from the rows just loaded, not from
                            // the first list.
                            setTotalMoneyTwo();
                        }
                    } else if (response.body().getApiResult().isOnlyLogin()) {
                        Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        logout_login();
                    } else {
                        Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                isNetworkAvailable(RegisterCusNextActivity.this, t);
            }
        });
    }

    /**
     * 获取账单总金额
     */
    private void setTotalMoney() {
        // Sums getTotalReceivable over every bill in every group, skipping groups with null or
        // empty bill lists. Example: groups holding 1000, then 500 and 200, give 1700, which goes
        // through StringUtil.formatInt after the "¥ " prefix. With no groups the label shows the
        // formatted 0.
        totalReceivable = 0;
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                List<GenerateBillBean.ContractBillBean> contractBill = items.get(i).getContractBill();
                if (contractBill != null && contractBill.size() > 0) {
                    for (int j = 0; j < contractBill.size(); j++) {
                        totalReceivable += contractBill.get(j).getTotalReceivable();
                    }
                }
            }
        }
        mBillTotalMoney.setText("¥ " + StringUtil.formatInt(totalReceivable));
    }

    /**
     * 获取账单总金额
     */
    private void setTotalMoneyTwo() {
        // Same summing as setTotalMoney, but over the second list's getFmContractBillItemList
        // entries using getAmountReceivable, and written to the second total label.
        totalReceivable = 0;
        if (itemsTwo != null && itemsTwo.size() > 0) {
            for (int i = 0; i < itemsTwo.size(); i++) {
                List<GenerateBillTwoBean.BillItemsBean> contractBill = itemsTwo.get(i).getFmContractBillItemList();
                if (contractBill != null && contractBill.size() > 0) {
                    for (int j = 0; j < contractBill.size(); j++) {
                        totalReceivable += contractBill.get(j).getAmountReceivable();
                    }
                }
            }
        }
        billTotalMoneyTwo.setText("¥ " + StringUtil.formatInt(totalReceivable));
    }

    private void initTimePicker() {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        int currentYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable day is the first sub-contract's start date, read as
        // year-month-day split on '-'. Calendar months start at 0, so a month part of 3 becomes
        // index 2. A non-empty list with an empty date keeps today; a null or empty list gets a
        // fixed early date.
        if (mFmSubContractList != null && mFmSubContractList.size() > 0) {
            String startDateStr = mFmSubContractList.get(0).getStartDateStr();
            if (!TextUtils.isEmpty(startDateStr)) {
                String[] split = startDateStr.split("-");
                startDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            }
        } else {
            startDate.set(2010, 0, 1);
        }
        Calendar endDate = Calendar.getInstance();
        // The latest day is the first sub-contract's end date, read only when the list has two or
        // more entries. Otherwise it is December 20 of the year ten years ahead (month index 11).
        if (mFmSubContractList != null && mFmSubContractList.size() > 1) {
            String endDateStr = mFmSubContractList.get(0).getEndDateStr();
            if (!TextUtils.isEmpty(endDateStr)) {
                String[] split = endDateStr.split("-");
                endDate.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));
            }
        } else {
            endDate.set(currentYear + 10, 11, 20);
        }

        pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // Clearing isFirtFlag makes the next initNet skip the merge toggling, so a date
                // change sends the date without also flipping a merge state.
                isFirtFlag = false;//选择了日期后就需要把合并拆分置空
                long currentTime = date.getTime();
                String mFirstBillEndTimeStr = MyTimeUtils.fromatTime(currentTime);
                // The chosen date goes into mData, not the request list. initNet copies it across
                // because isFirtCreaterFlag is already set once a preview has been shown.
                mData.get(clickGropPosition).setFirstBillEndTimeStr(mFirstBillEndTimeStr);
                initNet();

            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout supplies its own buttons. Finish calls returnData,
                        // which delivers the date to onTimeSelect, then dismisses; cancel only
                        // dismisses.
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.returnData();
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (pvCustomTime != null) {
                                    pvCustomTime.dismiss();
                                }
                            }
                        });

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.parseColor("#815BEB"))
                .build();
    }

    @Override
    public void onClick(View view) {
        // Clicks are handled only when isFastDoubleThreeClick returns true; otherwise the tap is
        // ignored.
        if (SystemUtil.isFastDoubleThreeClick()) {
            switch (view.getId()) {
                case R.id.save_billandchange:
                    // The view switches to the second list at once, before the submission below
                    // finishes; its rows arrive when the callback calls initContractBill.
                    mRv.setVisibility(View.GONE);
                    mRvTwo.setVisibility(View.VISIBLE);
                    mTvTittle.setText("修正账单");
                    // clickType 2 tells each submit callback to stay and load the saved bills
                    // instead of leaving. A type outside 0 to 5 submits nothing but still switches
                    // views.
                    if (1 == mContractType || mContractType == 0) {
                        addCusTermer(2);
                    } else if (2 == mContractType) {
                        continueRoom(2);
                    } else if (3 == mContractType) {
                        changeRoom(2);
                    } else if (4 == mContractType) {
                        confirmContract(2);
                    }else if (5==mContractType){
                        updateContract(2);
                    }
                    // The signature counts are refreshed alongside the submission, not after it;
                    // both requests run independently.
                    getIndexInfo();
                    llBottomOne.setVisibility(View.GONE);
                    llBottomTwo.setVisibility(View.VISIBLE);
                    break;
                case R.id.creater_contract:
                    // clickType 1 makes each submit callback leave for the next screen after
                    // success.
                    if (1 == mContractType || mContractType == 0) {
                        addCusTermer(1);
                    } else if (2 == mContractType) {
                        continueRoom(1);
                    } else if (3 == mContractType) {
                        changeRoom(1);
                    } else if (4 == mContractType) {
                        confirmContract(1);
                    }else if (5==mContractType){
                        updateContract(1);
                    }
                    getIndexInfo();
                    break;
                case R.id.creater_contract_two:
                    // This button only leaves, using what the earlier submission stored: type 1
                    // shows the success screen with data, type 0 opens the detail screen for
                    // contractId.
                    if (1 == mContractType || mContractType == 0) {
                        if (1 == mContractType) {
                            startActivity(new Intent(RegisterCusNextActivity.this, RegisterContractSucActivity.class).putExtra("contractInfo", data)
                                    .putExtra("rentalway", mRentalway));
                        } else {
                            Intent intent = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                            intent.putExtra("contractId", contractId);
                            intent.putExtra("rentalway", mRentalway);
                            startActivity(intent);
                        }
                        finish();
                    } else if (2 == mContractType) {
                        Intent it = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                        it.putExtra("isRefresh", 2);
                        startActivity(it);
                        finish();
                    } else if (3 == mContractType) {
                        Intent it = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                        it.putExtra("isRefresh", 1);
                        startActivity(it);
                        finish();
                    } else if (4 ==mContractType){
                        Intent intent = new Intent(RegisterCusNextActivity.this, FmLeaseManageActivity.class);
                        intent.putExtra("rentalway", mRentalway);
                        startActivity(intent);
                        finish();
                    }else if (5==mContractType){
                        Intent intent = new Intent(RegisterCusNextActivity.this, FmLeaseManageActivity.class);
                        intent.putExtra("rentalway", mRentalway);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    }

    private void confirmContract(final int clickType) {
        loadingDialog.show();
        if (params != null) {
            // Submits the shared request map, including the latest fmSubContractJson, and expects
            // the new contract id as the data.
            Call<ResultBean<Integer>> call = RestClient.getClient().confirm_apply_sign(params);
            call.enqueue(new Callback<ResultBean<Integer>>() {
                @Override
                public void onResponse(Response<ResultBean<Integer>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            contractId = response.body().getData();
                            // The registration screen is closed through its static instance as
                            // soon as the server accepts the submission.
                            FmRegisterCustomerActivity.instance.finish();
                            // clickType 1 leaves for lease management; clickType 2 loads the saved
                            // bills into the second list using the id just stored.
                            if (1==clickType){
                                Intent intent = new Intent(RegisterCusNextActivity.this, FmLeaseManageActivity.class);
                                intent.putExtra("rentalway", mRentalway);
                                startActivity(intent);
                                finish();
                            }else {
                                initContractBill();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }

    private void updateContract(final int clickType) {
        loadingDialog.show();
        if (params != null) {
            // Same flow as confirmContract but through updatecontractinfos; the contract id is
            // stored before the message is shown.
            Call<ResultBean<Integer>> call = RestClient.getClient().updatecontractinfos(params);
            call.enqueue(new Callback<ResultBean<Integer>>() {
                @Override
                public void onResponse(Response<ResultBean<Integer>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            contractId=response.body().getData();
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            FmRegisterCustomerActivity.instance.finish();
                            if (1==clickType){
                                Intent intent = new Intent(RegisterCusNextActivity.this, FmLeaseManageActivity.class);
                                intent.putExtra("rentalway", mRentalway);
                                startActivity(intent);
                                finish();
                            }else {
                                initContractBill();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }

    private void changeRoom(final int clickType) {
        loadingDialog.show();
        if (params != null) {
            // Change room returns a HuangFBean; the contract id is taken from it only when the
            // data is not null.
            Call<ResultBean<HuangFBean>> call = RestClient.getClient().contractexchange(params);
            call.enqueue(new Callback<ResultBean<HuangFBean>>() {
                @Override
                public void onResponse(Response<ResultBean<HuangFBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            HuangFBean data = response.body().getData();
                            if (data != null) {
                                contractId = data.getContractId();
                            }
                            // All three refresh events are posted whatever the rental way, unlike
                            // renew and add customer.
                            EventBus.getDefault().post(new MessageEvent(3, "lese_refresh"));
                            EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                            EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                            // Both earlier screens are closed only if their static instances are
                            // still set.
                            if (FmChangeRoomActivity.instance != null) {
                                FmChangeRoomActivity.instance.finish();
                            }
                            if (FmRegisterCustomerActivity.instance != null) {
                                FmRegisterCustomerActivity.instance.finish();
                            }
                            // clickType 1 opens the detail screen with isRefresh 1 and closes this
                            // one; otherwise the saved bills are loaded here.
                            if (1==clickType){
                                Intent it = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                                it.putExtra("isRefresh", 1);
                                startActivity(it);
                                RegisterCusNextActivity.this.finish();
                            }else {
                                initContractBill();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            logout_login();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    loadingDialog.dismiss();
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }

    private void continueRoom(final int clickType) {
        loadingDialog.show();
        if (params != null) {
            // Renewal returns the new contract id as an Integer.
            Call<ResultBean<Integer>> call = RestClient.getClient().contract_renewcommit(params);
            call.enqueue(new Callback<ResultBean<Integer>>() {
                @Override
                public void onResponse(Response<ResultBean<Integer>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            contractId = response.body().getData();
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            // Example: rental way 18 posts only event 2, while an unlisted value
                            // such as 0 posts events 1 and 2.
                            if (19 == mRentalway) {
                                //刷新界面
                                EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                            } else if (18 == mRentalway) {
                                EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                            } else if (20 == mRentalway) {
                                EventBus.getDefault().post(new MessageEvent(3, "lese_refresh"));
                            } else {
                                EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                                EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                            }
                            FmRegisterCustomerActivity.instance.finish();
                            if (1==clickType){
                                Intent it = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                                it.putExtra("isRefresh", 2);
                                startActivity(it);
                                RegisterCusNextActivity.this.finish();
                            }else {
                                initContractBill();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                            logout_login();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }

    private void addCusTermer(final int clickType) {
        loadingDialog.show();
        if (params != null) {
            // Used for both type 0 and type 1; the reply carries the created contract as a
            // RegisCusBean.
            Call<ResultBean<RegisCusBean>> call = RestClient.getClient().addcustomer(params);
            call.enqueue(new Callback<ResultBean<RegisCusBean>>() {
                @Override
                public void onResponse(Response<ResultBean<RegisCusBean>> response, Retrofit retrofit) {
                    loadingDialog.dismiss();
                    if (response.isSuccess()) {
                        if (response.body().getApiResult().isSuccess()) {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            data = response.body().getData();
                            if (1==clickType){
                                // With no data the management screen opens, but neither this
                                // screen nor the registration screen is finished.
                                if (data == null) {
                                    Intent intent = new Intent(RegisterCusNextActivity.this, FmLeaseManageActivity.class);
                                    intent.putExtra("rentalway", mRentalway);
                                    startActivity(intent);
                                } else {
                                    contractId = data.getContractId();
                                    // Type 1 goes to the success screen and posts no refresh
                                    // events; other types refresh the lists and open the detail
                                    // screen by contract id.
                                    if (1 == mContractType) {
                                        startActivity(new Intent(RegisterCusNextActivity.this, RegisterContractSucActivity.class).putExtra("contractInfo", data)
                                                .putExtra("rentalway", mRentalway));
                                    } else {
                                        if (19 == mRentalway) {
                                            //刷新界面
                                            EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                                        } else if (18 == mRentalway) {
                                            EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                                        } else if (20 == mRentalway) {
                                            EventBus.getDefault().post(new MessageEvent(3, "lese_refresh"));
                                        } else {
                                            EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                                            EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                                        }
                                        Intent intent = new Intent(RegisterCusNextActivity.this, LeaseDetailActivity.class);
                                        intent.putExtra("contractId", contractId);
                                        intent.putExtra("rentalway", mRentalway);
                                        startActivity(intent);
                                    }
                                    FmRegisterCustomerActivity.instance.finish();
                                    finish();
                                }
                            }else {
                                // clickType 2 keeps the screen open. The contract id is stored
                                // only when data came back, and then the bill list is requested.
                                if (data!=null){
                                    contractId = data.getContractId();
                                }
                                initContractBill();
                                // Refresh events are skipped for type 1, the same rule as on the
                                // create path.
                                if (1!=mContractType){
                                    if (19 == mRentalway) {
                                        //刷新界面
                                        EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                                    } else if (18 == mRentalway) {
                                        EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                                    } else if (20 == mRentalway) {
                                        EventBus.getDefault().post(new MessageEvent(3, "lese_refresh"));
                                    } else {
                                        EventBus.getDefault().post(new MessageEvent(1, "lese_refresh"));
                                        EventBus.getDefault().post(new MessageEvent(2, "lese_refresh"));
                                    }
                                }
                                FmRegisterCustomerActivity.instance.finish();
                            }
                        } else if (response.body().getApiResult().isOnlyLogin()) {
                            // On a session-only reply the message is shown, the session ends
                            // through logout_login, and this screen closes.
                            Toast.makeText(RegisterCusNextActivity.this, response.body().getApiResult().getMessage(), Toast.LENGTH_LONG).show();
                            logout_login();
                            finish();
                            finish();
                        } else {
                            Toasty.normal(RegisterCusNextActivity.this, response.body().getApiResult().getMessage()).show();
                        }
                    }
                }

                @Override
                public void onFailure(Throwable t) {
                    isNetworkAvailable(RegisterCusNextActivity.this, t);
                }
            });
        }
    }


    /**
     * 更新电子签名的条数
     */
    private void getIndexInfo() {
        // Separate local map, so the shared request map stays unchanged.
        Map<String, Object> params = new HashMap<>();
        // Type 1 is the only value this screen sends for the global-attribute query.
        params.put("type", 1);
        params.put("tag", PrefUtils.getString("TAG", "yhoQ9arXKRk3AqpwPGwklOAb/ghFcjxlx0uZNXuiOhXg6sItA+uIMWLFLQzyVfRCP1db+11CZSVvwzQvNR8xKgpkH2h9VTHRHAPTgHMWw6q5e1SYTdcMB4er6KEEPEDzFU2yJ3NcAR/b3Q/hAnfgs/yq+A5ZXJ58k1qCtU0sTOIWtxUKpHG8/hywKDGkvOwGicx846FSDLPbtPUNK7u0ta3YMgx4Ed7YMrg78ctamOdUc6I1QNGIuqKknY0YV6V5LlSrB5KvTArmAj68mD4/GQ2Na1lTFo4IPXXPiPENEiuY3coqoAKFyD9IJVg0xmjrVPQtnJc39NBNL6snQhVyYXfr+yWEnn8++g/osxVjF4x/MbNNR2yLulybAP8bnrLcjaTgd59CHmxA4gWEbtWF1k6MiD+sKFBiVsTvISq1zrRasHTmUzWfwHwGBSRa4Y0F9tMYNzWrKH1qnqXWsTkjvrzHwxVq30urUyuW2HlZFURQf9qkD7x41cGYcfD/2+dhsX6XmEKc2igTxWLYO4VS/+bQWslWlWLXwbzBXLnHbQsQ+tGFsPGMb0EFWmMAYfUp4n2/jSz6LW7s8GtxEouxrOaKzpbIBxHZsEfUyolHocxC9G2rN87WpT8gl6+4qRSnDGO3ritAItkdOj2s7wWmu/Hg9E2AMgs6omyzdimlhu7cwObIAyaDnmXve9G+LoOszw4MPRSfCqthd3IgyAfMAf2sGUdI2yx70fGPYudAUTM+FsEdER1eJwwAuHSOE2fioHxSctNdXY2xcfMWrgK9lkzjAn9wFaGaJ3+1QoA+T/6UKHiijlmh5HaKBsYUynhk29S6I9a9nbCkkmewCj6vTFWl1Hpt0+KDv5eUlFqpOLsiiLHVaKZ1iLrhsmyHV+ea3n2vlh3i8m4tausuf1nv/peLyBRY/rjlobNOskPdWA5taZoqzrEB59jyT9qIIFE4fwz+kIX6tax9zKaBY7slfecP6LEFDoSUIlty/bcPmWU="));
        Call<ResultBean<InitConditionBean>> call = RestClient.getClient().getglobalattribute(params);
        call.enqueue(new Callback<ResultBean<InitConditionBean>>() {
            @Override
            public void onResponse(Response<ResultBean<InitConditionBean>> response, Retrofit retrofit) {
                if (response.isSuccess()) {

                    if (response.body().getApiResult().isSuccess()) {
                        InitConditionBean data = response.body().getData();
                        if (data != null) {
                            // The remaining electronic-signature count and the signing-contract
                            // count are saved to preferences under shared Constants keys for other
                            // screens to read.
                            PrefUtils.putInt(Constants.ELECTSURPLUSNUM, data.electSurplusNum);
                            PrefUtils.putInt(Constants.SIGNINGCONTRACTNUM, data.signingContractNum);
                        }
                    }
                } else {
                    // An HTTP-level failure is only logged; the user sees nothing and the saved
                    // counts stay as they were.
                    Log.e("info", "解析错了====");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("info", "请求错了====");
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder.
        ButterKnife.bind(this);
    }
}
